/*
 * Describes the "http start" command, the counterpart of "http shutdown", with no arguments or
 * options. It holds just the name, the description of starting the HTTP subsystem, the GUI
 * formatter and the "text/gui" type handed to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HttpStartCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static final String kName = "http start";

    /**
     * Returns a new empty list on each call, so instances never share a list.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }
    
    public HttpStartCommand() {
        super((String)kName, (String)"Start the HTTP subsystem", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    // ### Generated Code End - Please don't edit above line

}
