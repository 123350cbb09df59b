/*
 * Describes the "system check" command, which takes no arguments and two on/off options, quiet and
 * verbose. The constructor passes ApplianceCommand the name, a short text, the two-option list, an
 * empty argument list, the GUI formatter and "text/gui". The option accessors use the inherited
 * setOptionEnabled and isOptionEnabled rather than parameter values.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCheckCommand extends ApplianceCommand
{
    /**
     * Both options pass true as their first flag and a null validator cast to ValueValidator,
     * unlike the value-carrying version options elsewhere. They are switched on or off instead of
     * holding text.
     */
    public static CommandOption                    kQuietOption     = new CommandOption( "quiet" , true , (ValueValidator) null , "Print nothing if no problems are detected" , false , "Quiet" );
    public static CommandOption                    kVerboseOption   = new CommandOption( "verbose" , true , (ValueValidator) null , "Show more detail" , false , "Verbose" );
    public static final String                     kName            = "system check";
    
    public SystemCheckCommand()
    {
        super(         SystemCheckCommand.kName
                    ,   "Perform basic system checks"
                    ,   SystemCheckCommand.createOptions()
                    ,   SystemCheckCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    /**
     * Quiet is added before verbose, and the list keeps that order.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        options.add(SystemCheckCommand.kQuietOption);
        options.add(SystemCheckCommand.kVerboseOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
    
    /**
     * Each flag is set independently. Nothing in this class stops quiet and verbose from both
     * being enabled.
     */
    public void setQuietOptionEnabled( boolean Quiet )
    {
        this.setOptionEnabled( kQuietOption  , Quiet );
    }
    
    /**
     * Returns the inherited isOptionEnabled result for kQuietOption.
     */
    public boolean isQuietOptionEnabled( )
    {
        return ( this.isOptionEnabled( kQuietOption ) );
    }
    
    public void setVerboseOptionEnabled( boolean Verbose )
    {
        this.setOptionEnabled( kVerboseOption  , Verbose );
    }
    
    public boolean isVerboseOptionEnabled( )
    {
        return ( this.isOptionEnabled( kVerboseOption ) );
    }
}
