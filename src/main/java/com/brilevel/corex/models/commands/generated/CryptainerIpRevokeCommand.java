/*
 * Describes the "cryptainer ip revoke" command, which mirrors the IP grant command: the same three
 * positional arguments in the same order, and the same specify option. It fills the same help
 * template with revoke wording. The constructor hands everything to ApplianceCommand with the GUI
 * formatter and "text/gui". Setters and getters store and read each string under its static
 * descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CryptainerIpRevokeCommand extends ApplianceCommand {

	/**
	 * Checked by kPermission. It takes the same permission words as the IP grant command: access,
	 * read, write and root.
	 */
	public static CommandArgument kPermissionsArgument = new CommandArgument(
			ValueValidatorFactory.kPermission, "permissions",
			"access,read,write,root  (where access=read,write)", "Permissions");

	public static CommandArgument kPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "path", "Full Cryptainer path:"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>", "Path");

	/**
	 * Null validator. It accepts a machine name, a group name, a single address, an address range,
	 * or an address with a /bitmask length.
	 */
	public static CommandArgument kIpRangeOrNameArgument = new CommandArgument(
			(ValueValidator) null, "ip-range-or-name",
			"<machinename> | <groupname> |"
					+ " <ip_address>[-<ip_address> | </length_of_bitmask>]",
			"Ip Range Or Name");

	public static CommandOption kSpecifyOption = new CommandOption("specify",
			false, ValueValidatorFactory.kAny,
			"specify 'machine' "
			+ "or 'group' in case of a name conflict", false, "Specify");

	public static final String kName = "cryptainer ip revoke";

	public CryptainerIpRevokeCommand() {
		super(
				kName,
				"Revoke IP address based permissions from a Cryptainer",
				createOptions(),
				createArguments(),
				MessageFormat.format("\nNotes on the IP range bitmask:"
						+ "\n    The bitmask length specified indicates how many bits of the IP range"
						+ "\n    do not vary. The remaining part of the range allows all possibilities."
						+ "\n\nExamples:"
						+ "\n    1) cryptainer ip {0} read \\\\server\\share\\path 192.168.20.0/24"
						+ "\n    results in IPs 192.168.20.0-192.168.20.255 {1}having read access"
						+ "\n    2) cryptainer ip {0} write server:export/path 192.168.20.0/9"
						+ "\n    results in IPs 192.128.0.0-192.255.255.255 {1}having write access", "revoke", "no longer "),
				GUIResponseFormatter.getInstance(), "text/gui",
				true);
	}

	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kSpecifyOption);
		return options;
	}

	/**
	 * The order is permissions, path, then range or name, matching the revoke examples in the
	 * usage text.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPermissionsArgument);
		arguments.add(kPathArgument);
		arguments.add(kIpRangeOrNameArgument);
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

	public void setIpRangeOrNameArgumentValue(String ipRangeOrName) {
		this.setParameterValue(kIpRangeOrNameArgument, ipRangeOrName);
	}

	public String getIpRangeOrNameArgumentValue() {
		return this.getParameterValue(kIpRangeOrNameArgument);
	}

	/**
	 * The value is the word machine or group, used when a name matches both. It is stored under
	 * kSpecifyOption.
	 */
	public void setSpecifyOptionValue(String specify) {
		this.setParameterValue(kSpecifyOption, specify);
	}

	public String getSpecifyOptionValue() {
		return this.getParameterValue(kSpecifyOption);
	}

}
