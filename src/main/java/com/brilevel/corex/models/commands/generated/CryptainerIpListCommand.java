/*
 * Describes the "cryptainer ip list" query command, which has no positional arguments and seven
 * named options for paging, filtering and selecting. Unlike the grant and revoke commands, it
 * passes a new XSDCommandObjectAdapterFormatter, built from kName, and the "text/xml" content type
 * to ApplianceCommand. Six options carry string values through setter and getter pairs.
 * primary-only is switched on and off through setOptionEnabled and isOptionEnabled instead.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerIpListCommand extends ApplianceCommand {

	/**
	 * Checked by kI32 but stored as a string. The help text gives a negative offset the meaning of
	 * stepping backward.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset",
			false, ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward", false, "Offset");

	/**
	 * Also checked by kI32. Per the help text, 0 means no limit and a negative value selects a
	 * backward range.
	 */
	public static CommandOption kLimitOption = new CommandOption("limit", false,
			ValueValidatorFactory.kI32,
			"Query limit: zero=>no limit, negative=>backward range", false,
			"Limit");

	/**
	 * Same forms as the grant and revoke range argument, but optional here and with a null
	 * validator.
	 */
	public static CommandOption kIpRangeOption = new CommandOption("ip-range",
			false, (ValueValidator) null, "<machinename> | <groupname> | <ip_address>"
					+ "[-<ip_address> | </length_of_bitmask>]", false,
			"Ip Range");

	public static CommandOption kPermOption = new CommandOption("perm", false,
			ValueValidatorFactory.kPermission,
			"Allowed permissions -access,read,write,root"
					+ "  (where access=read,write)", false, "Perm");

	public static CommandOption kPathOption = new CommandOption("path", false,
			ValueValidatorFactory.kAny, "Full Cryptainer path (with wildcards):"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>"
					+ "        Use '*' as wildcards for <bracketed> values",
			false, "Path");

	/**
	 * Checked by k64BitHex. The help expects a 0x prefix followed by the hex digits of a 64-bit
	 * handle.
	 */
	public static CommandOption kHandleOption = new CommandOption("handle",
			false, ValueValidatorFactory.k64BitHex,
			"Cryptainer handle 0x[64-bit hex]", false, "Handle");

	/**
	 * The only option built with true as its second argument and no validator. Its accessors below
	 * set and test an enabled state instead of storing a string.
	 */
	public static CommandOption kPrimaryOnlyOption = new CommandOption(
			"primary-only", true, (ValueValidator) null,
			"List primary Cryptainer paths only (i.e. no aliases)", false,
			"Primary Only");

	public static final String kName = "cryptainer ip list";

	/**
	 * Passes the literal name, which equals kName. The formatter is created per instance, not
	 * shared the way GUIResponseFormatter.getInstance() is in the other commands.
	 */
	public CryptainerIpListCommand() {
		super("cryptainer ip list",
				"Query Cryptainers by IP address based permissions",
				createOptions(), createArguments(),
				" \nNotes:"
						+ "\n  1. The --path option operates in the same way as in the cryptainer list command.",
				new XSDCommandObjectAdapterFormatter(kName),
				"text/xml",
				true);
	}

	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kIpRangeOption);
		options.add(kPermOption);
		options.add(kPathOption);
		options.add(kHandleOption);
		options.add(kPrimaryOnlyOption);
		return options;
	}

	/**
	 * Empty because every filter for this query is a named option.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}

	public void setOffsetOptionValue(String offset) {
		this.setParameterValue(kOffsetOption, offset);
	}

	public String getOffsetOptionValue() {
		return this.getParameterValue(kOffsetOption);
	}

	public void setLimitOptionValue(String limit) {
		this.setParameterValue(kLimitOption, limit);
	}

	public String getLimitOptionValue() {
		return this.getParameterValue(kLimitOption);
	}

	public void setIpRangeOptionValue(String ipRange) {
		this.setParameterValue(kIpRangeOption, ipRange);
	}

	public String getIpRangeOptionValue() {
		return this.getParameterValue(kIpRangeOption);
	}

	public void setPermOptionValue(String perm) {
		this.setParameterValue(kPermOption, perm);
	}

	public String getPermOptionValue() {
		return this.getParameterValue(kPermOption);
	}

	public void setPathOptionValue(String path) {
		this.setParameterValue(kPathOption, path);
	}

	public String getPathOptionValue() {
		return this.getParameterValue(kPathOption);
	}

	public void setHandleOptionValue(String handle) {
		this.setParameterValue(kHandleOption, handle);
	}

	public String getHandleOptionValue() {
		return this.getParameterValue(kHandleOption);
	}

	/**
	 * Turns primary-only on or off by calling setOptionEnabled with kPrimaryOnlyOption.
	 * isPrimaryOnlyOptionEnabled reads that same state back.
	 */
	public void setPrimaryOnlyOptionEnabled(boolean enabled) {
		this.setOptionEnabled(kPrimaryOnlyOption, enabled);
	}

	public boolean isPrimaryOnlyOptionEnabled() {
		return this.isOptionEnabled(kPrimaryOnlyOption);
	}

}
