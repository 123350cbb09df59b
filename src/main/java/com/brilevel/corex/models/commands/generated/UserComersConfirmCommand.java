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
 * CLI Command to confirm the addition of new users and groups to database
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserComersConfirmCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Options */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	public static CommandOption kIcaseOption = new CommandOption("icase", true, (ValueValidator) null, "Use case-insensitive search for user/group/role name", false, "Icase");
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Name", false, "Name");
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kU32, "Unix id", false, "Id");
	public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Domain", false, "Domain");
	public static CommandOption kDomainTypeOption = new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs, "<cifs|nfs>", false, "Domain Type");
	public static CommandOption kGroupOption = new CommandOption("group", false, ValueValidatorFactory.kAny, "Group/role name", false, "Group");
	public static CommandOption kGroupDomainOption = new CommandOption("group-domain", false, ValueValidatorFactory.kAny, "Group/role domain", false, "Group Domain");
	public static CommandOption kGroupDomainTypeOption = new CommandOption("group-domain-type", false, ValueValidatorFactory.kCifsNfs, "Group/role domain type (<cifs|nfs>)", false, "Group Domain Type");
	public static CommandOption kFlagsOption = new CommandOption("flags", false, (ValueValidator) null, "Group flags - system,role,primary,comers,everyone,admin", false, "Flags");
	public static CommandOption kUflagsOption = new CommandOption("uflags", false, (ValueValidator) null, "Group membership flags - comers,normal", false, "Uflags");

    /* Command name */
    public static final String kName = "user comers confirm";

    public UserComersConfirmCommand() {
        super(kName, "Confirm the addition of new users and groups to database",
              createOptions(), createArguments(),
              null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kIcaseOption);
        options.add(kNameOption);
        options.add(kIdOption);
        options.add(kDomainOption);
        options.add(kDomainTypeOption);
        options.add(kGroupOption);
        options.add(kGroupDomainOption);
        options.add(kGroupDomainTypeOption);
        options.add(kFlagsOption);
        options.add(kUflagsOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /* Options */
    /**
     * Sets the value of the --offset option
     * @param value The value the option '--offset'
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    /**
     * @return The value of the option '--offset'
     */
    public String getOffsetOptionValue() {
        return (String) getParameterValue(kOffsetOption);
    }

    /**
     * Sets the value of the --limit option
     * @param value The value the option '--limit'
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    /**
     * @return The value of the option '--limit'
     */
    public String getLimitOptionValue() {
        return (String) getParameterValue(kLimitOption);
    }

    /**
     * Set whether the --icase option is enabled
     * @param enabled Specifies whether the --icase option is enabled
     */
    public void setIcaseOptionEnabled(boolean enabled) {
        setOptionEnabled(kIcaseOption, enabled);
    }

    /**
     * @return true if --icase option is enabled
     */
    public boolean isIcaseOptionEnabled() {
        return isOptionEnabled(kIcaseOption);
    }

    /**
     * Sets the value of the --name option
     * @param value The value the option '--name'
     */
    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    /**
     * @return The value of the option '--name'
     */
    public String getNameOptionValue() {
        return (String) getParameterValue(kNameOption);
    }

    /**
     * Sets the value of the --id option
     * @param value The value the option '--id'
     */
    public void setIdOptionValue(String value) {
        setParameterValue(kIdOption, value);
    }

    /**
     * @return The value of the option '--id'
     */
    public String getIdOptionValue() {
        return (String) getParameterValue(kIdOption);
    }

    /**
     * Sets the value of the --domain option
     * @param value The value the option '--domain'
     */
    public void setDomainOptionValue(String value) {
        setParameterValue(kDomainOption, value);
    }

    /**
     * @return The value of the option '--domain'
     */
    public String getDomainOptionValue() {
        return (String) getParameterValue(kDomainOption);
    }

    /**
     * Sets the value of the --domain-type option
     * @param value The value the option '--domain-type'
     */
    public void setDomainTypeOptionValue(String value) {
        setParameterValue(kDomainTypeOption, value);
    }

    /**
     * @return The value of the option '--domain-type'
     */
    public String getDomainTypeOptionValue() {
        return (String) getParameterValue(kDomainTypeOption);
    }

    /**
     * Sets the value of the --group option
     * @param value The value the option '--group'
     */
    public void setGroupOptionValue(String value) {
        setParameterValue(kGroupOption, value);
    }

    /**
     * @return The value of the option '--group'
     */
    public String getGroupOptionValue() {
        return (String) getParameterValue(kGroupOption);
    }

    /**
     * Sets the value of the --group-domain option
     * @param value The value the option '--group-domain'
     */
    public void setGroupDomainOptionValue(String value) {
        setParameterValue(kGroupDomainOption, value);
    }

    /**
     * @return The value of the option '--group-domain'
     */
    public String getGroupDomainOptionValue() {
        return (String) getParameterValue(kGroupDomainOption);
    }

    /**
     * Sets the value of the --group-domain-type option
     * @param value The value the option '--group-domain-type'
     */
    public void setGroupDomainTypeOptionValue(String value) {
        setParameterValue(kGroupDomainTypeOption, value);
    }

    /**
     * @return The value of the option '--group-domain-type'
     */
    public String getGroupDomainTypeOptionValue() {
        return (String) getParameterValue(kGroupDomainTypeOption);
    }

    /**
     * Sets the value of the --flags option
     * @param value The value the option '--flags'
     */
    public void setFlagsOptionValue(String value) {
        setParameterValue(kFlagsOption, value);
    }

    /**
     * @return The value of the option '--flags'
     */
    public String getFlagsOptionValue() {
        return (String) getParameterValue(kFlagsOption);
    }

    /**
     * Sets the value of the --uflags option
     * @param value The value the option '--uflags'
     */
    public void setUflagsOptionValue(String value) {
        setParameterValue(kUflagsOption, value);
    }

    /**
     * @return The value of the option '--uflags'
     */
    public String getUflagsOptionValue() {
        return (String) getParameterValue(kUflagsOption);
    }
}
