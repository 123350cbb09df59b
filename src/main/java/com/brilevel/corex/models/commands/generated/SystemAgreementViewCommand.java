/*
 * Defines the "system agreement view" appliance command with no options or arguments. The
 * constructor supplies the name, a description, empty lists, null help text and the
 * GUIResponseFormatter instance to ApplianceCommand. No accessors exist because nothing is stored
 * per parameter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system agreement view".
 */
public class SystemAgreementViewCommand extends ApplianceCommand {

    public SystemAgreementViewCommand() {
        super(kName,
              "view the license agreement",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * These return new empty lists on each construction, so instances share no list object.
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
     * As a compile-time constant, this is readable in the constructor even though it is declared
     * afterwards.
     */
    public static final String kName = "system agreement view";
}
