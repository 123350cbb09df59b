package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List all device groups.
 */
public class DeviceGroupListCommand extends ApplianceCommand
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
	 * Static name for this command "device group list".
	 */
	public static final String kName = "device group list";
	
	/**
	 * Construct generated command "device group list".
	 */
	public DeviceGroupListCommand()
	{
		// kName both names the command and builds its XML formatter, so the two stay tied.
		// Responses are declared as "text/xml".
		super(kName, "List all device groups", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter( kName ), "text/xml", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// A fresh list is built per call, holding the shared static options. These are the same
	 	// offset, limit and name options as device group device list, minus port-wwn.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// Offset comes before limit. Per the help text, a negative offset steps backward, a zero
		// limit lifts the limit, and a negative limit gives a backward range.
		options.add(kOffsetOption);
		options.add(kLimitOption);
		// Checked by kAny, so any text is accepted as a group name filter here.
		options.add(kNameOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// Empty: the command runs with options only.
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
		// The offset travels as a string such as "-10". kI32 is the validator attached to the
		// option, so the caller does no integer conversion before this call.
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
}
