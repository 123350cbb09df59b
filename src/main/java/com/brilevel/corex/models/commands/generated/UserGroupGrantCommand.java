/*
 * Defines the "user group grant" command as fixed data: a group argument, a user argument and a
 * flags option are built once as static objects. The constructor puts them into fresh lists and
 * passes them, with the shared GUI formatter, to ApplianceCommand. The typed setters and getters
 * store and read values through the base class, keyed by those static objects. Each instance
 * therefore holds its own values, while every instance shares the same argument and option
 * definitions.
 */
package com.brilevel.corex.models.commands.generated;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class UserGroupGrantCommand extends com.brilevel.corex.models.commands.ApplianceCommand {

//---- Usage Arguments ---------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandArgument kGroupArgument = new com.brilevel.corex.models.commands.CommandArgument(
 (com.brilevel.corex.models.commands.validators.ValueValidator) null, "group", "Group/role: groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")", "Group");
	/**
	 * The user argument is checked by ValueValidatorFactory.kOwner, while the group argument above
	 * is built with a null validator, so group text passes no validator here.
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kUserArgument = new com.brilevel.corex.models.commands.CommandArgument(
com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");

//---- Options -----------------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandOption kFlagsOption = new com.brilevel.corex.models.commands.CommandOption(
"flags", false, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Group flags - system,role,primary,comers,everyone,admin", false, "Flags");

//---- Command Definition Stuff ------------------------------------------------

	public static final String kName = "user group grant";

	/**
	 * Passes null for the extra help text and uses the single GUIResponseFormatter instance with
	 * content type text/gui.
	 */
	public UserGroupGrantCommand() {
		super(
			kName,
			"Grant a group to a user",
			createOptions(),
			createArguments(),
			(String) null,
			com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui"
			,true);
	}

	private static List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		List<com.brilevel.corex.models.commands.CommandOption> options = new ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kFlagsOption);
		return options;
	}

	/**
	 * Group is added before user, and the base class receives the arguments in this list order, so
	 * swapping the two adds changes which argument comes first.
	 */
	private static List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		List<com.brilevel.corex.models.commands.CommandArgument> args = new ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		args.add(kGroupArgument);
		args.add(kUserArgument);
		return args;
	}

//---- Arguments Accessors & Mutators ------------------------------------------

	public void setGroupArgumentValue(String v) {
		// The value is keyed by the kGroupArgument object itself, which is the same static
		// instance the constructor registered through createArguments.
		setParameterValue(kGroupArgument, v);
	}

	public String getGroupArgumentValue() {
		return getParameterValue(kGroupArgument);
	}

	public void setUserArgumentValue(String v) {
		setParameterValue(kUserArgument, v);
	}

	public String getUserArgumentValue() {
		return getParameterValue(kUserArgument);
	}

//---- Options Accessors & Mutators --------------------------------------------

	public void setFlagsOptionValue(String v) {
		setParameterValue(kFlagsOption, v);
	}

	public String getFlagsOptionValue() {
		return getParameterValue(kFlagsOption);
	}

}
