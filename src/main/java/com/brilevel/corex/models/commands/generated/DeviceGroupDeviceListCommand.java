package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List all devices in all device groups.
 */
public class DeviceGroupDeviceListCommand extends ApplianceCommand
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
	 * Option instance for the "name" option.
	 * @see setNameOptionValue(String)
	 * @see getNameOptionValue()
	 */
	public static CommandOption kNameOption = new CommandOption( "name",
		false,
		ValueValidatorFactory.kAny,
		"Device group name",
		false,
		"Name");
	/**
	 * Option instance for the "port-wwn" option.
	 * @see setPortWwnOptionValue(String)
	 * @see getPortWwnOptionValue()
	 */
	public static CommandOption kPortWwnOption = new CommandOption( "port-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"Device Port WWN 0x[64-bit hex]",
		false,
		"Port Wwn");
	
	/**
	 * Static name for this command "device group device list".
	 */
	public static final String kName = "device group device list";
	
	/**
	 * Construct generated command "device group device list".
	 */
	public DeviceGroupDeviceListCommand()
	{
		// kName both names the command and builds its XML formatter, so renaming one renames the
		// other. The content type is "text/xml", while the device group commands that change state
		// use the shared GUIResponseFormatter with "text/gui".
		super(kName, "List all devices in all device groups", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter( kName ), "text/xml", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// A new list is built on every call, but it holds the same static option objects, so every
	 	// instance of this command shares them.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// Offset and limit are both checked by kI32 and kept as strings. Per their help text, a
		// negative offset steps backward, a zero limit means no limit, and a negative limit gives
		// a backward range.
		options.add(kOffsetOption);
		options.add(kLimitOption);
		// This name filter is checked by kAny, so it accepts any text, unlike the kName-checked
		// name arguments of the move, remove and set commands.
		options.add(kNameOption);
		// The WWN is checked by kWwn. Its help text shows the 0x form: 64 bits is 16 hex digits
		// after the prefix.
		options.add(kPortWwnOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// Empty: the command takes no arguments, only the options above.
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
	 * Set the value for the option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group name</ul>
	 * @param value The value to set.
	 */
	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}
	/**
	 * Get the value for option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group name</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}
	/**
	 * Set the value for the option 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device Port WWN 0x[64-bit hex]</ul>
	 * @param value The value to set.
	 */
	public void setPortWwnOptionValue(String value)
	{
		setParameterValue(kPortWwnOption, value);
	}
	/**
	 * Get the value for option 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device Port WWN 0x[64-bit hex]</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getPortWwnOptionValue()
	{
		return getParameterValue(kPortWwnOption);
	}
}
