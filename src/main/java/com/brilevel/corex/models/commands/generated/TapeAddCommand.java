/*
 * Builds the "tape add" command, which takes a media label argument and an optional pool label
 * option, both checked by the kAny validator. Each parameter is a static descriptor shared by
 * every instance; the setters hand the descriptor and string to ApplianceCommand, which keeps the
 * value, and the getters read it back, so nothing is stored in this class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated class for 'tape add' command.
 */
public class TapeAddCommand extends ApplianceCommand
{
	/**
	 * Listed by createArguments rather than createOptions, and filled through
	 * setMediaLabelArgumentValue.
	 */
	public static CommandArgument kMediaLabelArgument = new CommandArgument(
			ValueValidatorFactory.kAny,
			"media-label",
			"Tape media label",
			"Media Label");
	/**
	 * Built with false in the second slot and a validator, unlike the keep_* flags of
	 * SystemZeroizeCommand, so it carries a string value.
	 */
	public static CommandOption kPoolLabelOption = new CommandOption(
			"pool-label",
			false,
			ValueValidatorFactory.kAny,
			"Pool with which this tape should be associated",
			false,
			"Pool Label");

	public static final String kName = "tape add";

	public TapeAddCommand()
	{
		super(kName,
			"Add a fake tape entry for internal debugging use only",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<>();
		
		options.add(kPoolLabelOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		args.add(kMediaLabelArgument);

		return args;
	}

	
	public void setMediaLabelArgumentValue(String value)
	{
		setParameterValue(kMediaLabelArgument, value);
	}
	
	public String getMediaLabelArgumentValue()
	{
		return getParameterValue(kMediaLabelArgument);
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
