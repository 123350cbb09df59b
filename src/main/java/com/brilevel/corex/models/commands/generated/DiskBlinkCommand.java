/*
 * Defines the "disk blink" command, which switches a disk LED on or off. Its three arguments are
 * an on/off flag, the disk port WWN and the LUN, and two WWN-formatted options select the host
 * port and storage leg. Static descriptors are gathered into lists for the ApplianceCommand
 * constructor with the GUI formatter and "text/gui". Callers then set each value as a String
 * through the typed accessors, which key it by descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskBlinkCommand
	extends ApplianceCommand
{
	/**
	 * The on/off switch is the first argument, ahead of the disk address it applies to.
	 */
	public static CommandArgument kBooleanArgument =
		new CommandArgument(ValueValidatorFactory.kBoolOnOff, "boolean", "Boolean value: <on|off>", "Boolean");
	public static CommandArgument kPortWwnArgument =
		new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
	/**
	 * Validated as a 32-bit integer but stored as text by the accessors.
	 */
	public static CommandArgument kLunArgument =
		new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");

	public static CommandOption kHostPortWwnOption =
		new CommandOption(
			"host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
	/**
	 * The disk path option uses the WWN validator, so its value has the same eight-pair colon
	 * format as the host port WWN.
	 */
	public static CommandOption kDiskPathOption =
		new CommandOption(
			"disk-path", false, ValueValidatorFactory.kWwn, "Datafort storage leg <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Path");

	public static final String kName = "disk blink";

	public DiskBlinkCommand()
	{
		// The descriptor lists are built statically because a super() call may not use instance
		// state.
		super(kName, "Blink LED on a disk",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kHostPortWwnOption);
		options.add(kDiskPathOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		// The order is switch, then port WWN, then LUN, and this list order is what the superclass
		// receives.
		arguments.add(kBooleanArgument);
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);

		return arguments;
	}

	/**
	 * Takes the flag as text, for example "on" or "off" per the kBoolOnOff help text.
	 */
	public void setBooleanArgumentValue(String value)
	{
		setParameterValue(kBooleanArgument, value);
	}
	public String getBooleanArgumentValue()
	{
		return getParameterValue(kBooleanArgument);
	}

	public void setPortWwnArgumentValue(String value)
	{
		setParameterValue(kPortWwnArgument, value);
	}
	public String getPortWwnArgumentValue()
	{
		return getParameterValue(kPortWwnArgument);
	}

	public void setLunArgumentValue(String value)
	{
		setParameterValue(kLunArgument, value);
	}
	public String getLunArgumentValue()
	{
		return getParameterValue(kLunArgument);
	}

	/**
	 * Each option pair forwards the String unchanged to the base class, keyed by the static option
	 * descriptor.
	 */
	public void setHostPortWwnOptionValue(String value)
	{
		setParameterValue(kHostPortWwnOption, value);
	}
	public String getHostPortWwnOptionValue()
	{
		return getParameterValue(kHostPortWwnOption);
	}

	public void setDiskPathOptionValue(String value)
	{
		setParameterValue(kDiskPathOption, value);
	}
	public String getDiskPathOptionValue()
	{
		return getParameterValue(kDiskPathOption);
	}

}
