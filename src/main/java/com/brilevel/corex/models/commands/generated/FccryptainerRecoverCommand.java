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
 * This class represents the 'fccryptainer recover' appliance command.<br>
 * Description: Recover a Cryptainer automatically.<br>
 * <h3>Arguments</h3>
 * <ul>
 *   <li>map-type</li>
 *   <li>port-wwn</li>
 *   <li>lun</li>
 * </ul>
 * <h3>Options</h3>
 * <ul>
 *   <li>--descrip</li>
 *   <li>--host-port-wwn</li>
 *   <li>--vpindex</li>
 *   <li>--forward-wwn</li>
 * </ul>
 */
public class FccryptainerRecoverCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer recover";

	/**
	 * Map Type.
	 */
	public static CommandArgument kMapTypeArgument = new CommandArgument(ValueValidatorFactory.kLunmapPortmap,
"map-type", "<lunmap|portmap>", "Map Type");

	/**
	 * Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn,
"port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

	/**
	 * Disk Lun.
	 */
	public static CommandArgument kLunArgument = new CommandArgument(ValueValidatorFactory.kI32,
"lun", "Disk Lun", "Lun");

	/**
	 * Description.
	 */
	public static CommandOption kDescripOption = new CommandOption("descrip", false, ValueValidatorFactory.kAny,
			"Description", false, "Descrip");

	/**
	 * Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
			"Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");

	/**
	 * Virtual Port Index.
	 */
	public static CommandOption kVpindexOption = new CommandOption("vpindex", false, ValueValidatorFactory.kU8,
			"Virtual Port Index", false, "Vpindex");

	/**
	 * Forward Port WWN.
	 */
	public static CommandOption kForwardWwnOption = new CommandOption("forward-wwn", true, (ValueValidator) null,
			"Forward Port WWN", false, "Forward Wwn");

	/**
	 * Constructs a new 'fccryptainer recover' command.
	 */
	public FccryptainerRecoverCommand() {
		// The result goes through the single shared GUIResponseFormatter instance as text/gui; no
		// formatter is created per command.
		super(kName, "Recover a Cryptainer automatically",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// Three valued options and one flag, in the order of the Options list in the class
		// comment.
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kDescripOption);
		options.add(kHostPortWwnOption);
		options.add(kVpindexOption);
		// forward-wwn is built with true and no validator, so it is a flag. It is set through
		// setForwardWwnOptionEnabled rather than a value setter.
		options.add(kForwardWwnOption);

		return options;
	}

	/**
	 * Arguments are registered as map-type, port-wwn, lun, the same order as in the class comment;
	 * keep the two aligned when changing either.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kMapTypeArgument);
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);

		return arguments;
	}

	/**
	 * Sets the value of 'map-type' argument.
	 * @param value the value of the argument.
	 */
	public void setMapTypeArgumentValue(String value) {
		// The value is checked by kLunmapPortmap, and the argument's usage text allows lunmap or
		// portmap.
		setParameterValue(kMapTypeArgument, value);
	}

	/**
	 * Returns the value of 'map-type' argument.
	 * @return the value of 'map-type' argument.
	 */
	public String getMapTypeArgumentValue() {
		return getParameterValue(kMapTypeArgument);
	}

	/**
	 * Sets the value of 'port-wwn' argument.
	 * @param value the value of the argument.
	 */
	public void setPortWwnArgumentValue(String value) {
		// Per its description, this argument names the disk port, while the host-port-wwn option
		// names the host side.
		setParameterValue(kPortWwnArgument, value);
	}

	/**
	 * Returns the value of 'port-wwn' argument.
	 * @return the value of 'port-wwn' argument.
	 */
	public String getPortWwnArgumentValue() {
		return getParameterValue(kPortWwnArgument);
	}

	/**
	 * Sets the value of 'lun' argument.
	 * @param value the value of the argument.
	 */
	public void setLunArgumentValue(String value) {
		setParameterValue(kLunArgument, value);
	}

	/**
	 * Returns the value of 'lun' argument.
	 * @return the value of 'lun' argument.
	 */
	public String getLunArgumentValue() {
		return getParameterValue(kLunArgument);
	}

	/**
	 * Sets the value of 'descrip' option.
	 * @param value the value of the option.
	 */
	public void setDescripOptionValue(String value) {
		setParameterValue(kDescripOption, value);
	}

	/**
	 * Returns the value of 'descrip' option.
	 * @return the value of 'descrip' option.
	 */
	public String getDescripOptionValue() {
		return getParameterValue(kDescripOption);
	}

	/**
	 * Sets the value of 'host-port-wwn' option.
	 * @param value the value of the option.
	 */
	public void setHostPortWwnOptionValue(String value) {
		setParameterValue(kHostPortWwnOption, value);
	}

	/**
	 * Returns the value of 'host-port-wwn' option.
	 * @return the value of 'host-port-wwn' option.
	 */
	public String getHostPortWwnOptionValue() {
		return getParameterValue(kHostPortWwnOption);
	}

	/**
	 * Sets the value of 'vpindex' option.
	 * @param value the value of the option.
	 */
	public void setVpindexOptionValue(String value) {
		// vpindex is validated by kU8, not kI32 as the lun argument is.
		setParameterValue(kVpindexOption, value);
	}

	/**
	 * Returns the value of 'vpindex' option.
	 * @return the value of 'vpindex' option.
	 */
	public String getVpindexOptionValue() {
		return getParameterValue(kVpindexOption);
	}

	/**
	 * Enables or disables 'forward-wwn' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setForwardWwnOptionEnabled(boolean value) {
		// The flag carries no value, so enabling it only records that it is set, and there is no
		// value getter for it.
		setOptionEnabled(kForwardWwnOption, value);
	}

	/**
	 * Checks if 'forward-wwn' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isForwardWwnOptionEnabled() {
		return isOptionEnabled(kForwardWwnOption);
	}

}
