/*
 * Defines the "system banner postlogin add" appliance command. It declares no options or
 * arguments, but unlike the null-help commands it passes custom help text to ApplianceCommand that
 * documents a value parameter. The formatter and "text/gui" string are the same as in the sibling
 * commands.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner postlogin add".
 */
public class SystemBannerPostloginAddCommand extends ApplianceCommand {

    public SystemBannerPostloginAddCommand() {
        super(kName,
              "Append string to postlogin banner message",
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
     * The value parameter appears only in the help text above; no CommandArgument is registered,
     * so this class has no accessor for it.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * As a compile-time constant, this is usable in the constructor declared earlier.
     */
    public static final String kName = "system banner postlogin add";
}
