/*
 * Defines the "disk add" command, which names a disk or LUN by four arguments (node WWN, port WWN,
 * LUN and name) and takes eight options describing the host port, the discovery source and SCSI
 * identity strings. The descriptors are static fields shared by every instance. createOptions and
 * createArguments collect them in a fixed order for the ApplianceCommand constructor, which also
 * gets the GUI response formatter and the "text/gui" type. Callers then fill in values through the
 * typed String accessors, and each accessor forwards to the base class using its own descriptor as
 * the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskAddCommand
	extends ApplianceCommand
{
	public static CommandArgument kNodeWwnArgument =
		new CommandArgument(ValueValidatorFactory.kWwn, "node-wwn", "Disk node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Node Wwn");
	/**
	 * Both WWN arguments use the same kWwn validator, so a node WWN placed in the port WWN slot,
	 * or the reverse, passes validation equally.
	 */
	public static CommandArgument kPortWwnArgument =
		new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
	/**
	 * The kI32 validator applies, but the accessors carry the LUN as text, for example
	 * setLunArgumentValue("3") stores "3", not an int.
	 */
	public static CommandArgument kLunArgument =
		new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
	/**
	 * Here the name is an argument, while the device set command takes its name as an option.
	 */
	public static CommandArgument kNameArgument =
		new CommandArgument(ValueValidatorFactory.kName, "name", "Disk name", "Name");

	public static CommandOption kHostPortWwnOption =
		new CommandOption(
			"host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
	public static CommandOption kDiscoveringWwnOption =
		new CommandOption(
			"discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which discovered the disk. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");
	public static CommandOption kFcsiteNameOption =
		new CommandOption(
			"fcsite-name", false, ValueValidatorFactory.kName, "Name of the fcsite that discovered the disk(s).", false, "Fcsite Name");
	/**
	 * The kU8 validator bounds this value, but it still passes through the accessors as a String
	 * such as "0".
	 */
	public static CommandOption kScsiDeviceTypeOption =
		new CommandOption(
			"scsi-device-type", false, ValueValidatorFactory.kU8, "SCSI Device type", false, "Scsi Device Type");
	/**
	 * The kAny validator is used for the four identity strings (serial number, device, vendor and
	 * product id), so they take free-form text.
	 */
	public static CommandOption kUnitSerialNumOption =
		new CommandOption(
			"unit-serial-num", false, ValueValidatorFactory.kAny, "Unit serial Number", false, "Unit Serial Num");
	public static CommandOption kDevIdOption =
		new CommandOption(
			"dev-id", false, ValueValidatorFactory.kAny, "Device Id", false, "Dev Id");
	public static CommandOption kVendorIdOption =
		new CommandOption(
			"vendor-id", false, ValueValidatorFactory.kAny, "Vendor Id", false, "Vendor Id");
	public static CommandOption kProductIdOption =
		new CommandOption(
			"product-id", false, ValueValidatorFactory.kAny, "Product Id", false, "Product Id");

	public static final String kName = "disk add";

	public DiskAddCommand()
	{
		// The description mentions only the port and node WWN, while the argument list also
		// requires LUN and name positions.
		super(kName, "Add a disk/LUN by its port and node WWN",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		// Options are added in their declared order; the superclass receives this order.
		// Reordering changes only the list order, because the accessors find values by descriptor,
		// not by position.
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kHostPortWwnOption);
		options.add(kDiscoveringWwnOption);
		options.add(kFcsiteNameOption);
		options.add(kScsiDeviceTypeOption);
		options.add(kUnitSerialNumOption);
		options.add(kDevIdOption);
		options.add(kVendorIdOption);
		options.add(kProductIdOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		// The node WWN comes first and the port WWN second, which is the reverse of the usual
		// "port and node" wording in the description.
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		arguments.add(kNodeWwnArgument);
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);
		arguments.add(kNameArgument);

		return arguments;
	}

	/**
	 * Accessor pairs from here on are thin wrappers: each setter passes its String unchanged to
	 * setParameterValue, and each getter returns getParameterValue for the same static descriptor.
	 */
	public void setNodeWwnArgumentValue(String value)
	{
		setParameterValue(kNodeWwnArgument, value);
	}
	public String getNodeWwnArgumentValue()
	{
		return getParameterValue(kNodeWwnArgument);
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

	public void setNameArgumentValue(String value)
	{
		setParameterValue(kNameArgument, value);
	}
	public String getNameArgumentValue()
	{
		return getParameterValue(kNameArgument);
	}

	/**
	 * The host port WWN option shares the kWwn format with both WWN arguments but is stored under
	 * its own descriptor.
	 */
	public void setHostPortWwnOptionValue(String value)
	{
		setParameterValue(kHostPortWwnOption, value);
	}
	public String getHostPortWwnOptionValue()
	{
		return getParameterValue(kHostPortWwnOption);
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

	/**
	 * The SCSI device type is set as text, for example "0", and its kU8 range applies to that
	 * text.
	 */
	public void setScsiDeviceTypeOptionValue(String value)
	{
		setParameterValue(kScsiDeviceTypeOption, value);
	}
	public String getScsiDeviceTypeOptionValue()
	{
		return getParameterValue(kScsiDeviceTypeOption);
	}

	public void setUnitSerialNumOptionValue(String value)
	{
		setParameterValue(kUnitSerialNumOption, value);
	}
	public String getUnitSerialNumOptionValue()
	{
		return getParameterValue(kUnitSerialNumOption);
	}

	public void setDevIdOptionValue(String value)
	{
		setParameterValue(kDevIdOption, value);
	}
	public String getDevIdOptionValue()
	{
		return getParameterValue(kDevIdOption);
	}

	public void setVendorIdOptionValue(String value)
	{
		setParameterValue(kVendorIdOption, value);
	}
	public String getVendorIdOptionValue()
	{
		return getParameterValue(kVendorIdOption);
	}

	public void setProductIdOptionValue(String value)
	{
		setParameterValue(kProductIdOption, value);
	}
	public String getProductIdOptionValue()
	{
		return getParameterValue(kProductIdOption);
	}

}
