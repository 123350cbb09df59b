/*
 * Describes the fccryptainer rmall command, which takes no arguments and a single force flag. Both
 * lists go to ApplianceCommand with the GUI formatter and the text/gui type, and the one accessor
 * pair toggles that flag.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerRmallCommand extends ApplianceCommand
{
    public static CommandOption kForceOption;

    static
    {
        // force is a flag: it has true as its second argument and no validator. Its help text says
        // enabling it runs the command without a confirmation prompt.
        kForceOption = new CommandOption("force", true, (ValueValidator)null, "Attempt command without prompting for confirmation", false, "Force");
    }

    public static final String kName = "fccryptainer rmall";

    public FccryptainerRmallCommand()
    {
        super(kName,
              "Remove all Cryptainers from database",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kForceOption);
        return options;
    }

    /**
     * The list is empty because the command names no target, matching its description of removing
     * all entries.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Toggles force; there is no string value to set for this option.
     */
    public void setForceOptionEnabled(final boolean newValue)
    {
        setOptionEnabled(kForceOption, newValue);
    }
    
    public boolean isForceOptionEnabled()
    {
        return isOptionEnabled(kForceOption);
    }
}
