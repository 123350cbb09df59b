/*
 * Defines the "system boxmanager stop" appliance command with only a name and a description. The
 * constructor passes empty option and argument lists, null help text and the GUIResponseFormatter
 * instance to ApplianceCommand. With no parameters declared, the class has no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system boxmanager stop".
 */
public class SystemBoxmanagerStopCommand extends ApplianceCommand {

    public SystemBoxmanagerStopCommand() {
        super(kName,
              "Stop boxmanager",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * These return new empty lists per instance.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * As a compile-time constant, this is usable in the earlier constructor.
     */
    public static final String kName = "system boxmanager stop";
}
