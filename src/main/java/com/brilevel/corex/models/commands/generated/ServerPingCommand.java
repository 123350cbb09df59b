/*
 * Describes "server ping", which takes a single positional real-name argument and no options, and
 * answers through the shared GUI formatter as "text/gui". The argument value is stored and read as
 * a string through the inherited parameter methods, keyed by kRealNameArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ServerPingCommand extends ApplianceCommand
{
	public static CommandArgument kRealNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "real-name",
			"Real server hostname", "Real Name");


	public static final String kName = "server ping";

	public ServerPingCommand()
	{
		super(kName, "Ping a server",
				createOptions(),
				createArguments(),
				null,
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	/**
	 * Returns an empty but non-null list, so the base class still gets a list for a command
	 * without options.
	 */
	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		return options;
	}

	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		arguments.add(kRealNameArgument);
		return arguments;
	}

	/**
	 * The hostname is stored exactly as given; no trimming or checking happens in this class.
	 */
	public void setRealNameArgumentValue(String value)
	{
		setParameterValue(kRealNameArgument, value);
	}

	public String getRealNameArgumentValue()
	{
		return getParameterValue(kRealNameArgument);
	}
}
