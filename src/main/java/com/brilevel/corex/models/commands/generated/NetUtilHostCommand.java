/*
 * Describes the "net util host" command: no options and a single positional hostname argument
 * validated by ValueValidatorFactory.kAny. Replies go through the shared GUIResponseFormatter as
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilHostCommand extends ApplianceCommand
{
	/**
	 * A hostname and an IP address arrive as the same kind of string argument; nothing in this
	 * class tells the two apart.
	 */
	public static CommandArgument kHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny,"hostname","Hostname or IP address","Hostname");

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		commandArguments.add(kHostnameArgument);
		return commandArguments;
	}
	/**
	 * Stores the value against the shared kHostnameArgument descriptor through the inherited
	 * setter; getHostnameArgumentValue reads it back the same way.
	 */
	public void setHostnameArgumentValue(String value)
	{
		setParameterValue(kHostnameArgument, value);
	}
	public String getHostnameArgumentValue()
	{
		return getParameterValue(kHostnameArgument);
	}
	public static final String kName = "net util host";

	public NetUtilHostCommand()
	{
		super(kName,"Look up hostnames using DNS",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
