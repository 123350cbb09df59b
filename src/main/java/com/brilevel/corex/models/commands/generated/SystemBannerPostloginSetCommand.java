/*
 * Defines the "system banner postlogin set" appliance command. It registers no options or
 * arguments but passes custom help text describing a value parameter to ApplianceCommand, along
 * with the shared GUIResponseFormatter. No typed accessors exist for that value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner postlogin set".
 */
public class SystemBannerPostloginSetCommand extends ApplianceCommand {

    public SystemBannerPostloginSetCommand() {
        super(kName,
              "Initialize postlogin banner message",
              createOptions(),
              createArguments(),
              "<value>\n" +
              "\n" +
              "Parameters:\n" +
              "  value             New banner message (if value empty, the banner is deleted)",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The value named in the help is not registered here, so createArguments returns an empty
     * list.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * As a compile-time constant, this is readable in the earlier constructor.
     */
    public static final String kName = "system banner postlogin set";
}
