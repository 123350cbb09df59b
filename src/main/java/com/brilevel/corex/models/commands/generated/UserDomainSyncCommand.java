package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to synchronize domain users with DataFort
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserDomainSyncCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Arguments */
	public static CommandArgument kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");

    /* Options */
	public static CommandOption kBackgroundOption = new CommandOption("background", true, (ValueValidator) null, "Synchronize memberships in the background", false, "Background");
	public static CommandOption kNoimportOption = new CommandOption("noimport", true, (ValueValidator) null, "Synchronize only if import is not running", false, "Noimport");

    /* Command name */
    public static final String kName = "user domain sync";

    public UserDomainSyncCommand() {
        super(kName, "Synchronize domain users with DataFort",
              createOptions(), createArguments(),
              "\nNotes:\n       After sync, new users (comers) are imported but not yet confirmed.\n\n       To confirm imported users, do 'user comers confirm'\n       To cancel imported users, do 'user comers cancel'\n       To list imported users, do 'user group list --uflags comers'", GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kBackgroundOption);
        options.add(kNoimportOption);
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

    /* Options */
    /**
     * Set whether the --background option is enabled
     * @param enabled Specifies whether the --background option is enabled
     */
    public void setBackgroundOptionEnabled(boolean enabled) {
        setOptionEnabled(kBackgroundOption, enabled);
    }

    /**
     * @return true if --background option is enabled
     */
    public boolean isBackgroundOptionEnabled() {
        return isOptionEnabled(kBackgroundOption);
    }

    /**
     * Set whether the --noimport option is enabled
     * @param enabled Specifies whether the --noimport option is enabled
     */
    public void setNoimportOptionEnabled(boolean enabled) {
        setOptionEnabled(kNoimportOption, enabled);
    }

    /**
     * @return true if --noimport option is enabled
     */
    public boolean isNoimportOptionEnabled() {
        return isOptionEnabled(kNoimportOption);
    }
}
