package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli documentation appliance command.
 */
public class CliDocumentationCommand extends ApplianceCommand
{
    /**
     * The "name-only" option of this command.
     */
    public static CommandOption kNameOnlyOption = new CommandOption("name-only", true, (ValueValidator)null, "Output command names only", false, "Name Only");

    /**
     * The name of this command.
     */
    public static final String kName = "cli documentation";

    /**
     * Constructs a CliDocumentationCommand object.
     */
    public CliDocumentationCommand()
    {
        // The options list is built before the instance exists. Every instance therefore registers
        // the same static kNameOnlyOption object.
        super(kName, "Print CLI documentation", createOptions(), createArguments(),
              (String)null, GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // The one option is shared by all instances. The accessors below pass this same object to
        // the base class.
        options.add(kNameOnlyOption);

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }

    /**
     * Sets the state of the "name-only" option to either on or off.
     * The effect of this is that the "name-only" option behaves as a boolean option.
     *
     * @param enabled <code>true</code> if the "name-only" option is to be turned on; <code>false</code> otherwise.
     */
    public void setNameOnlyOptionEnabled(boolean enabled)
    {
        // Uses the same option object that createOptions registered, so the flag applies to that
        // entry. Its second constructor flag is true, matching these on/off accessors.
        setOptionEnabled(kNameOnlyOption, enabled);
    }

    /**
     * Tests if the "name-only" option is turned on.
     *
     * @return <code>true</code> if the "name-only" option is turned on; <code>false</code> otherwise.
     */
    public boolean isNameOnlyOptionEnabled()
    {
        // Reports the state of the same object that setNameOnlyOptionEnabled changes.
        return isOptionEnabled(kNameOnlyOption);
    }
}
