package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to represent the "disk elist" command
 */
public class DiskElistCommand extends ApplianceCommand {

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
	public static CommandOption kHostPortWwnOption = new CommandOption(
			"host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Port Wwn");
	public static CommandOption kCryptainerIdOption = new CommandOption(
			"cryptainer-id",
			false,
			ValueValidatorFactory.k64BitHex,
	        "Cryptainer id 0x[64-bit hex]",false,"Cryptainer Id");
	public static CommandOption kPathHostPortWwnOption = new CommandOption(
			"path-host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Path Host Port Wwn");
	public static CommandOption kPathDiskPortWwnOption = new CommandOption(
			"path-disk-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Path Disk Port Wwn");
	public static CommandOption kPathLunOption = new CommandOption(
			"path-lun",
			false,
			ValueValidatorFactory.kI32,
	        "Disk LUN",false,"Path Lun");
	public static CommandOption kDiskRidOption = new CommandOption(
			"disk-rid",
			false,
			ValueValidatorFactory.k64BitHex,
	        "Disk RID 0x[64-bit hex]",false,"Disk Rid");
	/**
	 * This is a valued option, not a flag. It takes "on" or "off" through setHiddenOptionValue and
	 * has no enabled-state accessor.
	 */
	public static CommandOption kHiddenOption = new CommandOption(
			"hidden",
			false,
			ValueValidatorFactory.kBoolOnOff,
	        "Boolean value: <on|off>",false,"Hidden");
	public static CommandOption kHostGroupOption = new CommandOption(
			"host-group",
			false,
			ValueValidatorFactory.kAny,
	        "Host group name",false,"Host Group");
	public static CommandOption kCryptainerGroupOption = new CommandOption(
			"cryptainer-group",
			false,
			ValueValidatorFactory.kAny,
	        "Cryptainer group name",false,"Cryptainer Group");
	public static CommandOption kFilterHostGroupOption = new CommandOption(
			"filter-host-group",
			false,
			ValueValidatorFactory.kAny,
	        "Filter by Host group name",false,"Filter Host Group");
	public static CommandOption kFilterHostPortWwnOption = new CommandOption(
			"filter-host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Filter by host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Filter Host Port Wwn");
	public static CommandOption kDatafortOption = new CommandOption(
			"datafort",
			false,
			ValueValidatorFactory.kAny,
	        "Filter by DataFort name",false,"Datafort");

	/**
	 * This is the command string handed to the base class. Unlike the option fields, it is final.
	 */
	public static final String kName = "disk elist";

    /**
     * Constructor
     */
	public DiskElistCommand() {
		// The command takes only options and is given a null formatter. The (String) cast gives
		// that null a static type so the right constructor overload is chosen.
		super(kName, "Extended list disks in the configuration database", createOptions(), createArguments(), (String)null, null, "text/gui", true);
	}
	
    /**
     * Create the options for the command
     */
	private static List<CommandOption> createOptions() {
		// Each call builds a fresh list, but the entries are the shared static option objects, so
		// every instance refers to the same option definitions. Adding an option field has no
		// effect until it is also added here.
		List<CommandOption> list = new ArrayList<CommandOption>();
        list.add(kOffsetOption);
        list.add(kLimitOption);
        list.add(kHostPortWwnOption);
        list.add(kCryptainerIdOption);
        list.add(kPathHostPortWwnOption);
        list.add(kPathDiskPortWwnOption);
        list.add(kPathLunOption);
        list.add(kDiskRidOption);
        list.add(kHiddenOption);
        list.add(kHostGroupOption);
        list.add(kCryptainerGroupOption);
        list.add(kFilterHostGroupOption);
        list.add(kFilterHostPortWwnOption);
        list.add(kDatafortOption);
		return list;
	}

    /**
     * Create the arguments for the command
     */
	private static List<CommandArgument> createArguments() {
		// "disk elist" takes no positional arguments. The list is empty but never null.
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}


	/**
	 * Set the offset option value
	 * @param string
	 */
	public void setOffsetOptionValue(String string) {
		// Stores the raw string as given. No validation is done in this method, even though the
		// option carries a validator.
		setParameterValue(kOffsetOption, string);
	}


	/**
	 * Get the offset option value
	 * @return string
	 */
	public String getOffsetOptionValue() {
		// Returns the value as a String, so callers parse numbers such as the offset themselves.
		return getParameterValue(kOffsetOption);
	}

	/**
	 * Set the limit option value
	 * @param string
	 */
	public void setLimitOptionValue(String string) {
		// Per the help text, zero here means no limit, not an empty result.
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
	 * Set the path-host-port-wwn option value
	 * @param string
	 */
	public void setPathHostPortWwnOptionValue(String string) {
		setParameterValue(kPathHostPortWwnOption, string);
	}


	/**
	 * Get the path-host-port-wwn option value
	 * @return string
	 */
	public String getPathHostPortWwnOptionValue() {
		return getParameterValue(kPathHostPortWwnOption);
	}

	/**
	 * Set the path-disk-port-wwn option value
	 * @param string
	 */
	public void setPathDiskPortWwnOptionValue(String string) {
		setParameterValue(kPathDiskPortWwnOption, string);
	}


	/**
	 * Get the path-disk-port-wwn option value
	 * @return string
	 */
	public String getPathDiskPortWwnOptionValue() {
		return getParameterValue(kPathDiskPortWwnOption);
	}

	/**
	 * Set the path-lun option value
	 * @param string
	 */
	public void setPathLunOptionValue(String string) {
		setParameterValue(kPathLunOption, string);
	}


	/**
	 * Get the path-lun option value
	 * @return string
	 */
	public String getPathLunOptionValue() {
		return getParameterValue(kPathLunOption);
	}

	/**
	 * Set the disk-rid option value
	 * @param string
	 */
	public void setDiskRidOptionValue(String string) {
		setParameterValue(kDiskRidOption, string);
	}


	/**
	 * Get the disk-rid option value
	 * @return string
	 */
	public String getDiskRidOptionValue() {
		return getParameterValue(kDiskRidOption);
	}

	/**
	 * Set the hidden option value
	 * @param string
	 */
	public void setHiddenOptionValue(String string) {
		// Pass "on" or "off", the values named in the option's help text.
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
	 * Set the host-group option value
	 * @param string
	 */
	public void setHostGroupOptionValue(String string) {
		setParameterValue(kHostGroupOption, string);
	}


	/**
	 * Get the host-group option value
	 * @return string
	 */
	public String getHostGroupOptionValue() {
		return getParameterValue(kHostGroupOption);
	}

	/**
	 * Set the cryptainer-group option value
	 * @param string
	 */
	public void setCryptainerGroupOptionValue(String string) {
		setParameterValue(kCryptainerGroupOption, string);
	}


	/**
	 * Get the cryptainer-group option value
	 * @return string
	 */
	public String getCryptainerGroupOptionValue() {
		return getParameterValue(kCryptainerGroupOption);
	}

	/**
	 * Set the filter-host-group option value
	 * @param string
	 */
	public void setFilterHostGroupOptionValue(String string) {
		setParameterValue(kFilterHostGroupOption, string);
	}


	/**
	 * Get the filter-host-group option value
	 * @return string
	 */
	public String getFilterHostGroupOptionValue() {
		return getParameterValue(kFilterHostGroupOption);
	}

	/**
	 * Set the filter-host-port-wwn option value
	 * @param string
	 */
	public void setFilterHostPortWwnOptionValue(String string) {
		setParameterValue(kFilterHostPortWwnOption, string);
	}


	/**
	 * Get the filter-host-port-wwn option value
	 * @return string
	 */
	public String getFilterHostPortWwnOptionValue() {
		return getParameterValue(kFilterHostPortWwnOption);
	}

	/**
	 * Set the datafort option value
	 * @param string
	 */
	public void setDatafortOptionValue(String string) {
		setParameterValue(kDatafortOption, string);
	}


	/**
	 * Get the datafort option value
	 * @return string
	 */
	public String getDatafortOptionValue() {
		return getParameterValue(kDatafortOption);
	}

}
