/*
 * Describes the "host purge" appliance command, which takes no arguments and no options. An
 * instance carries only its name, its description, the GUI formatter and the "text/gui" type. Per
 * its description it purges hosts that are offline and hold no permissions to Cryptainers; no host
 * selection happens in this class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostPurgeCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static final String kName = "host purge";

    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }
    
    /**
     * Both lists are empty but not null, so the base class gets the same shape as from commands
     * with parameters.
     */
    public HostPurgeCommand() {
        super((String)kName, (String)"Purge hosts that are offline and have no permissions to Cryptainers",
                createOptions(), createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    // ### Generated Code End - Please don't edit above line

}
