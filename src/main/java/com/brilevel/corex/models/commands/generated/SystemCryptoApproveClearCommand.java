/*
 * Describes the "system crypto approve clear" command, which has no options and a single purpose
 * argument. The constructor passes ApplianceCommand the name, a short text, an empty option list,
 * the one-argument list, the GUI formatter and "text/gui". The purpose accessors read and write
 * the value through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoApproveClearCommand extends ApplianceCommand
{
    /**
     * The purpose code is accepted through ValueValidatorFactory.kAny. This descriptor sets no
     * range or format for it.
     */
    public static CommandArgument                  kPurposeArgument   = new CommandArgument( ValueValidatorFactory.kAny , "purpose" , "purpose code" , "Purpose" );
    public static final String                     kName              = "system crypto approve clear";
    
    public SystemCryptoApproveClearCommand()
    {
        super(         SystemCryptoApproveClearCommand.kName
                    ,   "Clear approve state"
                    ,   SystemCryptoApproveClearCommand.createOptions()
                    ,   SystemCryptoApproveClearCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    /**
     * Returns an empty list instead of null, so ApplianceCommand always receives a list.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        return options;
    }
    
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        arguments.add(SystemCryptoApproveClearCommand.kPurposeArgument);
        return arguments;
    }
    
    /**
     * Stores the purpose text as given, keyed by kPurposeArgument.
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
