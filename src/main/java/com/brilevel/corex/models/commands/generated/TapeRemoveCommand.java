/*
 * Defines the "tape remove" command: a pool label argument checked by the kName validator, plus
 * optional media-label (kAny) and tk-id (kCKID) options. All three are static descriptors shared
 * across instances; setters pass string values to ApplianceCommand and getters read them back. The
 * reply is formatted by the GUIResponseFormatter singleton as text/gui.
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
 * Generated class for 'tape remove' command.
 */
public class TapeRemoveCommand extends ApplianceCommand
{
	/**
	 * Uses ValueValidatorFactory.kName, the validator, not this class's own kName command string.
	 */
	public static CommandArgument kPoolLabelArgument = new CommandArgument(
			ValueValidatorFactory.kName,
			"pool-label",
			"Pool label",
			"Pool Label");
	public static CommandOption kMediaLabelOption = new CommandOption(
			"media-label",
			false,
			ValueValidatorFactory.kAny,
			"Media label",
			false,
			"Media Label");
	/**
	 * Per its description the key ID is meant only for tapes with no media label; the two setters
	 * here are independent and do not check that pairing.
	 */
	public static CommandOption kTkIdOption = new CommandOption(
			"tk-id",
			false,
			ValueValidatorFactory.kCKID,
			"Key ID: only if tape has no media label",
			false,
			"Tk Id");

	public static final String kName = "tape remove";

	public TapeRemoveCommand()
	{
		super(kName,
			"Remove a tape",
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
		
		options.add(kMediaLabelOption);
		options.add(kTkIdOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		args.add(kPoolLabelArgument);

		return args;
	}

	
	public void setPoolLabelArgumentValue(String value)
	{
		setParameterValue(kPoolLabelArgument, value);
	}
	
	public String getPoolLabelArgumentValue()
	{
		return getParameterValue(kPoolLabelArgument);
	}
	public void setMediaLabelOptionValue(String value)
	{
		setParameterValue(kMediaLabelOption, value);
	}
	
	public String getMediaLabelOptionValue()
	{
		return getParameterValue(kMediaLabelOption);
	}
	/**
	 * Takes the key ID as a string, validated against kCKID rather than kAny.
	 */
	public void setTkIdOptionValue(String value)
	{
		setParameterValue(kTkIdOption, value);
	}
	
	public String getTkIdOptionValue()
	{
		return getParameterValue(kTkIdOption);
	}

}
