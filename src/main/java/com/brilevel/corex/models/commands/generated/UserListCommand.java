/*
 * Describes the "user list" command as eleven options and no positional arguments, with a getter
 * and setter for each. The constructor hands createOptions and createArguments to
 * ApplianceCommand, along with a new XSDCommandObjectAdapterFormatter built from kName and the
 * "text/xml" content type. Most options hold a string and use setParameterValue and
 * getParameterValue. The icase and count-only options are on/off switches and use setOptionEnabled
 * and isOptionEnabled instead. Every accessor keys on the same static option object that
 * createOptions registers.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserListCommand extends ApplianceCommand {

	/**
	 * Option descriptors are public static fields, so every instance shares the same objects. The
	 * accessors below look values up by these references, so each descriptor used by an accessor
	 * must also be added in createOptions.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Only icase and count-only pass true as the second constructor argument. Neither has a
	 * validator, and both are read and written as switches through setOptionEnabled rather than as
	 * strings.
	 */
	public static CommandOption kIcaseOption = new CommandOption("icase", true, null, "Use case-insensitive search for user name", false, "Icase");
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Name", false, "Name");
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kU32, "Unix id", false, "Id");
	public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Domain", false, "Domain");
	/**
	 * The domain-type value is checked by kCifsNfs; its help text lists cifs and nfs as the
	 * accepted words.
	 */
	public static CommandOption kDomainTypeOption = new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs, "<cifs|nfs>", false, "Domain Type");
	public static CommandOption kGidOption = new CommandOption("gid", false, ValueValidatorFactory.kU32, "Unix group id", false, "Gid");
	public static CommandOption kFullnameOption = new CommandOption("fullname", false, ValueValidatorFactory.kAny, "Full name", false, "Fullname");
	/**
	 * sid has no validator, unlike name, domain and fullname, which all use kAny.
	 */
	public static CommandOption kSidOption = new CommandOption("sid", false, null, "Windows security id", false, "Sid");
	public static CommandOption kCountOnlyOption = new CommandOption("count-only", true, null, "Display the total count only", false, "Count Only");
	/**
	 * Common name for this command
	 */
	public static final String kName = "user list";

	public UserListCommand() {
		// kName serves as both the command name and the formatter's constructor argument, so
		// renaming it changes both. A new formatter is built for each instance, unlike the shared
		// GUIResponseFormatter used by the remove, role-change and self-set commands.
		super(kName, "List all users in database", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
	}
	
	/**
	 * Builds a new ArrayList on each call, so instances never share a list, though they do share
	 * the option objects in it. Entries follow the order in which the fields are declared.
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
		list.add(kGidOption);
		list.add(kFullnameOption);
		list.add(kSidOption);
		list.add(kCountOnlyOption);
		return list;
	}
	
	/**
	 * Returns an empty list because this command takes only options and no positional arguments.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}

	/**
	 * The string is not parsed or range-checked in this class; it goes to the base class exactly
	 * as given.
	 */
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

	/**
	 * Sets a switch rather than storing a string; isIcaseOptionEnabled reads the same state back.
	 */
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

	public void setGidOptionValue(String value) {
		super.setParameterValue(kGidOption, value);
	}

	public String getGidOptionValue() {
		return super.getParameterValue(kGidOption);
	}

	public void setFullnameOptionValue(String value) {
		super.setParameterValue(kFullnameOption, value);
	}

	public String getFullnameOptionValue() {
		return super.getParameterValue(kFullnameOption);
	}

	public void setSidOptionValue(String value) {
		super.setParameterValue(kSidOption, value);
	}

	public String getSidOptionValue() {
		return super.getParameterValue(kSidOption);
	}

	/**
	 * Like icase, count-only is a switch kept through setOptionEnabled, with no string value.
	 */
	public void setCountOnlyOptionEnabled(boolean enabled) {
		super.setOptionEnabled(kCountOnlyOption, enabled);
	}

	public boolean isCountOnlyOptionEnabled() {
		return super.isOptionEnabled(kCountOnlyOption);
	}

}
