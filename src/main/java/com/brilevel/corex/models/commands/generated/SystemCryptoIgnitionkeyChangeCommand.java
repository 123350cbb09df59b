/*
 * Describes the "system crypto ignitionkey change" command, which declares no options and no
 * arguments. Unlike the neighbouring commands, its constructor passes a text block in the slot
 * where they pass null. That text names an optional [confirmation_value] and notes that the system
 * supplies the value on the first call.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoIgnitionkeyChangeCommand extends ApplianceCommand
{
    public static final String                 kName           = "system crypto ignitionkey change";
    
    public SystemCryptoIgnitionkeyChangeCommand()
    {
        // The text block mentions [confirmation_value], but no CommandArgument is declared for it,
        // so this class has no typed accessor for that value.
        super(         SystemCryptoIgnitionkeyChangeCommand.kName
                    ,   "Change ignition key value"
                    ,   SystemCryptoIgnitionkeyChangeCommand.createOptions()
                    ,   SystemCryptoIgnitionkeyChangeCommand.createArguments()
                    ,   "[confirmation_value]\n\nNote:\n  The confirmation value will be provided to you by the system the first\n  time you invoke this command."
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
     * Returns an empty list, so the confirmation value named in the text is not among the declared
     * arguments.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
}
