/*
 * Describes the "system crypto channel response" command, which has no options and a single msg
 * argument. The constructor passes ApplianceCommand the name, a short text, an empty option list,
 * the one-argument list, the GUI formatter and "text/gui". The msg accessors go through the
 * inherited setParameterValue and getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoChannelResponseCommand extends ApplianceCommand
{
    /**
     * The msg argument uses ValueValidatorFactory.kAny, so the response text has no format rule
     * attached in this class.
     */
    public static CommandArgument              kMsgArgument   = new CommandArgument( ValueValidatorFactory.kAny , "msg" , "response message" , "Msg" );
    public static final String                 kName           = "system crypto channel response";
    
    public SystemCryptoChannelResponseCommand()
    {
        super(         SystemCryptoChannelResponseCommand.kName
                    ,   "Receive response"
                    ,   SystemCryptoChannelResponseCommand.createOptions()
                    ,   SystemCryptoChannelResponseCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        return options;
    }
    
    /**
     * The msg is the only argument in the list.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCryptoChannelResponseCommand.kMsgArgument);
        return arguments;
    }
    
    /**
     * Stores the message text unchanged, keyed by kMsgArgument.
     */
    public void setMsgArgumentValue( String msg )
    {
        this.setParameterValue( kMsgArgument , msg );
    }
    
    public String getMsgArgumentValue()
    {
        return ( this.getParameterValue( kMsgArgument ) );
    }
}
