package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Remove a device group.
 */
public class DeviceGroupRemoveCommand extends ApplianceCommand
{
	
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
	 * Static name for this command "device group remove".
	 */
	public static final String kName = "device group remove";
	
	/**
	 * Construct generated command "device group remove".
	 */
	public DeviceGroupRemoveCommand()
	{
		// Shares the GUIResponseFormatter singleton and the "text/gui" content type with the other
		// state-changing commands here.
		super(kName, "Remove a device group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// Empty: the group to remove is given only through the name argument.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// The single argument is checked by kName, not by kAny as in the list filters.
	 	List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kNameArgument);
		return arguments;
	}
	
	/**
	 * Set the value for the argument 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group name</ul>
	 * @param value The value to set.
	 */
	public void setNameArgumentValue(String value)
	{
		// Passes the string straight to setParameterValue with the shared static argument object.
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
