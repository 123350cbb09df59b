/*
 * Defines the "device set" command as one port WWN argument and four options: hidden flag, name,
 * discovering WWN and fcsite name. The static helpers gather these descriptors into lists and pass
 * them to the ApplianceCommand constructor, along with the GUI response formatter and the
 * "text/gui" type. After construction, each getter and setter pair reads or writes one value in
 * the base class, keyed by the matching static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DeviceSetCommand
	extends ApplianceCommand
{
	/**
	 * Static, so every DeviceSetCommand instance shares this one descriptor object; both port WWN
	 * accessors pass it to the base class, and that is what links their reads and writes.
	 */
	public static CommandArgument kPortWwnArgument =
		new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Device port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

	/**
	 * The kBoolOnOff validator matches the "<on|off>" help text, yet the accessors still take and
	 * return the value as a String such as "on".
	 */
	public static CommandOption kHiddenOption =
		new CommandOption(
			"hidden", false, ValueValidatorFactory.kBoolOnOff, "Boolean value: <on|off>", false, "Hidden");
	public static CommandOption kNameOption =
		new CommandOption(
			"name", false, ValueValidatorFactory.kName, "Device name", false, "Name");
	public static CommandOption kDiscoveringWwnOption =
		new CommandOption(
			"discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which discovered the device. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");
	public static CommandOption kFcsiteNameOption =
		new CommandOption(
			"fcsite-name", false, ValueValidatorFactory.kName, "Name of the fcsite that discovered the device(s).", false, "Fcsite Name");

	public static final String kName = "device set";

	public DeviceSetCommand()
	{
		// The lists come from static helpers because a super() call may not touch instance
		// members.
		super(kName, "Set storage device settings",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		// A fresh list on each call, so each instance gets its own list while the descriptors
		// inside it stay shared.
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kHiddenOption);
		options.add(kNameOption);
		options.add(kDiscoveringWwnOption);
		options.add(kFcsiteNameOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		arguments.add(kPortWwnArgument);

		return arguments;
	}

	public void setPortWwnArgumentValue(String value)
	{
		setParameterValue(kPortWwnArgument, value);
	}
	public String getPortWwnArgumentValue()
	{
		return getParameterValue(kPortWwnArgument);
	}

	/**
	 * Each accessor pair forwards the String unchanged to setParameterValue or getParameterValue
	 * with the same static descriptor.
	 */
	public void setHiddenOptionValue(String value)
	{
		setParameterValue(kHiddenOption, value);
	}
	public String getHiddenOptionValue()
	{
		return getParameterValue(kHiddenOption);
	}

	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}
	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}

	public void setDiscoveringWwnOptionValue(String value)
	{
		setParameterValue(kDiscoveringWwnOption, value);
	}
	public String getDiscoveringWwnOptionValue()
	{
		return getParameterValue(kDiscoveringWwnOption);
	}

	public void setFcsiteNameOptionValue(String value)
	{
		setParameterValue(kFcsiteNameOption, value);
	}
	public String getFcsiteNameOptionValue()
	{
		return getParameterValue(kFcsiteNameOption);
	}

}
