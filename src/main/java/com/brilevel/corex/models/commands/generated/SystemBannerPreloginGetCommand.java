/*
 * Defines the "system banner prelogin get" appliance command with no options or arguments. The
 * constructor supplies the name, the description, empty lists, null help text and the
 * GUIResponseFormatter singleton to ApplianceCommand. There are no descriptors and so no
 * accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system banner prelogin get".
 */
public class SystemBannerPreloginGetCommand extends ApplianceCommand {

    public SystemBannerPreloginGetCommand() {
        super(kName,
              "Print the prelogin banner message",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Each construction gets its own fresh empty lists.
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
     * A compile-time constant, so its earlier use in the constructor is legal.
     */
    public static final String kName = "system banner prelogin get";
}
