/*
 * Describes the "net interface get" command: no options and one positional ifname argument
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

public class NetInterfaceGetCommand extends ApplianceCommand
{
	/**
	 * The sample interface names appear only in the description text; the value is checked by
	 * kAny, not against those samples.
	 */
	public static CommandArgument kIfnameArgument = new CommandArgument(ValueValidatorFactory.kAny,"ifname","Network interface name (for example: bge0, bge1, em0)","Ifname");

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		return commandOptions;
	}
	/**
	 * Returns a one-element list holding the shared kIfnameArgument descriptor, so the interface
	 * name is the first and only positional argument.
	 */
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		commandArguments.add(kIfnameArgument);
		return commandArguments;
	}
	/**
	 * Sets the interface name string, for example "em0", through the inherited setter.
	 */
	public void setIfnameArgumentValue(String value)
	{
		setParameterValue(kIfnameArgument, value);
	}
	public String getIfnameArgumentValue()
	{
		return getParameterValue(kIfnameArgument);
	}
	public static final String kName = "net interface get";

	public NetInterfaceGetCommand()
	{
		super(kName,"Get network interface information",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
