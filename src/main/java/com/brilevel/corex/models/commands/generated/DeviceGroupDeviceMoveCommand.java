package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Move a device from one device group to another device group.
 */
public class DeviceGroupDeviceMoveCommand extends ApplianceCommand
{
	
	/**
	 * Argument instance for the "port-wwn" argument.
	 * @see setPortWwnArgumentValue(String)
	 * @see getPortWwnArgumentValue()
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument( ValueValidatorFactory.kWwn,
		"port-wwn",
		"Device Port WWN 0x[64-bit hex]",
		"Port Wwn");
	/**
	 * Argument instance for the "name" argument.
	 * @see setNameArgumentValue(String)
	 * @see getNameArgumentValue()
	 */
	public static CommandArgument kNameArgument = new CommandArgument( ValueValidatorFactory.kName,
		"name",
		"Device group name",
		"Name");
	
	/**
	 * Static name for this command "device group device move".
	 */
	public static final String kName = "device group device move";
	
	/**
	 * Construct generated command "device group device move".
	 */
	public DeviceGroupDeviceMoveCommand()
	{
		// Uses the single shared GUIResponseFormatter instance with "text/gui", unlike the list
		// commands, which build an XML formatter from kName.
		super(kName, "Move a device from one device group to another device group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// Empty: all inputs to this command are passed as arguments, none as options.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// The base class receives the arguments in this order: device port WWN first, then device
	 	// group name. Swapping the adds changes that order.
	 	List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// The port WWN goes through kWwn with the 0x help text. The group name is checked by kName
		// rather than the kAny used by the list filters.
		arguments.add(kPortWwnArgument);
		arguments.add(kNameArgument);
		return arguments;
	}
	
	/**
	 * Set the value for the argument 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device Port WWN 0x[64-bit hex]</ul>
	 * @param value The value to set.
	 */
	public void setPortWwnArgumentValue(String value)
	{
		// No conversion happens here; the string is handed to setParameterValue unchanged.
		setParameterValue(kPortWwnArgument, value);
	}
	/**
	 * Get the value for argument 'port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Device Port WWN 0x[64-bit hex]</ul>
	 * @return The value for the specified argument or null if not specified.
	 */
	public String getPortWwnArgumentValue()
	{
		return getParameterValue(kPortWwnArgument);
	}
	/**
	 * Set the value for the argument 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group name</ul>
	 * @param value The value to set.
	 */
	public void setNameArgumentValue(String value)
	{
		setParameterValue(kNameArgument, value);
	}
	/**
	 * Get the value for argument 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group name</ul>
	 * @return The value for the specified argument or null if not specified.
	 */
	public String getNameArgumentValue()
	{
		return getParameterValue(kNameArgument);
	}
}
