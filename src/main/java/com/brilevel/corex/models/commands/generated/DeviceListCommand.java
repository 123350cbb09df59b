package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List all storage devices.
 */
public class DeviceListCommand extends ApplianceCommand
{
	
	/**
	 * Option instance for the "offset" option.
	 * @see setOffsetOptionValue(String)
	 * @see getOffsetOptionValue()
	 */
	public static CommandOption kOffsetOption = new CommandOption( "offset",
		false,
		ValueValidatorFactory.kI32,
		"Query offset: negative=>step backward",
		false,
		"Offset");
	/**
	 * Option instance for the "limit" option.
	 * @see setLimitOptionValue(String)
	 * @see getLimitOptionValue()
	 */
	public static CommandOption kLimitOption = new CommandOption( "limit",
		false,
		ValueValidatorFactory.kI32,
		"Query limit: zero=>no limit, negative=>backward range",
		false,
		"Limit");
	/**
	 * Option instance for the "node-wwn" option.
	 * @see setNodeWwnOptionValue(String)
	 * @see getNodeWwnOptionValue()
	 */
	public static CommandOption kNodeWwnOption = new CommandOption( "node-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"Device node WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		false,
		"Node Wwn");
	/**
	 * Option instance for the "port-wwn" option.
	 * @see setPortWwnOptionValue(String)
	 * @see getPortWwnOptionValue()
	 */
	public static CommandOption kPortWwnOption = new CommandOption( "port-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"Device port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		false,
		"Port Wwn");
	/**
	 * Option instance for the "scsi-id" option.
	 * @see setScsiIdOptionValue(String)
	 * @see getScsiIdOptionValue()
	 */
	public static CommandOption kScsiIdOption = new CommandOption( "scsi-id",
		false,
		ValueValidatorFactory.kU64,
		"Device scsi-id",
		false,
		"Scsi Id");
	/**
	 * Option instance for the "discovering-id" option.
	 * @see setDiscoveringIdOptionValue(String)
	 * @see getDiscoveringIdOptionValue()
	 */
	public static CommandOption kDiscoveringIdOption = new CommandOption( "discovering-id",
		false,
		ValueValidatorFactory.kU64,
		"Discovering datafort scsi-id",
		false,
		"Discovering Id");
	/**
	 * Option instance for the "hidden" option.
	 * @see setHiddenOptionValue(String)
	 * @see getHiddenOptionValue()
	 */
	public static CommandOption kHiddenOption = new CommandOption( "hidden",
		false,
		ValueValidatorFactory.kBoolOnOff,
		"Boolean value: <on|off>",
		false,
		"Hidden");
	/**
	 * Option instance for the "name" option.
	 * @see setNameOptionValue(String)
	 * @see getNameOptionValue()
	 */
	public static CommandOption kNameOption = new CommandOption( "name",
		false,
		ValueValidatorFactory.kAny,
		"Device name",
		false,
		"Name");
	/**
	 * Option instance for the "discovering-wwn" option.
	 * @see setDiscoveringWwnOptionValue(String)
	 * @see getDiscoveringWwnOptionValue()
	 */
	public static CommandOption kDiscoveringWwnOption = new CommandOption( "discovering-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"WWN of the DataFort HBA which discovered the device. <xx:xx:xx:xx:xx:xx:xx:xx>",
		false,
		"Discovering Wwn");
	/**
	 * Option instance for the "fcsite-name" option.
	 * @see setFcsiteNameOptionValue(String)
	 * @see getFcsiteNameOptionValue()
	 */
	public static CommandOption kFcsiteNameOption = new CommandOption( "fcsite-name",
		false,
		ValueValidatorFactory.kName,
		"Name of the fcsite that discovered the device(s).",
		false,
		"Fcsite Name");
	
	/**
	 * Static name for this command "device list".
	 */
	public static final String kName = "device list";
	
	/**
	 * Construct generated command "device list".
	 */
	public DeviceListCommand()
	{
		// kName feeds both the command name and the XML formatter, declared as "text/xml". All ten
		// inputs are options; there are no arguments.
		super(kName, "List all storage devices", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter( kName ), "text/xml", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// A new list is built per call, filled with the shared static option objects. The add
	 	// order below is the order the base class receives them in.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// Offset and limit are checked by kI32 and passed as strings. Their help text gives a
		// negative offset as a backward step, a zero limit as no limit, and a negative limit as a
		// backward range.
		options.add(kOffsetOption);
		options.add(kLimitOption);
		// Node and port WWNs are both checked by kWwn. Their help text uses the colon form: eight
		// two-digit hex groups, 8 × 8 = 64 bits.
		options.add(kNodeWwnOption);
		options.add(kPortWwnOption);
		// Both ids are checked by kU64 and kept as strings. Nothing here parses them into a long,
		// so values above Long.MAX_VALUE (9223372036854775807) within an unsigned 64-bit range are
		// not cut down in this class.
		options.add(kScsiIdOption);
		options.add(kDiscoveringIdOption);
		// Takes "on" or "off" per kBoolOnOff's help text, not a Java boolean. This differs from
		// no-value flag options, which use setOptionEnabled.
		options.add(kHiddenOption);
		// The device name filter uses kAny, while fcsite-name below uses kName.
		options.add(kNameOption);
		// The WWN of the DataFort HBA that discovered the device, also checked by kWwn in the
		// colon form.
		options.add(kDiscoveringWwnOption);
		// Checked by kName, the same validator as the device group name arguments, rather than the
		// kAny used for the device name filter.
		options.add(kFcsiteNameOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// Empty: device list takes no arguments.
	 	List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
	/**
	 * Set the value for the option 'offset'.
	 * <ul>Type: Integer</ul>
	 * <ul>Description: Query offset: negative=>step backward</ul>
	 * @param value The value to set.
	 */
	public void setOffsetOptionValue(String value)
	{
		// Accepts the offset as text such as "-20"; no integer parsing happens in this class.
		setParameterValue(kOffsetOption, value);
	}
	/**
	 * Get the value for option 'offset'.
	 * <ul>Type: Integer</ul>
	 * <ul>Description: Query offset: negative=>step backward</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getOffsetOptionValue()
	{
		return getParameterValue(kOffsetOption);
	}
	/**
	 * Set the value for the option 'limit'.
	 * <ul>Type: Integer</ul>
	 * <ul>Description: Query limit: zero=>no limit, negative=>backward range</ul>
	 * @param value The value to set.
	 */
	public void setLimitOptionValue(String value)
	{
		setParameterValue(kLimitOption, value);
	}
	/**
	 * Get the value for option 'limit'.
	 * <ul>Type: Integer</ul>
	 * <ul>Description: Query limit: zero=>no limit, negative=>backward range</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getLimitOptionValue()
	{
		return getParameterValue(kLimitOption);
	}
	/**
	 * Set the value for the option 'node-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device node WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setNodeWwnOptionValue(String value)
	{
		setParameterValue(kNodeWwnOption, value);
	}
	/**
	 * Get the value for option 'node-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device node WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getNodeWwnOptionValue()
	{
		return getParameterValue(kNodeWwnOption);
	}
	/**
	 * Set the value for the option 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setPortWwnOptionValue(String value)
	{
		setParameterValue(kPortWwnOption, value);
	}
	/**
	 * Get the value for option 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getPortWwnOptionValue()
	{
		return getParameterValue(kPortWwnOption);
	}
	/**
	 * Set the value for the option 'scsi-id'.
	 * <ul>Type: Long Hex</ul>
	 * <ul>Description: Device scsi-id</ul>
	 * @param value The value to set.
	 */
	public void setScsiIdOptionValue(String value)
	{
		// Takes the scsi-id as text in the form kU64 accepts; this class does not convert it.
		setParameterValue(kScsiIdOption, value);
	}
	/**
	 * Get the value for option 'scsi-id'.
	 * <ul>Type: Long Hex</ul>
	 * <ul>Description: Device scsi-id</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getScsiIdOptionValue()
	{
		return getParameterValue(kScsiIdOption);
	}
	/**
	 * Set the value for the option 'discovering-id'.
	 * <ul>Type: Long Hex</ul>
	 * <ul>Description: Discovering datafort scsi-id</ul>
	 * @param value The value to set.
	 */
	public void setDiscoveringIdOptionValue(String value)
	{
		setParameterValue(kDiscoveringIdOption, value);
	}
	/**
	 * Get the value for option 'discovering-id'.
	 * <ul>Type: Long Hex</ul>
	 * <ul>Description: Discovering datafort scsi-id</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getDiscoveringIdOptionValue()
	{
		return getParameterValue(kDiscoveringIdOption);
	}
	/**
	 * Set the value for the option 'hidden'.
	 * <ul>Type: On/Off</ul>
	 * <ul>Description: Boolean value: <on|off></ul>
	 * @param value The value to set.
	 */
	public void setHiddenOptionValue(String value)
	{
		// Pass "on" or "off"; the value goes to setParameterValue unchanged.
		setParameterValue(kHiddenOption, value);
	}
	/**
	 * Get the value for option 'hidden'.
	 * <ul>Type: On/Off</ul>
	 * <ul>Description: Boolean value: <on|off></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getHiddenOptionValue()
	{
		return getParameterValue(kHiddenOption);
	}
	/**
	 * Set the value for the option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device name</ul>
	 * @param value The value to set.
	 */
	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}
	/**
	 * Get the value for option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device name</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}
	/**
	 * Set the value for the option 'discovering-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: WWN of the DataFort HBA which discovered the device. <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setDiscoveringWwnOptionValue(String value)
	{
		setParameterValue(kDiscoveringWwnOption, value);
	}
	/**
	 * Get the value for option 'discovering-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: WWN of the DataFort HBA which discovered the device. <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getDiscoveringWwnOptionValue()
	{
		return getParameterValue(kDiscoveringWwnOption);
	}
	/**
	 * Set the value for the option 'fcsite-name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Name of the fcsite that discovered the device(s).</ul>
	 * @param value The value to set.
	 */
	public void setFcsiteNameOptionValue(String value)
	{
		setParameterValue(kFcsiteNameOption, value);
	}
	/**
	 * Get the value for option 'fcsite-name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Name of the fcsite that discovered the device(s).</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getFcsiteNameOptionValue()
	{
		return getParameterValue(kFcsiteNameOption);
	}
}
