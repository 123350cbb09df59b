/*
 * Describes the "server ip set" command: one positional argument naming the host entry, and four
 * optional value options for a new name, IP, VLAN and interface. The constructor hands fresh
 * option and argument lists to ApplianceCommand, together with the shared GUI formatter and the
 * "text/gui" type. The lists are built from static descriptors. Each getter and setter pair stores
 * or reads a string by passing its descriptor as the key to the inherited parameter methods, so
 * callers fill in values on an instance after construction.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ServerIpSetCommand extends ApplianceCommand
{
	/**
	 * The static descriptors are shared by every instance of this command. Only the values set
	 * through the accessors belong to one instance.
	 */
	public static CommandArgument kIpNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "ip-name",
			"Hostname to set", "Ip Name");

	public static CommandOption kNameOption = new CommandOption("name",
			false,
			ValueValidatorFactory.kAny,
			"New hostname for this server IP",
			false, "Name");
	public static CommandOption kIpOption = new CommandOption("ip",
			false,
			ValueValidatorFactory.kIP,
			"New IP address for this hostname",
			false, "Ip");
	/**
	 * The VLAN text is checked by kVlan. The help string advertises 0..4095 or none, but nothing
	 * in this class checks that range itself.
	 */
	public static CommandOption kVlanOption = new CommandOption("vlan",
			false,
			ValueValidatorFactory.kVlan,
			"VLAN ID <0..4095| none >_DEFAULT",
			false, "Vlan");
	public static CommandOption kInterfaceOption = new CommandOption("interface",
			false,
			ValueValidatorFactory.kAny,
			"Either 'clients', 'file-servers', or a specific NIC name",
			false, "Interface");

	public static final String kName = "server ip set";

	public ServerIpSetCommand()
	{
		// The null goes in the slot where ServerSetCommand and ShareAddCommand pass example text,
		// so this command supplies none.
		super(kName, "Set a server ip",
				createOptions(),
				createArguments(),
				null,
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	/**
	 * A new list is built on every call, so instances never share a list object even though they
	 * share the descriptors inside it. The add order is the order the base class receives the
	 * options.
	 */
	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kNameOption);
		options.add(kIpOption);
		options.add(kVlanOption);
		options.add(kInterfaceOption);
		return options;
	}

	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		arguments.add(kIpNameArgument);
		return arguments;
	}

	/**
	 * Values are kept as raw strings; any format check belongs to the validator attached to the
	 * descriptor, not to these setters.
	 */
	public void setIpNameArgumentValue(String value)
	{
		setParameterValue(kIpNameArgument, value);
	}

	public String getIpNameArgumentValue()
	{
		return getParameterValue(kIpNameArgument);
	}

	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}

	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}

	public void setIpOptionValue(String value)
	{
		setParameterValue(kIpOption, value);
	}

	public String getIpOptionValue()
	{
		return getParameterValue(kIpOption);
	}

	public void setVlanOptionValue(String value)
	{
		setParameterValue(kVlanOption, value);
	}

	public String getVlanOptionValue()
	{
		return getParameterValue(kVlanOption);
	}

	public void setInterfaceOptionValue(String value)
	{
		setParameterValue(kInterfaceOption, value);
	}

	public String getInterfaceOptionValue()
	{
		return getParameterValue(kInterfaceOption);
	}
}
