/*
 * Defines the "system banner prelogin add" appliance command. It mirrors the postlogin add command
 * except for its name and description: no options or arguments, plus custom help text for a value
 * parameter passed to ApplianceCommand with the GUIResponseFormatter instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner prelogin add".
 */
public class SystemBannerPreloginAddCommand extends ApplianceCommand {

    public SystemBannerPreloginAddCommand() {
        super(kName,
              "Append string to prelogin banner message",
              createOptions(),
              createArguments(),
              "<value>\n" +
              "\n" +
              "Parameters:\n" +
              "  value             String to append (use '\\n' to embed newlines)",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The value parameter is documented only in the help text; no descriptor is added, so no
     * accessor exists.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * Being a compile-time constant, this can be used by the earlier constructor.
     */
    public static final String kName = "system banner prelogin add";
}
