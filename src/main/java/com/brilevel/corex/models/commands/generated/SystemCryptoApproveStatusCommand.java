/*
 * Describes the "system crypto approve status" command, which takes no options and no arguments.
 * Its constructor passes ApplianceCommand the name, a short text, two empty lists, the GUI
 * formatter and "text/gui"; there are no value accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemCryptoApproveStatusCommand extends ApplianceCommand
{
    public static final String                     kName   = "system crypto approve status";
    
    /**
     * Both factories are static so they can be called inside super(...), where instance methods
     * are not allowed.
     */
    public SystemCryptoApproveStatusCommand()
    {
        super(         SystemCryptoApproveStatusCommand.kName
                    ,   "Get status of recovery card-based approval"
                    ,   SystemCryptoApproveStatusCommand.createOptions()
                    ,   SystemCryptoApproveStatusCommand.createArguments()
                    ,   null
                    ,   GUIResponseFormatter.getInstance()
                    ,   "text/gui" 
                    ,   true); 
    }
    
    /**
     * Both lists are empty but not null, so ApplianceCommand always receives real lists.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>( );
        return options;
    }
    
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>( );
        return arguments;
    }
}
