/*
 * Defines the "system agreement reset" appliance command with only a name and a description. It
 * hands ApplianceCommand empty option and argument lists, no custom help text and the shared
 * GUIResponseFormatter instance. With no parameter descriptors, it offers no typed accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system agreement reset".
 */
public class SystemAgreementResetCommand extends ApplianceCommand {

    public SystemAgreementResetCommand() {
        super(kName,
              "Remove the license agreement signature",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Both builders return new empty lists, so each instance gets its own list objects.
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
     * As a compile-time constant, this is valid in the constructor above despite its later
     * declaration.
     */
    public static final String kName = "system agreement reset";
}
