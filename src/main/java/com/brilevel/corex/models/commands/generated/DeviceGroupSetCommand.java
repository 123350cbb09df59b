package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set device group settings.
 */
public class DeviceGroupSetCommand extends ApplianceCommand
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
	 * Option instance for the "name" option.
	 * @see setNameOptionValue(String)
	 * @see getNameOptionValue()
	 */
	public static CommandOption kNameOption = new CommandOption( "name",
		false,
		ValueValidatorFactory.kName,
		"Device group new name",
		false,
		"Name");
	
	/**
	 * Static name for this command "device group set".
	 */
	public static final String kName = "device group set";
	
	/**
	 * Construct generated command "device group set".
	 */
	public DeviceGroupSetCommand()
	{
		// The response goes through the shared GUIResponseFormatter as "text/gui".
		super(kName, "Set device group settings", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// This option and the argument both use the string "name" and kName. Per their help text,
		// the argument names the existing group and the option gives the new name.
		options.add(kNameOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// The group being changed is given here; its new name travels in the option list above.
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
		// Sets the existing group's name. Use setNameOptionValue for the new name, since the two
		// accessors pass different parameter objects.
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
	/**
	 * Set the value for the option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group new name</ul>
	 * @param value The value to set.
	 */
	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}
	/**
	 * Get the value for option 'name'.
	 * <ul>Type: String</ul>
	 * <ul>Description: Device group new name</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}
}
