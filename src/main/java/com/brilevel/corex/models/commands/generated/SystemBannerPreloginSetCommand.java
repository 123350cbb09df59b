/*
 * Defines the "system banner prelogin set" appliance command. Like its postlogin counterpart, it
 * registers no options or arguments and gives ApplianceCommand custom help text describing a value
 * parameter, together with the shared GUIResponseFormatter. This class provides no accessor for
 * that value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner prelogin set".
 */
public class SystemBannerPreloginSetCommand extends ApplianceCommand {

    public SystemBannerPreloginSetCommand() {
        super(kName,
              "Initialize prelogin banner message",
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
     * The value named in the help has no CommandArgument here, so both builders return empty
     * lists.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * This compile-time constant is what makes its use in the constructor valid.
     */
    public static final String kName = "system banner prelogin set";
}
