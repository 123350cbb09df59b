package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to discover and display all users in the Windows domain
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserDomainDiscoverCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Arguments */
	public static CommandArgument kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");

    /* Command name */
    public static final String kName = "user domain discover";

    public UserDomainDiscoverCommand() {
        super(kName, "Discover and display all users in the Windows domain",
              createOptions(), createArguments(),
              null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainArgument);
        return arguments;
    }

    /* Arguments */
    /**
     * Sets the value of the argument 'Domain'
     * @param value The value the parameter 'Domain'
     */
    public void setDomainArgumentValue(String value) {
        setParameterValue(kDomainArgument, value);
    }

    /**
     * @return The value of the argument 'Domain'
     */
    public String getDomainArgumentValue() {
        return (String) getParameterValue(kDomainArgument);
    }
}
