/*
 * Defines the "user home set" command, which takes a user-or-domain argument followed by a path
 * argument, plus a vip switch. Each is built once as a static object shared by every instance. The
 * constructor places them into fresh lists and passes them, with the shared GUI formatter, to
 * ApplianceCommand. The argument accessors store and read strings through the base class. The vip
 * option is toggled as a boolean.
 */
package com.brilevel.corex.models.commands.generated;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class UserHomeSetCommand extends com.brilevel.corex.models.commands.ApplianceCommand {

//---- Usage Arguments ---------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandArgument kUserOrDomainArgument = new com.brilevel.corex.models.commands.CommandArgument(
 (com.brilevel.corex.models.commands.validators.ValueValidator) null, "user or domain", "[username]@domain (Wrap with double quotes if it contains a space: e.g., \"My Group\")", "User Or Domain");
	/**
	 * The path is checked only by kAny. Its help text gives the CIFS form with backslashes and the
	 * NFS form with server:export, and the Java escapes double each backslash.
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kPathArgument = new com.brilevel.corex.models.commands.CommandArgument(
com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "path", "Full file path:        (CIFS): \\\\<server>\\<share>[\\<path>]        (NFS):  <server>:<export>[/<path>]", "Path");

//---- Options -----------------------------------------------------------------

	public static com.brilevel.corex.models.commands.CommandOption kVipOption = new com.brilevel.corex.models.commands.CommandOption(
"vip", true, (com.brilevel.corex.models.commands.validators.ValueValidator) null, "Set a vip based home directory rule (CIFS only). In the absence of a User specific rule, A vip bound share matching the user login name will be used as the user's home dir. If non exists, access to the vip is denied.\\n", false, "Vip");

//---- Command Definition Stuff ------------------------------------------------

	public static final String kName = "user home set";

	public UserHomeSetCommand() {
		super(
			kName,
			"Set the home directory for a user or all users in a domain",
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
	 * User-or-domain is added before path, and the base class receives the arguments in this list
	 * order, so swapping the adds changes the positions.
	 */
	private static List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		List<com.brilevel.corex.models.commands.CommandArgument> args = new ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		args.add(kUserOrDomainArgument);
		args.add(kPathArgument);
		return args;
	}

//---- Arguments Accessors & Mutators ------------------------------------------

	public void setUserOrDomainArgumentValue(String v) {
		setParameterValue(kUserOrDomainArgument, v);
	}

	public String getUserOrDomainArgumentValue() {
		return getParameterValue(kUserOrDomainArgument);
	}

	public void setPathArgumentValue(String v) {
		// Stores the path text unchanged, keyed by kPathArgument.
		setParameterValue(kPathArgument, v);
	}

	public String getPathArgumentValue() {
		return getParameterValue(kPathArgument);
	}

//---- Options Accessors & Mutators --------------------------------------------

	public void setVipOptionEnabled(boolean v) {
		// Toggles vip through setOptionEnabled, consistent with the true second argument
		// kVipOption was built with.
		setOptionEnabled(kVipOption, v);
	}

	public boolean isVipOptionEnabled() {
		return isOptionEnabled(kVipOption);
	}

}
