/*
 * Describes the "system crypto ignitionkey ring" command, which takes no options and no arguments.
 * The constructor passes ApplianceCommand the name, a short text, two empty lists, the GUI
 * formatter and "text/gui"; there are no value accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoIgnitionkeyRingCommand extends ApplianceCommand
{
    public static final String                 kName           = "system crypto ignitionkey ring";
    
    /**
     * The command is fully fixed at construction; no values can be set on it through this class.
     */
    public SystemCryptoIgnitionkeyRingCommand()
    {
        super(         SystemCryptoIgnitionkeyRingCommand.kName
                    ,   "Run the ECCDH Blade ring protocol to establish a new Ignition Key among the SEPs"
                    ,   SystemCryptoIgnitionkeyRingCommand.createOptions()
                    ,   SystemCryptoIgnitionkeyRingCommand.createArguments()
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
     * An empty list instead of null, so ApplianceCommand always gets a list.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
}
