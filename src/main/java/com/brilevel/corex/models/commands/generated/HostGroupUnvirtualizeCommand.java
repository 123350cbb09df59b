/*
 * Describes the "host group unvirtualize" command, which takes one name argument and no options.
 * The constructor passes an empty option list and a one-item argument list to ApplianceCommand,
 * with the GUIResponseFormatter singleton and "text/gui". The setter and getter pair read and
 * write the argument through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostGroupUnvirtualizeCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static CommandArgument kNameArgument = new CommandArgument(
            ValueValidatorFactory.kName, "name", "Host group name", "Name");

    public static final String kName = "host group unvirtualize";

    /**
     * Returns an empty list rather than null, since this command defines no options.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        arguments.add(kNameArgument);

        return arguments;
    }

    public HostGroupUnvirtualizeCommand() {
        super((String)kName, (String)"Unvirtualize all hosts in a host group",
                createOptions(), createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }

    /**
     * Stores the group name against kNameArgument; the descriptor carries the kName validator.
     */
    public void setNameArgumentValue(String argument) {
        setParameterValue(kNameArgument, argument);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }
    // ### Generated Code End - Please don't edit above line
}
