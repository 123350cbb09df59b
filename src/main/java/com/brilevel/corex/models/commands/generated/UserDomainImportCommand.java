package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to start a background process to generate user/group/membership listings for all domains
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserDomainImportCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Options */
	public static CommandOption kLocalOnlyOption = new CommandOption("local-only", true, (ValueValidator) null, "Start process for local cluster member only", false, "Local Only");

    /* Command name */
    public static final String kName = "user domain import";

    public UserDomainImportCommand() {
        super(kName, "Start a background process to generate user/group/membership listings for all domains",
              createOptions(), createArguments(),
              "\nTips:\n  To list imported users, do 'user group list --uflags comers'", GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kLocalOnlyOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /* Options */
    /**
     * Set whether the --local-only option is enabled
     * @param enabled Specifies whether the --local-only option is enabled
     */
    public void setLocalOnlyOptionEnabled(boolean enabled) {
        setOptionEnabled(kLocalOnlyOption, enabled);
    }

    /**
     * @return true if --local-only option is enabled
     */
    public boolean isLocalOnlyOptionEnabled() {
        return isOptionEnabled(kLocalOnlyOption);
    }
}
