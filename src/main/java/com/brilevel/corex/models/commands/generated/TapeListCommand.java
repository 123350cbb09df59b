/*
 * Defines the "tape list" query with four optional options and no arguments: offset and limit
 * checked by kI32, media-label and pool-label by kAny. Each option is a static descriptor shared
 * by all instances, and the set/get pairs route string values through setParameterValue and
 * getParameterValue in ApplianceCommand. Replies are handled as text/xml by a new
 * XSDCommandObjectAdapterFormatter built per instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated class for 'tape list' command.
 */
public class TapeListCommand extends ApplianceCommand
{
	/**
	 * Stored as a string and checked by the kI32 validator; per the description, a negative value
	 * steps the query backward.
	 */
	public static CommandOption kOffsetOption = new CommandOption(
			"offset",
			false,
			ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward",
			false,
			"Offset");
	public static CommandOption kLimitOption = new CommandOption(
			"limit",
			false,
			ValueValidatorFactory.kI32,
			"Query limit: zero=>no limit, negative=>backward range",
			false,
			"Limit");
	public static CommandOption kMediaLabelOption = new CommandOption(
			"media-label",
			false,
			ValueValidatorFactory.kAny,
			"Media label",
			false,
			"Media Label");
	public static CommandOption kPoolLabelOption = new CommandOption(
			"pool-label",
			false,
			ValueValidatorFactory.kAny,
			"Pool label",
			false,
			"Pool Label");

	public static final String kName = "tape list";

	public TapeListCommand()
	{
		// The literal handed to the formatter duplicates kName, so both must change together on a
		// rename.
		super(kName,
			"List tapes",
			createOptions(),
			createArguments(),
			null,
			new XSDCommandObjectAdapterFormatter("tape list"),
			"text/xml",
			true);

		
	}

	/**
	 * The order here, offset, limit, media-label, pool-label, is the order ApplianceCommand
	 * receives the options.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<>();
		
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kMediaLabelOption);
		options.add(kPoolLabelOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		return args;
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
	public void setMediaLabelOptionValue(String value)
	{
		setParameterValue(kMediaLabelOption, value);
	}
	
	public String getMediaLabelOptionValue()
	{
		return getParameterValue(kMediaLabelOption);
	}
	public void setPoolLabelOptionValue(String value)
	{
		setParameterValue(kPoolLabelOption, value);
	}
	
	public String getPoolLabelOptionValue()
	{
		return getParameterValue(kPoolLabelOption);
	}

}
