/*
 * Defines the "tape history list" query with three optional string-valued options, offset, limit
 * and media-label, and no arguments. Offset and limit go through the kI32 validator and
 * media-label through kAny; callers set the ones they want via the setters, which store the string
 * in ApplianceCommand under the shared static descriptor. Replies are formatted by a per-instance
 * XSDCommandObjectAdapterFormatter as text/xml.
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
 * Generated class for 'tape history list' command.
 */
public class TapeHistoryListCommand extends ApplianceCommand
{
	public static CommandOption kOffsetOption = new CommandOption(
			"offset",
			false,
			ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward",
			false,
			"Offset");
	/**
	 * Values are strings here; per the description, "0" asks for no limit and a negative value
	 * such as "-20" asks for a backward range.
	 */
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

	public static final String kName = "tape history list";

	public TapeHistoryListCommand()
	{
		// The formatter is given the command name written out again, so renaming kName means
		// changing this string too.
		super(kName,
			"List tape keys history",
			createOptions(),
			createArguments(),
			null,
			new XSDCommandObjectAdapterFormatter("tape history list"),
			"text/xml",
			true);

		
	}

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<>();
		
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kMediaLabelOption);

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

}
