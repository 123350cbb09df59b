/*
 * Describes "server route add", which takes two positional arguments, the real server name
 * followed by the VIP name, and no options. Both values are strings stored under their static
 * descriptors through the inherited parameter methods. Replies go through the shared GUI formatter
 * as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ServerRouteAddCommand extends ApplianceCommand
{
	public static CommandArgument kRealNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "real-name",
			"Real server name", "Real Name");
	/**
	 * kRealNameArgument is added before this one in createArguments. That add order is the order
	 * the base class receives the two arguments.
	 */
	public static CommandArgument kCaVipNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "ca-vip-name",
			"Datafort VIP name for Initiator access", "Ca Vip Name");


	public static final String kName = "server route add";

	public ServerRouteAddCommand()
	{
		super(kName, "Add a server route",
				createOptions(),
				createArguments(),
				null,
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	/**
	 * The command has no options, so an empty list is returned rather than null.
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
		arguments.add(kCaVipNameArgument);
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
	 * The VIP name is stored exactly as given under kCaVipNameArgument; this class does no
	 * conversion or checking.
	 */
	public void setCaVipNameArgumentValue(String value)
	{
		setParameterValue(kCaVipNameArgument, value);
	}

	public String getCaVipNameArgumentValue()
	{
		return getParameterValue(kCaVipNameArgument);
	}
}
