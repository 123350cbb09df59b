package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set up paths from primary storage device to an alternative storage device.
 */
public class DeviceMapCommand extends ApplianceCommand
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
	 * Option instance for the "vpindex" option.
	 * @see setVpindexOptionValue(String)
	 * @see getVpindexOptionValue()
	 */
	public static CommandOption kVpindexOption = new CommandOption( "vpindex",
		false,
		ValueValidatorFactory.kU8,
		"Virtual Port Index",
		false,
		"Vpindex");
	/**
	 * Option instance for the "no-path-match" option.
	 * @see setNoPathMatchOptionEnabled(boolean)
	 * @see isNoPathMatchOptionEnabled()
	 */
	public static CommandOption kNoPathMatchOption = new CommandOption( "no-path-match",
		true,
		(ValueValidator) null,
		"Do not enforce path matching criteria",
		false,
		"No Path Match");
	
	/**
	 * Static name for this command "device map".
	 */
	public static final String kName = "device map";
	
	/**
	 * Construct generated command "device map".
	 */
	public DeviceMapCommand()
	{
		// Uses the shared GUIResponseFormatter with "text/gui". The command takes two WWN
		// arguments plus four options.
		super(kName, "Set up paths from primary storage device to an alternative storage device", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Create an List&lt;CommandOption&gt; of all supported options.
	 * @return List&lt;CommandOption&gt;.
	 */
	private static List<CommandOption> createOptions()
	{
	 	// A fresh list is built per call, holding shared static options. The two host port
	 	// options, vpindex and no-path-match form the full set, two more than device rmmap has.
	 	List<CommandOption> options = new ArrayList<CommandOption>();
		// Host port WWNs are checked by kWwn in the colon form: eight hex pairs for 64 bits.
		options.add(kPrimaryHostPortWwnOption);
		options.add(kAlternativeHostPortWwnOption);
		// kU8 is named for an unsigned byte, 0 to 255. The value is still passed as a string, so
		// "255" is the top of that range.
		options.add(kVpindexOption);
		// no-path-match takes no value. It is built with true and a null validator, and is
		// switched with setOptionEnabled rather than setParameterValue.
		options.add(kNoPathMatchOption);
		return options;
	}
	
	/**
	 * Create an List&lt;CommandArgument&gt; of all supported arguments.
	 * @return List&lt;CommandArgument&gt;.
	 */
	private static List<CommandArgument> createArguments()
	{
	 	// Primary goes in before alternative, and the base class gets the arguments in that order.
	 	// Device rmmap adds them the same way.
	 	List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// Both device port WWNs are checked by kWwn in the colon form.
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
	/**
	 * Set the value for the option 'vpindex'.
	 * <ul>Type: Unsigned Byte</ul>
	 * <ul>Description: Virtual Port Index</ul>
	 * @param value The value to set.
	 */
	public void setVpindexOptionValue(String value)
	{
		// Takes the index as text, for example "3". No conversion to a byte happens here, so
		// Java's signed byte range (-128 to 127) never applies.
		setParameterValue(kVpindexOption, value);
	}
	/**
	 * Get the value for option 'vpindex'.
	 * <ul>Type: Unsigned Byte</ul>
	 * <ul>Description: Virtual Port Index</ul>
	 * @return The value for the specified option or null if not specified.
	 */
	public String getVpindexOptionValue()
	{
		return getParameterValue(kVpindexOption);
	}
	/**
	 * Set whether the option 'no-path-match' is enabled(true) or disabled(false).
	 * <ul>Type: No value</ul>
	 * <ul>Description: Do not enforce path matching criteria</ul>
	 * @param enabled The value to set.
	 */
	public void setNoPathMatchOptionEnabled(boolean enabled)
	{
		// Turns the flag on or off. There is no value to validate, since the option is built with
		// a null validator.
		setOptionEnabled(kNoPathMatchOption, enabled);
	}
	/**
	 * Get whether the option 'no-path-match' is enabled(true) or disabled(false).
	 * <ul>Type: No value</ul>
	 * <ul>Description: Do not enforce path matching criteria</ul>
	 * @return True if option 'no-path-match' is enabled, false otherwise.
	 */
	public boolean isNoPathMatchOptionEnabled()
	{
		// Reports the flag state through isOptionEnabled rather than getParameterValue, because
		// the option carries no value.
		return isOptionEnabled(kNoPathMatchOption);
	}
}
