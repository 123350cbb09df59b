/*
 * Describes the "cryptainer grant" command: three positional arguments (permissions, path, user or
 * group) and one specify option for settling name clashes. The constructor passes these lists,
 * null usage text and the GUI formatter with "text/gui" to ApplianceCommand. Values go in and come
 * out as strings through setters and getters keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerGrantCommand extends ApplianceCommand {

	/**
	 * Built with a null validator, unlike the IP grant command, which checks its permissions
	 * argument with kPermission. The help treats access as shorthand for read plus write, for
	 * example access,change-perms.
	 */
	public static CommandArgument kPermissionsArgument = new CommandArgument(
			(ValueValidator) null, "permissions",
			"access,read,write,change-perms  (where access=read,write)",
			"Permissions");

	public static CommandArgument kPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "path", "Full Cryptainer path:"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>", "Path");

	/**
	 * Takes the name@domain form. Per the help text, a name containing a space, such as My Group,
	 * must be wrapped in double quotes.
	 */
	public static CommandArgument kUserOrGroupArgument = new CommandArgument(
			(ValueValidator) null, "user or group",
			"[username]@[domain] or [groupname]@[domain] "
					+ "(Wrap with double quotes if it contains a space: e.g., \"My Group\")",
			"User Or Group");

	/**
	 * Per its help text, it takes the word user or group when a name matches both a user and a
	 * group.
	 */
	public static CommandOption kSpecifyOption = new CommandOption("specify",
			false, ValueValidatorFactory.kAny,
			"specify 'user' or 'group' in case of a name conflict", false,
			"Specify");

	public static final String kName = "cryptainer grant";

	public CryptainerGrantCommand() {
		super(kName, "Grant permission on Cryptainer to a user or group",
				createOptions(), createArguments(), (String) null,
				GUIResponseFormatter.getInstance(), "text/gui",
				true);
	}

	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kSpecifyOption);
		return options;
	}

	/**
	 * The order is permissions, then path, then user or group, matching the order named in the
	 * help of each argument.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPermissionsArgument);
		arguments.add(kPathArgument);
		arguments.add(kUserOrGroupArgument);
		return arguments;
	}

	public void setPermissionsArgumentValue(String permissions) {
		this.setParameterValue(kPermissionsArgument, permissions);
	}

	public String getPermissionsArgumentValue() {
		return this.getParameterValue(kPermissionsArgument);
	}

	public void setPathArgumentValue(String path) {
		this.setParameterValue(kPathArgument, path);
	}

	public String getPathArgumentValue() {
		return this.getParameterValue(kPathArgument);
	}

	public void setUserOrGroupArgumentValue(String userOrGroup) {
		this.setParameterValue(kUserOrGroupArgument, userOrGroup);
	}

	public String getUserOrGroupArgumentValue() {
		return this.getParameterValue(kUserOrGroupArgument);
	}

	public void setSpecifyOptionValue(String specify) {
		this.setParameterValue(kSpecifyOption, specify);
	}

	public String getSpecifyOptionValue() {
		return this.getParameterValue(kSpecifyOption);
	}

}
