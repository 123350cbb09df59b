/*
 * Describes "server remove", which has a positional real-name argument plus a single flag named
 * forced. The argument carries a string through the inherited parameter methods. The flag carries
 * only an on/off state through the inherited enabled methods. Both are set on an instance before
 * it is used.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ServerRemoveCommand extends ApplianceCommand
{
	public static CommandArgument kRealNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "real-name",
			"Real server hostname", "Real Name");

 	/**
 	 * This option is built with true and a null validator. It is paired with the enabled/disabled
 	 * accessors below and never with setParameterValue, so it carries no text value.
 	 */
 	public static CommandOption kForcedOption = new CommandOption("forced",
			true,
			null,
			"Remove all shares and Cryptainers in the server along with the server",
			false, "Forced");

	public static final String kName = "server remove";

	public ServerRemoveCommand()
	{
		super(kName, "Remove a server from the database",
				createOptions(),
				createArguments(),
				null,
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kForcedOption);
		return options;
	}

	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		arguments.add(kRealNameArgument);
		return arguments;
	}

	public void setRealNameArgumentValue(String value)
	{
		setParameterValue(kRealNameArgument, value);
	}

	public String getRealNameArgumentValue()
	{
		return getParameterValue(kRealNameArgument);
	}

	/**
	 * Toggles the flag through the inherited setOptionEnabled. Per its help text, when enabled the
	 * removal extends to the server's shares as well.
	 */
	public void setForcedOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kForcedOption, enabled);
	}

	public boolean isForcedOptionEnabled()
	{
		return isOptionEnabled(kForcedOption);
	}
}
