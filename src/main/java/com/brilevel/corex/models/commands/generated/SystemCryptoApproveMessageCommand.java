/*
 * Describes the "system crypto approve message" command, which has no options and a single message
 * argument. The constructor passes ApplianceCommand the name, a short text, an empty option list,
 * the one-argument list, the GUI formatter and "text/gui". The message accessors go through the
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

public class SystemCryptoApproveMessageCommand extends ApplianceCommand
{
    /**
     * The argument's own text says the value may be only part of a signed message. Here it is a
     * single string checked with ValueValidatorFactory.kAny.
     */
    public static CommandArgument                  kMessageArgument   = new CommandArgument( ValueValidatorFactory.kAny , "message" , "(possibly part of) signed message" , "Message" );
    public static final String                     kName              = "system crypto approve message";
    
    public SystemCryptoApproveMessageCommand()
    {
        super(         SystemCryptoApproveMessageCommand.kName
                    ,   "Process (possibly part of) signed authorization message"
                    ,   SystemCryptoApproveMessageCommand.createOptions()
                    ,   SystemCryptoApproveMessageCommand.createArguments()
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
     * The message is the only argument in the list.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCryptoApproveMessageCommand.kMessageArgument);
        return arguments;
    }
    
    /**
     * Each call stores one string under kMessageArgument. No joining of message parts happens in
     * this class.
     */
    public void setMessageArgumentValue( String Message )
    {
        this.setParameterValue( kMessageArgument , Message );
    }
    
    public String getMessageArgumentValue()
    {
        return ( this.getParameterValue( kMessageArgument ) );
    }
}
