/*
 * Defines the "system banner postlogin get" appliance command as a name and a description with no
 * parameters. The constructor gives ApplianceCommand empty option and argument lists, null help
 * text and the shared GUIResponseFormatter. With no descriptors, there are no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner postlogin get".
 */
public class SystemBannerPostloginGetCommand extends ApplianceCommand {

    public SystemBannerPostloginGetCommand() {
        super(kName,
              "Print the postlogin banner message",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * These return new empty lists each time, one pair per instance.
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
     * A compile-time constant, so it is valid in the constructor above.
     */
    public static final String kName = "system banner postlogin get";
}
