package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to view a user's password hash
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserCifsPasswordViewCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Arguments */
	public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");

    /* Command name */
    public static final String kName = "user cifs password view";

    public UserCifsPasswordViewCommand() {
        super(kName, "View a user's password hash",
              createOptions(), createArguments(),
              null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kUserArgument);
        return arguments;
    }

    /* Arguments */
    /**
     * Sets the value of the argument 'User'
     * @param value The value the parameter 'User'
     */
    public void setUserArgumentValue(String value) {
        setParameterValue(kUserArgument, value);
    }

    /**
     * @return The value of the argument 'User'
     */
    public String getUserArgumentValue() {
        return (String) getParameterValue(kUserArgument);
    }
}
