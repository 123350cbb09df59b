package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to represent the "disk list" command
 */
public class DiskListCommand extends ApplianceCommand {

	/**
	 * Offset and limit are signed. Their help text says a negative offset steps backward, a zero
	 * limit means no limit, and a negative limit selects a backward range.
	 */
	public static CommandOption kOffsetOption = new CommandOption(
			"offset",
			false,
			ValueValidatorFactory.kI32,
	        "Query offset: negative=>step backward",false,"Offset");
	public static CommandOption kLimitOption = new CommandOption(
			"limit",
			false,
			ValueValidatorFactory.kI32,
	        "Query limit: zero=>no limit, negative=>backward range",false,"Limit");
	/**
	 * This is a valued on/off option, set through setHiddenOptionValue. Unlike nocryptainer, it is
	 * not a flag.
	 */
	public static CommandOption kHiddenOption = new CommandOption(
			"hidden",
			false,
			ValueValidatorFactory.kBoolOnOff,
	        "Boolean value: <on|off>",false,"Hidden");
	public static CommandOption kHostPortWwnOption = new CommandOption(
			"host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Port Wwn");
	public static CommandOption kNodeWwnOption = new CommandOption(
			"node-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Disk node WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Node Wwn");
	public static CommandOption kPortWwnOption = new CommandOption(
			"port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Port Wwn");
	public static CommandOption kScsiIdOption = new CommandOption(
			"scsi-id",
			false,
			ValueValidatorFactory.kU64,
	        "Disk scsi-id",false,"Scsi Id");
	public static CommandOption kDiscoveringIdOption = new CommandOption(
			"discovering-id",
			false,
			ValueValidatorFactory.kU64,
	        "Discovering datafort scsi-id",false,"Discovering Id");
	public static CommandOption kLunOption = new CommandOption(
			"lun",
			false,
			ValueValidatorFactory.kI32,
	        "Disk Lun",false,"Lun");
	public static CommandOption kNameOption = new CommandOption(
			"name",
			false,
			ValueValidatorFactory.kAny,
	        "Disk name",false,"Name");
	public static CommandOption kCryptainerIdOption = new CommandOption(
			"cryptainer-id",
			false,
			ValueValidatorFactory.k64BitHex,
	        "Cryptainer id 0x[64-bit hex]",false,"Cryptainer Id");
	/**
	 * This is a flag option: the second argument is true and there is no validator. It carries no
	 * value string and is driven only by setNocryptainerOptionEnabled and
	 * isNocryptainerOptionEnabled.
	 */
	public static CommandOption kNocryptainerOption = new CommandOption(
			"nocryptainer",
			true,
			(ValueValidator) null,
	        "Disk has no associated Cryptainer",false,"Nocryptainer");
	public static CommandOption kDiscoveringWwnOption = new CommandOption(
			"discovering-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "WWN of the DataFort HBA which discovered the disk. <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Discovering Wwn");
	public static CommandOption kFcsiteNameOption = new CommandOption(
			"fcsite-name",
			false,
			ValueValidatorFactory.kName,
	        "Name of the fcsite that discovered the disk(s).",false,"Fcsite Name");

	/**
	 * This is the command string handed to the base class. The formatter below repeats it as a
	 * separate literal.
	 */
	public static final String kName = "disk list";

    /**
     * Constructor
     */
	public DiskListCommand() {
		// The formatter is built from the literal "disk list" rather than from kName, so renaming
		// the command means updating both strings.
		super(kName, "List all disks in the configuration database", createOptions(), createArguments(), (String)null, new XSDCommandObjectAdapterFormatter("disk list"), "text/xml", true);
	}
	
    /**
     * Create the options for the command
     */
	private static List<CommandOption> createOptions() {
		// Each call builds a fresh list of the shared static option objects. An option field that
		// is not added here is not offered by the command.
		List<CommandOption> list = new ArrayList<CommandOption>();
        list.add(kOffsetOption);
        list.add(kLimitOption);
        list.add(kHiddenOption);
        list.add(kHostPortWwnOption);
        list.add(kNodeWwnOption);
        list.add(kPortWwnOption);
        list.add(kScsiIdOption);
        list.add(kDiscoveringIdOption);
        list.add(kLunOption);
        list.add(kNameOption);
        list.add(kCryptainerIdOption);
        list.add(kNocryptainerOption);
        list.add(kDiscoveringWwnOption);
        list.add(kFcsiteNameOption);
		return list;
	}

    /**
     * Create the arguments for the command
     */
	private static List<CommandArgument> createArguments() {
		// "disk list" takes no positional arguments. The list is empty but never null.
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}


	/**
	 * Set the offset option value
	 * @param string
	 */
	public void setOffsetOptionValue(String string) {
		// Stores the raw string as given. No validation is done in this method.
		setParameterValue(kOffsetOption, string);
	}


	/**
	 * Get the offset option value
	 * @return string
	 */
	public String getOffsetOptionValue() {
		return getParameterValue(kOffsetOption);
	}

	/**
	 * Set the limit option value
	 * @param string
	 */
	public void setLimitOptionValue(String string) {
		setParameterValue(kLimitOption, string);
	}


	/**
	 * Get the limit option value
	 * @return string
	 */
	public String getLimitOptionValue() {
		return getParameterValue(kLimitOption);
	}

	/**
	 * Set the hidden option value
	 * @param string
	 */
	public void setHiddenOptionValue(String string) {
		setParameterValue(kHiddenOption, string);
	}


	/**
	 * Get the hidden option value
	 * @return string
	 */
	public String getHiddenOptionValue() {
		return getParameterValue(kHiddenOption);
	}

	/**
	 * Set the host-port-wwn option value
	 * @param string
	 */
	public void setHostPortWwnOptionValue(String string) {
		setParameterValue(kHostPortWwnOption, string);
	}


	/**
	 * Get the host-port-wwn option value
	 * @return string
	 */
	public String getHostPortWwnOptionValue() {
		return getParameterValue(kHostPortWwnOption);
	}

	/**
	 * Set the node-wwn option value
	 * @param string
	 */
	public void setNodeWwnOptionValue(String string) {
		setParameterValue(kNodeWwnOption, string);
	}


	/**
	 * Get the node-wwn option value
	 * @return string
	 */
	public String getNodeWwnOptionValue() {
		return getParameterValue(kNodeWwnOption);
	}

	/**
	 * Set the port-wwn option value
	 * @param string
	 */
	public void setPortWwnOptionValue(String string) {
		setParameterValue(kPortWwnOption, string);
	}


	/**
	 * Get the port-wwn option value
	 * @return string
	 */
	public String getPortWwnOptionValue() {
		return getParameterValue(kPortWwnOption);
	}

	/**
	 * Set the scsi-id option value
	 * @param string
	 */
	public void setScsiIdOptionValue(String string) {
		setParameterValue(kScsiIdOption, string);
	}


	/**
	 * Get the scsi-id option value
	 * @return string
	 */
	public String getScsiIdOptionValue() {
		return getParameterValue(kScsiIdOption);
	}

	/**
	 * Set the discovering-id option value
	 * @param string
	 */
	public void setDiscoveringIdOptionValue(String string) {
		setParameterValue(kDiscoveringIdOption, string);
	}


	/**
	 * Get the discovering-id option value
	 * @return string
	 */
	public String getDiscoveringIdOptionValue() {
		return getParameterValue(kDiscoveringIdOption);
	}

	/**
	 * Set the lun option value
	 * @param string
	 */
	public void setLunOptionValue(String string) {
		setParameterValue(kLunOption, string);
	}


	/**
	 * Get the lun option value
	 * @return string
	 */
	public String getLunOptionValue() {
		return getParameterValue(kLunOption);
	}

	/**
	 * Set the name option value
	 * @param string
	 */
	public void setNameOptionValue(String string) {
		setParameterValue(kNameOption, string);
	}


	/**
	 * Get the name option value
	 * @return string
	 */
	public String getNameOptionValue() {
		return getParameterValue(kNameOption);
	}

	/**
	 * Set the cryptainer-id option value
	 * @param string
	 */
	public void setCryptainerIdOptionValue(String string) {
		setParameterValue(kCryptainerIdOption, string);
	}


	/**
	 * Get the cryptainer-id option value
	 * @return string
	 */
	public String getCryptainerIdOptionValue() {
		return getParameterValue(kCryptainerIdOption);
	}

	/**
	 * Set the nocryptainer option enabled state
	 * @param enabled
	 */
	public void setNocryptainerOptionEnabled(boolean enabled) {
		// Toggles the presence of the flag. There is no value to set for this option.
		setOptionEnabled(kNocryptainerOption, enabled);
	}

	/**
	 * Answer the nocryptainer option enabled state
	 * @return enabled
	 */
	public boolean isNocryptainerOptionEnabled() {
		return isOptionEnabled(kNocryptainerOption);
	}

	/**
	 * Set the discovering-wwn option value
	 * @param string
	 */
	public void setDiscoveringWwnOptionValue(String string) {
		setParameterValue(kDiscoveringWwnOption, string);
	}


	/**
	 * Get the discovering-wwn option value
	 * @return string
	 */
	public String getDiscoveringWwnOptionValue() {
		return getParameterValue(kDiscoveringWwnOption);
	}

	/**
	 * Set the fcsite-name option value
	 * @param string
	 */
	public void setFcsiteNameOptionValue(String string) {
		setParameterValue(kFcsiteNameOption, string);
	}


	/**
	 * Get the fcsite-name option value
	 * @return string
	 */
	public String getFcsiteNameOptionValue() {
		return getParameterValue(kFcsiteNameOption);
	}

}
