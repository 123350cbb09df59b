package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer perm list' appliance command.<br>
 * Description: List Cryptainer permissions.<br>
 * <h3>Options</h3>
 * <ul>
 *   <li>--offset</li>
 *   <li>--limit</li>
 *   <li>--host-node-wwn</li>
 *   <li>--host-port-wwn</li>
 *   <li>--disk-node-wwn</li>
 *   <li>--disk-port-wwn</li>
 *   <li>--lun</li>
 *   <li>--cryptainer-id</li>
 * </ul>
 */
public class FccryptainerPermListCommand extends ApplianceCommand {

	/**
	 * Query offset: negative=>step backward.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32,
			"Query offset: negative=>step backward", false, "Offset");

	/**
	 * Query limit: zero=>no limit, negative=>backward range.
	 */
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32,
			"Query limit: zero=>no limit, negative=>backward range", false, "Limit");

	/**
	 * Host node WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kHostNodeWwnOption = new CommandOption("host-node-wwn", false, ValueValidatorFactory.kWwn,
			"Host node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Node Wwn");

	/**
	 * Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
			"Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");

	/**
	 * Disk node WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kDiskNodeWwnOption = new CommandOption("disk-node-wwn", false, ValueValidatorFactory.kWwn,
			"Disk node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Node Wwn");

	/**
	 * Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kDiskPortWwnOption = new CommandOption("disk-port-wwn", false, ValueValidatorFactory.kWwn,
			"Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Port Wwn");

	/**
	 * Disk Lun.
	 */
	public static CommandOption kLunOption = new CommandOption("lun", false, ValueValidatorFactory.kI32,
			"Disk Lun", false, "Lun");

	/**
	 * Cryptainer id 0x[64-bit hex].
	 */
	public static CommandOption kCryptainerIdOption = new CommandOption("cryptainer-id", false, ValueValidatorFactory.k64BitHex,
			"Cryptainer id 0x[64-bit hex]", false, "Cryptainer Id");

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer perm list";

	/**
	 * Constructs a new 'fccryptainer perm list' command.
	 */
	public FccryptainerPermListCommand() {
		// The list result goes through an XSD formatter built from kName and is returned as
		// text/xml. Most other commands in this package use the shared GUIResponseFormatter with
		// text/gui instead.
		super(kName, "List Cryptainer permissions",
				createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// A new list is built on every construction, but its entries are the shared static option
		// fields, so all instances refer to the same CommandOption objects.
		List<CommandOption> options = new ArrayList<CommandOption>();
		// This order follows the Options list in the class comment; keep the two in step when
		// adding, removing or moving an option.
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kHostNodeWwnOption);
		options.add(kHostPortWwnOption);
		options.add(kDiskNodeWwnOption);
		options.add(kDiskPortWwnOption);
		options.add(kLunOption);
		options.add(kCryptainerIdOption);

		return options;
	}

	/**
	 * This command takes no positional arguments. The list is returned empty rather than null, so
	 * the superclass always receives a list.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

	/**
	 * Sets the value of 'offset' option.
	 * @param value the value of the option.
	 */
	public void setOffsetOptionValue(String value) {
		// Values are held as text, so an offset of -5 is passed as the string "-5". The option
		// carries the kI32 validator.
		setParameterValue(kOffsetOption, value);
	}

	/**
	 * Returns the value of 'offset' option.
	 * @return the value of 'offset' option.
	 */
	public String getOffsetOptionValue() {
		return getParameterValue(kOffsetOption);
	}

	/**
	 * Sets the value of 'limit' option.
	 * @param value the value of the option.
	 */
	public void setLimitOptionValue(String value) {
		// Per the option's description, "0" means no limit and a negative value a backward range.
		// This setter passes either one through unchanged.
		setParameterValue(kLimitOption, value);
	}

	/**
	 * Returns the value of 'limit' option.
	 * @return the value of 'limit' option.
	 */
	public String getLimitOptionValue() {
		return getParameterValue(kLimitOption);
	}

	/**
	 * Sets the value of 'host-node-wwn' option.
	 * @param value the value of the option.
	 */
	public void setHostNodeWwnOptionValue(String value) {
		// All four WWN options share the kWwn validator and the eight-group xx:xx:... form given
		// in their descriptions.
		setParameterValue(kHostNodeWwnOption, value);
	}

	/**
	 * Returns the value of 'host-node-wwn' option.
	 * @return the value of 'host-node-wwn' option.
	 */
	public String getHostNodeWwnOptionValue() {
		return getParameterValue(kHostNodeWwnOption);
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
	 * Sets the value of 'disk-node-wwn' option.
	 * @param value the value of the option.
	 */
	public void setDiskNodeWwnOptionValue(String value) {
		setParameterValue(kDiskNodeWwnOption, value);
	}

	/**
	 * Returns the value of 'disk-node-wwn' option.
	 * @return the value of 'disk-node-wwn' option.
	 */
	public String getDiskNodeWwnOptionValue() {
		return getParameterValue(kDiskNodeWwnOption);
	}

	/**
	 * Sets the value of 'disk-port-wwn' option.
	 * @param value the value of the option.
	 */
	public void setDiskPortWwnOptionValue(String value) {
		setParameterValue(kDiskPortWwnOption, value);
	}

	/**
	 * Returns the value of 'disk-port-wwn' option.
	 * @return the value of 'disk-port-wwn' option.
	 */
	public String getDiskPortWwnOptionValue() {
		return getParameterValue(kDiskPortWwnOption);
	}

	/**
	 * Sets the value of 'lun' option.
	 * @param value the value of the option.
	 */
	public void setLunOptionValue(String value) {
		// Here lun is an optional filter. In FccryptainerRecoverCommand the same name is an
		// argument instead.
		setParameterValue(kLunOption, value);
	}

	/**
	 * Returns the value of 'lun' option.
	 * @return the value of 'lun' option.
	 */
	public String getLunOptionValue() {
		return getParameterValue(kLunOption);
	}

	/**
	 * Sets the value of 'cryptainer-id' option.
	 * @param value the value of the option.
	 */
	public void setCryptainerIdOptionValue(String value) {
		// The id is written as 0x followed by hex digits and is checked by k64BitHex. The rekey
		// and remove commands take the id as an argument in the same form.
		setParameterValue(kCryptainerIdOption, value);
	}

	/**
	 * Returns the value of 'cryptainer-id' option.
	 * @return the value of 'cryptainer-id' option.
	 */
	public String getCryptainerIdOptionValue() {
		return getParameterValue(kCryptainerIdOption);
	}

}
