/*
 * Builds the "filer remove" command, whose only input is the filer hostname argument; it has no
 * options. The constructor passes these lists to ApplianceCommand with the shared GUI formatter
 * and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FilerRemoveCommand extends ApplianceCommand {


    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Filer hostname", "Name");

    public static final String kName = "filer remove";

    public FilerRemoveCommand() {
        super(kName, "Remove a filer by its name and DF virtual IP/hostname", FilerRemoveCommand.createOptions(), FilerRemoveCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns a new empty list so the superclass receives a list rather than null.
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
     * The accessor pair forwards under kNameArgument, the only descriptor in this class.
     */
    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

}
