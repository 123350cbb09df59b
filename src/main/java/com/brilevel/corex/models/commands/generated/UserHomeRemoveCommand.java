/*
 * Defines the "user home remove" command, which takes one user-or-domain argument and one vip
 * option. Both are built once as static objects shared by every instance. The constructor wraps
 * them in fresh lists and passes them, with the shared GUI formatter, to ApplianceCommand. The
 * accessors store and read string values through the base class, keyed by those static objects.
 */
package com.brilevel.corex.models.commands.generated;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class UserHomeRemoveCommand extends com.brilevel.corex.models.commands.ApplianceCommand {

//---- Usage Arguments ---------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandArgument kUserOrDomainArgument = new com.brilevel.corex.models.commands.CommandArgument(
 (com.brilevel.corex.models.commands.validators.ValueValidator) null, "user or domain", "[username]@domain (Wrap with double quotes if it contains a space: e.g., \"My Group\")", "User Or Domain");

//---- Options -----------------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandOption kVipOption = new com.brilevel.corex.models.commands.CommandOption(
"vip", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Remove vip home directory rule\\n", false, "Vip");

//---- Command Definition Stuff ------------------------------------------------

	public static final String kName = "user home remove";

	public UserHomeRemoveCommand() {
		super(
			kName,
			"Remove the home directory for a user or all users in a domain",
			createOptions(),
			createArguments(),
			(String) null,
			com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui"
			,true);
	}

	private static List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		List<com.brilevel.corex.models.commands.CommandOption> options = new ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kVipOption);
		return options;
	}

	/**
	 * The single argument is the only positional parameter the base class receives.
	 */
	private static List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		List<com.brilevel.corex.models.commands.CommandArgument> args = new ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		args.add(kUserOrDomainArgument);
		return args;
	}

//---- Arguments Accessors & Mutators ------------------------------------------

	public void setUserOrDomainArgumentValue(String v) {
		setParameterValue(kUserOrDomainArgument, v);
	}

	public String getUserOrDomainArgumentValue() {
		return getParameterValue(kUserOrDomainArgument);
	}

//---- Options Accessors & Mutators --------------------------------------------

	public void setVipOptionValue(String v) {
		// Because vip carries a value here, it is set with a string rather than toggled with
		// setOptionEnabled.
		setParameterValue(kVipOption, v);
	}

	public String getVipOptionValue() {
		return getParameterValue(kVipOption);
	}

}
