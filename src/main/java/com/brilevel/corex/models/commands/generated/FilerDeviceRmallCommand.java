/*
 * Builds the "filer device rmall" command. It takes one argument, the filer hostname, and no
 * options, and passes them to ApplianceCommand with the shared GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerDeviceRmallCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");

    public static final String kName = "filer device rmall";

    public FilerDeviceRmallCommand() {
        super(kName, "Remove all devices from a filer by filer name", FilerDeviceRmallCommand.createOptions(), FilerDeviceRmallCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns a new empty list rather than null, so the superclass gets a list even though there
     * are no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        arguments.add(kNameArgument);
        return arguments;
    }

    /**
     * This pair is the only accessor pair in the class, and it forwards under kNameArgument to the
     * inherited parameter methods.
     */
    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

}
