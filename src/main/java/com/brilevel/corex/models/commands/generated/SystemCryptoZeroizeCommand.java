package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the "system crypto zeroize" command, which has no arguments and one "keep_protected"
 * option.
 */
public class SystemCryptoZeroizeCommand extends ApplianceCommand {
	static public final String kName = "system crypto zeroize";

	/**
	 * Defines the "keep_protected" option
	 */
	public static CommandOption kKeepProtectedOption = new CommandOption(
		"keep_protected",
		true,
		(ValueValidator) null,
		"Allow the zeroize process to keep contents of protected EEPROM",
		false,
		"Keep_protected");

	/**
	 * Creates a new SystemCryptoZeroizeCommand instance.
	 */
	public SystemCryptoZeroizeCommand() {
		super(
			kName,
			"Zeroize the crypto module", createOptions(), createArguments(),
			null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		// keep_protected is built with a true flag and a null validator, and this class only
		// switches it on or off through setOptionEnabled. It never gives it a value.
		options.add(kKeepProtectedOption);
		return options;
	}
	
	/**
	 * Initializes this command's arguments.
	 * @return List Command arguments.
	 */
	private static List<CommandArgument> createArguments() { 
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// Zeroize takes no arguments, so this returns an empty list rather than null.
		return arguments;
	}
	
	/**
     * Sets the state of the command's 'keep_protected' options. </p>
     * 
     * @param state A boolean indicating whether the 'keep_protected' option is
     *            enabled or not.
     */
	public void setKeepProtectedOptionEnabled(boolean state) {
		// Enabling the option asks the zeroize to keep the contents of protected EEPROM, as the
		// option's description states.
		setOptionEnabled(kKeepProtectedOption, state);
	}
	
	/**
     * Returns whether the command's 'keep_protected' option state or not. </p>
     * 
     * @return A boolean indicating whether the 'keep_protected' option state is
     *            enabled or not.
     */
	public boolean isKeepProtectedOptionEnabled() {
		return isOptionEnabled(kKeepProtectedOption);
	}
}
