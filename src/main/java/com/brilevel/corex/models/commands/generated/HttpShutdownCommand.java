/*
 * Describes the "http shutdown" appliance command, which has no arguments or options. It carries
 * only its name, the description of shutting down the HTTP subsystem, the GUI formatter and the
 * "text/gui" type. Nothing in this class runs the shutdown; it only describes the command to
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HttpShutdownCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static final String kName = "http shutdown";

    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }
    
    /**
     * Passes empty lists rather than null, as every other command here does.
     */
    public HttpShutdownCommand() {
        super((String)kName, (String)"Shut down the HTTP subsystem", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    // ### Generated Code End - Please don't edit above line

}
