/*
 * Defines the "user group list" command, which filters and pages group memberships and has no
 * positional arguments. It has thirteen options, built once as static CommandOption objects and
 * shared by every instance. The constructor copies them into a new list and passes it, with an
 * empty argument list and an XML adapter formatter, to ApplianceCommand. The accessors come in two
 * kinds. Options built with true as their second constructor argument (icase, count-only) are
 * switched on and off through setOptionEnabled and read through isOptionEnabled. All other options
 * carry a string through setParameterValue and getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class UserGroupListCommand extends com.brilevel.corex.models.commands.ApplianceCommand {

//---- Options -----------------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandOption kOffsetOption = new com.brilevel.corex.models.commands.CommandOption(
"offset", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static com.brilevel.corex.models.commands.CommandOption kLimitOption = new com.brilevel.corex.models.commands.CommandOption(
"limit", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Built with true as the second argument and no validator, and this class only ever sets or
	 * reads it as an on/off switch.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kIcaseOption = new com.brilevel.corex.models.commands.CommandOption(
"icase", true, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Use case-insensitive search for user/group/role name", false, "Icase");
	public static com.brilevel.corex.models.commands.CommandOption kNameOption = new com.brilevel.corex.models.commands.CommandOption(
"name", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Name", false, "Name");
	/**
	 * Id is checked by kU32, unlike the name and domain options, which accept anything through
	 * kAny.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kIdOption = new com.brilevel.corex.models.commands.CommandOption(
"id", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU32, "Unix id", false, "Id");
	public static com.brilevel.corex.models.commands.CommandOption kDomainOption = new com.brilevel.corex.models.commands.CommandOption(
"domain", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Domain", false, "Domain");
	/**
	 * Both domain-type options use kCifsNfs, which matches their "<cifs|nfs>" help text.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kDomainTypeOption = new com.brilevel.corex.models.commands.CommandOption(
"domain-type", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kCifsNfs, "<cifs|nfs>", false, "Domain Type");
	public static com.brilevel.corex.models.commands.CommandOption kGroupOption = new com.brilevel.corex.models.commands.CommandOption(
"group", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Group/role name", false, "Group");
	public static com.brilevel.corex.models.commands.CommandOption kGroupDomainOption = new com.brilevel.corex.models.commands.CommandOption(
"group-domain", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Group/role domain", false, "Group Domain");
	public static com.brilevel.corex.models.commands.CommandOption kGroupDomainTypeOption = new com.brilevel.corex.models.commands.CommandOption(
"group-domain-type", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kCifsNfs, "Group/role domain type (<cifs|nfs>)", false, "Group Domain Type");
	/**
	 * Flags and uflags have null validators, so the comma-separated flag names in their help text
	 * are not checked by a validator here.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kFlagsOption = new com.brilevel.corex.models.commands.CommandOption(
"flags", false, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Group flags - system,role,primary,comers,everyone,admin", false, "Flags");
	public static com.brilevel.corex.models.commands.CommandOption kUflagsOption = new com.brilevel.corex.models.commands.CommandOption(
"uflags", false, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Group membership flags - comers,normal", false, "Uflags");
	public static com.brilevel.corex.models.commands.CommandOption kCountOnlyOption = new com.brilevel.corex.models.commands.CommandOption(
"count-only", true, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Display the total count only", false, "Count Only");

//---- Command Definition Stuff ------------------------------------------------

	public static final String kName = "user group list";

	/**
	 * The formatter is given the literal "user group list" and not kName, so renaming kName would
	 * leave the formatter's string unchanged.
	 */
	public UserGroupListCommand() {
		super(
			kName,
			"List (non-nested) group memberships",
			createOptions(),
			createArguments(),
			(String) null,
			new com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter("user group list"),
			"text/xml"
			,true);
	}

	/**
	 * Options are added in declaration order, and this list is the order the base class receives
	 * them in. A new option needs both a static field and an add here to be registered.
	 */
	private static List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		List<com.brilevel.corex.models.commands.CommandOption> options = new ArrayList<com.brilevel.corex.models.commands.CommandOption>();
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
		options.add(kCountOnlyOption);
		return options;
	}

	/**
	 * Returns an empty list because the command takes no positional arguments; every filter is
	 * passed as an option.
	 */
	private static List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		List<com.brilevel.corex.models.commands.CommandArgument> args = new ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		return args;
	}

//---- Options Accessors & Mutators --------------------------------------------

	public void setOffsetOptionValue(String v) {
		// Takes the raw string. Any kI32 check belongs to the option's validator, not to this
		// setter.
		setParameterValue(kOffsetOption, v);
	}

	public String getOffsetOptionValue() {
		return getParameterValue(kOffsetOption);
	}

	public void setLimitOptionValue(String v) {
		setParameterValue(kLimitOption, v);
	}

	public String getLimitOptionValue() {
		return getParameterValue(kLimitOption);
	}

	/**
	 * Switches the flag on or off rather than storing a string, matching the true second argument
	 * kIcaseOption was built with.
	 */
	public void setIcaseOptionEnabled(boolean v) {
		setOptionEnabled(kIcaseOption, v);
	}

	public boolean isIcaseOptionEnabled() {
		return isOptionEnabled(kIcaseOption);
	}

	public void setNameOptionValue(String v) {
		setParameterValue(kNameOption, v);
	}

	public String getNameOptionValue() {
		return getParameterValue(kNameOption);
	}

	/**
	 * The id is carried as a String even though kU32 validates it, so callers pass the decimal
	 * text.
	 */
	public void setIdOptionValue(String v) {
		setParameterValue(kIdOption, v);
	}

	public String getIdOptionValue() {
		return getParameterValue(kIdOption);
	}

	public void setDomainOptionValue(String v) {
		setParameterValue(kDomainOption, v);
	}

	public String getDomainOptionValue() {
		return getParameterValue(kDomainOption);
	}

	public void setDomainTypeOptionValue(String v) {
		setParameterValue(kDomainTypeOption, v);
	}

	public String getDomainTypeOptionValue() {
		return getParameterValue(kDomainTypeOption);
	}

	public void setGroupOptionValue(String v) {
		setParameterValue(kGroupOption, v);
	}

	public String getGroupOptionValue() {
		return getParameterValue(kGroupOption);
	}

	public void setGroupDomainOptionValue(String v) {
		setParameterValue(kGroupDomainOption, v);
	}

	public String getGroupDomainOptionValue() {
		return getParameterValue(kGroupDomainOption);
	}

	public void setGroupDomainTypeOptionValue(String v) {
		setParameterValue(kGroupDomainTypeOption, v);
	}

	public String getGroupDomainTypeOptionValue() {
		return getParameterValue(kGroupDomainTypeOption);
	}

	public void setFlagsOptionValue(String v) {
		setParameterValue(kFlagsOption, v);
	}

	public String getFlagsOptionValue() {
		return getParameterValue(kFlagsOption);
	}

	public void setUflagsOptionValue(String v) {
		setParameterValue(kUflagsOption, v);
	}

	public String getUflagsOptionValue() {
		return getParameterValue(kUflagsOption);
	}

	/**
	 * Count-only is a switch like icase, so it is set with a boolean rather than a value.
	 */
	public void setCountOnlyOptionEnabled(boolean v) {
		setOptionEnabled(kCountOnlyOption, v);
	}

	public boolean isCountOnlyOptionEnabled() {
		return isOptionEnabled(kCountOnlyOption);
	}

}
