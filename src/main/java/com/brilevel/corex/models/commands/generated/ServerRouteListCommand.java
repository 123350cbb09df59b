/*
 * Describes "server route list", a query answered in XML. It has no positional arguments and five
 * optional filters: offset and limit for paging, then real-name, ca-vip-name and type. The two
 * names that route add and remove take as arguments are declared here as options. The constructor
 * builds a per-instance XSDCommandObjectAdapterFormatter named by kName and declares "text/xml".
 * Accessors move strings in and out through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

public class ServerRouteListCommand extends ApplianceCommand
{
 	/**
 	 * kI32 is the only check on offset and limit. The negative and zero handling described in the
 	 * help text is not done in this class.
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
	 * This uses the same "real-name" name as the argument of the route add and remove commands,
	 * but it is declared here as an option.
	 */
	public static CommandOption kRealNameOption = new CommandOption("real-name",
			false,
			ValueValidatorFactory.kAny,
			"Real server name",
			false, "Real Name");
	public static CommandOption kCaVipNameOption = new CommandOption(
			"ca-vip-name", false,
			ValueValidatorFactory.kAny,
			"Datafort VIP name for Initiator access",
			false, "Ca Vip Name");
	public static CommandOption kTypeOption = new CommandOption("type",
			false,
			ValueValidatorFactory.kCifsNfsIscsiBothAll,
			"<cifs|nfs|iscsi|both|all>",
			false, "Type");

	public static final String kName = "server route list";

	public ServerRouteListCommand()
	{
		super(kName, "List known server routes",
				createOptions(),
				createArguments(),
				null,
				new XSDCommandObjectAdapterFormatter(kName),
				"text/xml",
				true);
	}

	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kRealNameOption);
		options.add(kCaVipNameOption);
		options.add(kTypeOption);
		return options;
	}

	/**
	 * There are no positional arguments, so the empty list keeps the base constructor's argument
	 * non-null.
	 */
	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		return arguments;
	}

	/**
	 * Offset text such as "-5" is stored unchanged; parsing to a number is not done in this class.
	 */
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

	public void setRealNameOptionValue(String value)
	{
		setParameterValue(kRealNameOption, value);
	}

	public String getRealNameOptionValue()
	{
		return getParameterValue(kRealNameOption);
	}

	public void setCaVipNameOptionValue(String value)
	{
		setParameterValue(kCaVipNameOption, value);
	}

	public String getCaVipNameOptionValue()
	{
		return getParameterValue(kCaVipNameOption);
	}

	/**
	 * The type value is checked by kCifsNfsIscsiBothAll; the help text lists cifs, nfs, iscsi,
	 * both and all.
	 */
	public void setTypeOptionValue(String value)
	{
		setParameterValue(kTypeOption, value);
	}

	public String getTypeOptionValue()
	{
		return getParameterValue(kTypeOption);
	}
}
