/*
 * Describes "share acl list", a query over share permissions answered in XML. It has no positional
 * arguments and five optional filters: offset and limit for paging, a client IP, a real export
 * path with wildcards, and a share handle. The constructor hands a notes string and a per-instance
 * XSDCommandObjectAdapterFormatter named by kName to ApplianceCommand, with "text/xml". Accessors
 * read and write each filter as a string through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

public class ShareAclListCommand extends ApplianceCommand
{
 	/**
 	 * Only kI32 checks offset and limit; the direction and no-limit meanings in the help text are
 	 * not applied here.
 	 */
 	public static CommandOption kOffsetOption = new CommandOption("offset",
			false,
			ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward",
			false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit",
			false,
			ValueValidatorFactory.kI32,
			"Query limit: zero=>no limit, negative=>backward range",
			false, "Limit");
	/**
	 * The client address filter is checked by kIP, unlike the free-text path filter below.
	 */
	public static CommandOption kIpOption = new CommandOption("ip",
			false,
			ValueValidatorFactory.kIP,
			"NAS client IP",
			false, "Ip");
	/**
	 * Path text is stored as given. Per the help text, '*' can replace a bracketed part, as in
	 * *:/export to match that export on any server.
	 */
	public static CommandOption kPathOption = new CommandOption("path",
			false,
			ValueValidatorFactory.kAny,
			"Real export path (with wildcards):"+
  "        (NFS):  <real_server>:<real_export>\""+
  "          Use '*' as wildcards for <bracketed> values",
			false, "Path");
	/**
	 * The handle is checked by k64BitHex; the help text gives the form 0x followed by 64-bit hex
	 * digits.
	 */
	public static CommandOption kHandleOption = new CommandOption("handle",
			false,
			ValueValidatorFactory.k64BitHex,
			"Share handle 0x[64-bit hex]",
			false, "Handle");

	public static final String kName = "share acl list";

	public ShareAclListCommand()
	{
		// The notes string points readers to the share list command for how path matching works.
		super(kName, "List share permissions",
				createOptions(),
				createArguments(),
				"\nNotes:\n"+
  "  1. The --path and --virtual-path options operate in the same way as "+
  "in the share list command.",
				new XSDCommandObjectAdapterFormatter(kName),
				"text/xml",
				true);
	}

	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kIpOption);
		options.add(kPathOption);
		options.add(kHandleOption);
		return options;
	}

	/**
	 * There are no positional arguments, so an empty list is returned rather than null.
	 */
	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		return arguments;
	}

	public void setOffsetOptionValue(String value)
	{
		setParameterValue(kOffsetOption, value);
	}

	public String getOffsetOptionValue()
	{
		return getParameterValue(kOffsetOption);
	}

	public void setLimitOptionValue(String value)
	{
		setParameterValue(kLimitOption, value);
	}

	public String getLimitOptionValue()
	{
		return getParameterValue(kLimitOption);
	}

	public void setIpOptionValue(String value)
	{
		setParameterValue(kIpOption, value);
	}

	public String getIpOptionValue()
	{
		return getParameterValue(kIpOption);
	}

	public void setPathOptionValue(String value)
	{
		setParameterValue(kPathOption, value);
	}

	public String getPathOptionValue()
	{
		return getParameterValue(kPathOption);
	}

	/**
	 * Handle text is stored as given, including any 0x prefix; no numeric conversion happens in
	 * this class.
	 */
	public void setHandleOptionValue(String value)
	{
		setParameterValue(kHandleOption, value);
	}

	public String getHandleOptionValue()
	{
		return getParameterValue(kHandleOption);
	}
}
