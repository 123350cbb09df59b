package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Remove paths from primary storage device to an alternative storage device.
 */
public class DeviceRmmapCommand extends ApplianceCommand
{
	
	/**
	 * Argument instance for the "primary-port-wwn" argument.
	 * @see setPrimaryPortWwnArgumentValue(String)
	 * @see getPrimaryPortWwnArgumentValue()
	 */
	public static CommandArgument kPrimaryPortWwnArgument = new CommandArgument( ValueValidatorFactory.kWwn,
		"primary-port-wwn",
		"Primary device port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		"Primary Port Wwn");
	/**
	 * Argument instance for the "alternative-port-wwn" argument.
	 * @see setAlternativePortWwnArgumentValue(String)
	 * @see getAlternativePortWwnArgumentValue()
	 */
	public static CommandArgument kAlternativePortWwnArgument = new CommandArgument( ValueValidatorFactory.kWwn,
		"alternative-port-wwn",
		"Alternative device port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		"Alternative Port Wwn");
	/**
	 * Option instance for the "primary-host-port-wwn" option.
	 * @see setPrimaryHostPortWwnOptionValue(String)
	 * @see getPrimaryHostPortWwnOptionValue()
	 */
	public static CommandOption kPrimaryHostPortWwnOption = new CommandOption( "primary-host-port-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"Primary Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		false,
		"Primary Host Port Wwn");
	/**
	 * Option instance for the "alternative-host-port-wwn" option.
	 * @see setAlternativeHostPortWwnOptionValue(String)
	 * @see getAlternativeHostPortWwnOptionValue()
	 */
	public static CommandOption kAlternativeHostPortWwnOption = new CommandOption( "alternative-host-port-wwn",
		false,
		ValueValidatorFactory.kWwn,
		"Alternative Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
		false,
		"Alternative Host Port Wwn");
	
	/**
	 * Static name for this command "device rmmap".
	 */
	public static final String kName = "device rmmap";
	
	/**
	 * Construct generated command "device rmmap".
	 */
	public DeviceRmmapCommand()
	{
		// Uses the same formatter and "text/gui" content type as device map, whose arguments and
		// host port options this command mirrors.
		super(kName, "Remove paths from primary storage device to an alternative storage device", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// A fresh list of the shared static options is built per call. Unlike device map, there is
	 	// no vpindex option and no no-path-match flag.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// The primary host port WWN is checked by kWwn. Its help text uses eight colon-separated
		// hex pairs, 8 × 8 = 64 bits.
		options.add(kPrimaryHostPortWwnOption);
		// The alternative host port WWN is checked the same way, by kWwn.
		options.add(kAlternativeHostPortWwnOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// Arguments are added primary first, then alternative, the same order device map uses.
	 	// Reordering changes the list the base class gets.
	 	List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// Each device port WWN is checked by kWwn, with help text in the colon form.
		arguments.add(kPrimaryPortWwnArgument);
		arguments.add(kAlternativePortWwnArgument);
		return arguments;
	}
	
	/**
	 * Set the value for the argument 'primary-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Primary device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setPrimaryPortWwnArgumentValue(String value)
	{
		// The WWN string goes to setParameterValue unchanged. The help text shows the colon form
		// as input, for example "20:00:00:11:22:33:44:55".
		setParameterValue(kPrimaryPortWwnArgument, value);
	}
	/**
	 * Get the value for argument 'primary-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Primary device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified argument or null if not specified.
	 */
	public String getPrimaryPortWwnArgumentValue()
	{
		return getParameterValue(kPrimaryPortWwnArgument);
	}
	/**
	 * Set the value for the argument 'alternative-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Alternative device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setAlternativePortWwnArgumentValue(String value)
	{
		setParameterValue(kAlternativePortWwnArgument, value);
	}
	/**
	 * Get the value for argument 'alternative-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Alternative device port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified argument or null if not specified.
	 */
	public String getAlternativePortWwnArgumentValue()
	{
		return getParameterValue(kAlternativePortWwnArgument);
	}
	/**
	 * Set the value for the option 'primary-host-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Primary Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setPrimaryHostPortWwnOptionValue(String value)
	{
		// Like the arguments, this is passed on as the string given, with kWwn as its validator.
		setParameterValue(kPrimaryHostPortWwnOption, value);
	}
	/**
	 * Get the value for option 'primary-host-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Primary Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getPrimaryHostPortWwnOptionValue()
	{
		return getParameterValue(kPrimaryHostPortWwnOption);
	}
	/**
	 * Set the value for the option 'alternative-host-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Alternative Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @param value The value to set.
	 */
	public void setAlternativeHostPortWwnOptionValue(String value)
	{
		setParameterValue(kAlternativeHostPortWwnOption, value);
	}
	/**
	 * Get the value for option 'alternative-host-port-wwn'.
	 * <ul>Type: Hex WWN</ul>
	 * <ul>Description: Alternative Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx></ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getAlternativeHostPortWwnOptionValue()
	{
		return getParameterValue(kAlternativeHostPortWwnOption);
	}
}
