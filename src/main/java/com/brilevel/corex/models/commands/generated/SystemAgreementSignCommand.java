/*
 * Defines the "system agreement sign" appliance command as a name and a description only. The
 * constructor passes empty option and argument lists, null help text and the GUIResponseFormatter
 * singleton to ApplianceCommand. There are no parameters, so the class has no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system agreement sign".
 */
public class SystemAgreementSignCommand extends ApplianceCommand {

    public SystemAgreementSignCommand() {
        super(kName,
              "Sign the license agreement",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * These return fresh, empty lists per instance; adding a parameter means adding a descriptor
     * here.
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
     * This is a compile-time constant and so is usable in the earlier constructor.
     */
    public static final String kName = "system agreement sign";
}
