/*
 * Describes the "system crypto approve nonce" command, which has no options and a single purpose
 * argument. The constructor passes ApplianceCommand the name, a short text, an empty option list,
 * the one-argument list, the GUI formatter and "text/gui". The purpose accessors use the inherited
 * parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoApproveNonceCommand extends ApplianceCommand
{
    /**
     * Built with the same values as the purpose argument of the approve-clear command, but it is a
     * separate static object owned by this class.
     */
    public static CommandArgument                  kPurposeArgument   = new CommandArgument( ValueValidatorFactory.kAny , "purpose" , "purpose code" , "Purpose" );
    public static final String                     kName              = "system crypto approve nonce";
    
    public SystemCryptoApproveNonceCommand()
    {
        super(         SystemCryptoApproveNonceCommand.kName
                    ,   "Generate a nonce"
                    ,   SystemCryptoApproveNonceCommand.createOptions()
                    ,   SystemCryptoApproveNonceCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    /**
     * Returns an empty list rather than null because the command has no options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        return options;
    }
    
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCryptoApproveNonceCommand.kPurposeArgument);
        return arguments;
    }
    
    /**
     * Stores the purpose text unchanged under kPurposeArgument.
     */
    public void setPurposeArgumentValue( String Purpose )
    {
        this.setParameterValue( kPurposeArgument , Purpose );
    }
    
    public String getPurposeArgumentValue()
    {
        return ( this.getParameterValue( kPurposeArgument ) );
    }
}
