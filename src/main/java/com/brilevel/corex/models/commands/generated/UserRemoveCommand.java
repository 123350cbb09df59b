/*
 * Describes the "user remove" command as one positional user argument plus the id and icase
 * options, with accessors for each. The constructor passes these lists to ApplianceCommand with
 * the shared GUIResponseFormatter instance and the "text/gui" type. The user argument and id are
 * stored as strings through setParameterValue, while icase is a switch handled by
 * setOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserRemoveCommand extends ApplianceCommand {

	public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kU32, "Unix id", false, "Id");
	public static CommandOption kIcaseOption = new CommandOption("icase", true, null, "Username is case insensitive", false, "Icase");
	/**
	 * Common name for this command
	 */
	public static final String kName = "user remove";

	public UserRemoveCommand() {
		super(kName, "Remove a user from the database", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kIdOption);
		list.add(kIcaseOption);
		return list;
	}
	
	/**
	 * Holds only the user argument; id and icase are registered separately in createOptions.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		list.add(kUserArgument);
		return list;
	}

	public void setUserArgumentValue(String value) {
		super.setParameterValue(kUserArgument, value);
	}

	public String getUserArgumentValue() {
		return super.getParameterValue(kUserArgument);
	}

	public void setIdOptionValue(String value) {
		super.setParameterValue(kIdOption, value);
	}

	public String getIdOptionValue() {
		return super.getParameterValue(kIdOption);
	}

	/**
	 * Switch option: no string value is stored, only the enabled state.
	 */
	public void setIcaseOptionEnabled(boolean enabled) {
		super.setOptionEnabled(kIcaseOption, enabled);
	}

	public boolean isIcaseOptionEnabled() {
		return super.isOptionEnabled(kIcaseOption);
	}

}
