/*
 * Describes the "user role list" command as thirteen options and no positional arguments, with an
 * accessor pair for each. It repeats eight options from the user list command (offset, limit,
 * icase, name, id, domain, domain-type and count-only). It adds group, group-domain,
 * group-domain-type, flags and uflags. The constructor gives ApplianceCommand a new
 * XSDCommandObjectAdapterFormatter keyed by kName and the "text/xml" type. String options go
 * through setParameterValue, while icase and count-only go through setOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserRoleListCommand extends ApplianceCommand {

	/**
	 * These descriptors are separate objects from the same-named fields in UserListCommand, even
	 * where every constructor argument matches. Values set here are therefore keyed only to this
	 * command's options.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Same switch as in the user list command, but its help text widens the case-insensitive match
	 * to user, group and role names.
	 */
	public static CommandOption kIcaseOption = new CommandOption("icase", true, null, "Use case-insensitive search for user/group/role name", false, "Icase");
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Name", false, "Name");
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kU32, "Unix id", false, "Id");
	public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Domain", false, "Domain");
	/**
	 * The user-side domain type; group-domain-type below applies the same kCifsNfs check to the
	 * group side.
	 */
	public static CommandOption kDomainTypeOption = new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs, "<cifs|nfs>", false, "Domain Type");
	/**
	 * group and group-domain use kAny, like name and domain on the user side.
	 */
	public static CommandOption kGroupOption = new CommandOption("group", false, ValueValidatorFactory.kAny, "Group/role name", false, "Group");
	public static CommandOption kGroupDomainOption = new CommandOption("group-domain", false, ValueValidatorFactory.kAny, "Group/role domain", false, "Group Domain");
	public static CommandOption kGroupDomainTypeOption = new CommandOption("group-domain-type", false, ValueValidatorFactory.kCifsNfs, "Group/role domain type (<cifs|nfs>)", false, "Group Domain Type");
	/**
	 * flags and uflags take comma-separated word lists and have no validator; each help text names
	 * its own accepted words.
	 */
	public static CommandOption kFlagsOption = new CommandOption("flags", false, null, "Group flags - system,role,primary,comers,everyone,admin", false, "Flags");
	public static CommandOption kUflagsOption = new CommandOption("uflags", false, null, "Group membership flags - comers,normal", false, "Uflags");
	/**
	 * A switch like icase, read through isCountOnlyOptionEnabled.
	 */
	public static CommandOption kCountOnlyOption = new CommandOption("count-only", true, null, "Display the total count only", false, "Count Only");
	/**
	 * Common name for this command
	 */
	public static final String kName = "user role list";

	/**
	 * A new formatter is created for each instance from kName, as in the user list command.
	 */
	public UserRoleListCommand() {
		super(kName, "List user authorized roles", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
	}
	
	/**
	 * Builds a fresh list on each call. Its thirteen entries follow the order in which the fields
	 * are declared, and every accessor's option must be among them.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kOffsetOption);
		list.add(kLimitOption);
		list.add(kIcaseOption);
		list.add(kNameOption);
		list.add(kIdOption);
		list.add(kDomainOption);
		list.add(kDomainTypeOption);
		list.add(kGroupOption);
		list.add(kGroupDomainOption);
		list.add(kGroupDomainTypeOption);
		list.add(kFlagsOption);
		list.add(kUflagsOption);
		list.add(kCountOnlyOption);
		return list;
	}
	
	/**
	 * Empty because all inputs are options.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}

	public void setOffsetOptionValue(String value) {
		super.setParameterValue(kOffsetOption, value);
	}

	public String getOffsetOptionValue() {
		return super.getParameterValue(kOffsetOption);
	}

	public void setLimitOptionValue(String value) {
		super.setParameterValue(kLimitOption, value);
	}

	public String getLimitOptionValue() {
		return super.getParameterValue(kLimitOption);
	}

	public void setIcaseOptionEnabled(boolean enabled) {
		super.setOptionEnabled(kIcaseOption, enabled);
	}

	public boolean isIcaseOptionEnabled() {
		return super.isOptionEnabled(kIcaseOption);
	}

	public void setNameOptionValue(String value) {
		super.setParameterValue(kNameOption, value);
	}

	public String getNameOptionValue() {
		return super.getParameterValue(kNameOption);
	}

	public void setIdOptionValue(String value) {
		super.setParameterValue(kIdOption, value);
	}

	public String getIdOptionValue() {
		return super.getParameterValue(kIdOption);
	}

	public void setDomainOptionValue(String value) {
		super.setParameterValue(kDomainOption, value);
	}

	public String getDomainOptionValue() {
		return super.getParameterValue(kDomainOption);
	}

	public void setDomainTypeOptionValue(String value) {
		super.setParameterValue(kDomainTypeOption, value);
	}

	public String getDomainTypeOptionValue() {
		return super.getParameterValue(kDomainTypeOption);
	}

	/**
	 * The group, group-domain and group-domain-type accessors mirror name, domain and domain-type,
	 * but for the group or role side.
	 */
	public void setGroupOptionValue(String value) {
		super.setParameterValue(kGroupOption, value);
	}

	public String getGroupOptionValue() {
		return super.getParameterValue(kGroupOption);
	}

	public void setGroupDomainOptionValue(String value) {
		super.setParameterValue(kGroupDomainOption, value);
	}

	public String getGroupDomainOptionValue() {
		return super.getParameterValue(kGroupDomainOption);
	}

	public void setGroupDomainTypeOptionValue(String value) {
		super.setParameterValue(kGroupDomainTypeOption, value);
	}

	public String getGroupDomainTypeOptionValue() {
		return super.getParameterValue(kGroupDomainTypeOption);
	}

	public void setFlagsOptionValue(String value) {
		super.setParameterValue(kFlagsOption, value);
	}

	public String getFlagsOptionValue() {
		return super.getParameterValue(kFlagsOption);
	}

	/**
	 * uflags is stored separately from flags, so setting one leaves the other unchanged.
	 */
	public void setUflagsOptionValue(String value) {
		super.setParameterValue(kUflagsOption, value);
	}

	public String getUflagsOptionValue() {
		return super.getParameterValue(kUflagsOption);
	}

	/**
	 * Switch option: only the enabled state is kept, with no string value.
	 */
	public void setCountOnlyOptionEnabled(boolean enabled) {
		super.setOptionEnabled(kCountOnlyOption, enabled);
	}

	public boolean isCountOnlyOptionEnabled() {
		return super.isOptionEnabled(kCountOnlyOption);
	}

}
