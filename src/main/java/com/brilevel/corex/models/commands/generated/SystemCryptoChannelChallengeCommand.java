/*
 * Describes the "system crypto channel challenge" command, which has no options and a single id
 * argument. The constructor passes ApplianceCommand the name, a short text, an empty option list,
 * the one-argument list, the GUI formatter and "text/gui". The id accessors read and write the
 * value through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoChannelChallengeCommand extends ApplianceCommand
{
    /**
     * The id argument is checked only with ValueValidatorFactory.kAny, so this descriptor imposes
     * no id format.
     */
    public static CommandArgument              kIdArgument    = new CommandArgument( ValueValidatorFactory.kAny , "id" , "peer device id" , "Id" );
    public static final String                 kName           = "system crypto channel challenge";
    
    public SystemCryptoChannelChallengeCommand()
    {
        super(         SystemCryptoChannelChallengeCommand.kName
                    ,   "Send challenge"
                    ,   SystemCryptoChannelChallengeCommand.createOptions()
                    ,   SystemCryptoChannelChallengeCommand.createArguments()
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
     * The id is the only argument ApplianceCommand receives for this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCryptoChannelChallengeCommand.kIdArgument);
        return arguments;
    }
    
    /**
     * Stores the id text as passed under kIdArgument.
     */
    public void setIdArgumentValue( String id )
    {
        this.setParameterValue( kIdArgument , id );
    }
    
    public String getIdArgumentValue()
    {
        return ( this.getParameterValue( kIdArgument ) );
    }
}
