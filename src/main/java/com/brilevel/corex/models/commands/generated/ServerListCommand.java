/*
 * Describes the "server list" query command, which has no positional arguments and four optional
 * filters: offset, limit, name and type. The commands that change state answer through the shared
 * GUI formatter, but this one builds its own XSDCommandObjectAdapterFormatter named after kName
 * and declares "text/xml". Accessors read and write each option's string value through the
 * inherited parameter methods, keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

public class ServerListCommand extends ApplianceCommand
{
 	/**
 	 * Offset and limit are checked only by kI32. The backward-stepping and zero-means-no-limit
 	 * meanings in the help text are not applied anywhere in this class.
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
	public static CommandOption kNameOption = new CommandOption("name",
			false,
			ValueValidatorFactory.kAny,
			"Real server name",
			false, "Name");
	/**
	 * Type values are checked by kCifsNfsIscsiBothAll; the help text lists cifs, nfs, iscsi, both
	 * and all.
	 */
	public static CommandOption kTypeOption = new CommandOption("type",
			false,
			ValueValidatorFactory.kCifsNfsIscsiBothAll,
			"<cifs|nfs|iscsi|both|all>",
			false, "Type");

	public static final String kName = "server list";

	public ServerListCommand()
	{
		// A new formatter is built for each instance and given kName, tying its output to this
		// command's name rather than to a shared singleton.
		super(kName, "List known servers",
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
		options.add(kNameOption);
		options.add(kTypeOption);
		return options;
	}

	/**
	 * Returns an empty list rather than null, so the base constructor always receives a list even
	 * though this command takes no positional arguments.
	 */
	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		return arguments;
	}

	/**
	 * For example, setOffsetOptionValue("-10") stores the text "-10"; conversion to a number
	 * happens outside this class.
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

	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}

	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}

	public void setTypeOptionValue(String value)
	{
		setParameterValue(kTypeOption, value);
	}

	public String getTypeOptionValue()
	{
		return getParameterValue(kTypeOption);
	}
}
