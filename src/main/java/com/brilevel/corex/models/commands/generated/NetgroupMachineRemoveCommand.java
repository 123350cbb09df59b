/*
 * Describes the "netgroup machine remove" command, which takes one positional machine argument and
 * no options. Its accessor pair stores and reads that argument by its static descriptor, and
 * replies go to the shared GUIResponseFormatter instance as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineRemoveCommand extends ApplianceCommand {
    /**
     * No validator is given, so nothing in this class checks the value's form; the help text gives
     * the expected form as hostname@domain.
     */
    public static CommandArgument kMachineArgument = new CommandArgument((ValueValidator) null, "machine", "hostname@domain ", "Machine");
    public static final String kName = "netgroup machine remove";

    public NetgroupMachineRemoveCommand() {
        super(kName, "Remove a machine", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        List arguments = new ArrayList();
        arguments.add(kMachineArgument);
        return arguments;
    }

    public void setMachineArgumentValue(String value) {
        setParameterValue(kMachineArgument, value);
    }

    public String getMachineArgumentValue() {
        return getParameterValue(kMachineArgument);
    }
}
