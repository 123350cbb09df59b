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
 * Class to represent the "disk map" command
 */
public class DiskMapCommand extends ApplianceCommand {

	/**
	 * These are positional arguments. Their positions come from the order of adds in
	 * createArguments, not from the order of these fields.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument(
			ValueValidatorFactory.kWwn,
			"port-wwn",
	        "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
			"Port Wwn");
	public static CommandArgument kLunArgument = new CommandArgument(
			ValueValidatorFactory.kI32,
			"lun",
	        "Disk Lun",
			"Lun");
	public static CommandArgument kCryptainerArgument = new CommandArgument(
			ValueValidatorFactory.kName,
			"cryptainer",
	        "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>",
			"Cryptainer");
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
	public static CommandOption kHostPortWwnOption = new CommandOption(
			"host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Port Wwn");
	public static CommandOption kVpindexOption = new CommandOption(
			"vpindex",
			false,
			ValueValidatorFactory.kU8,
	        "Virtual Port Index",false,"Vpindex");
	/**
	 * This is a flag option: the second argument is true and there is no validator. It is read and
	 * written through the enabled-state accessors, not a value string.
	 */
	public static CommandOption kNoPathMatchOption = new CommandOption(
			"no-path-match",
			true,
			(ValueValidator) null,
	        "Do not enforce path matching criteria",false,"No Path Match");

	/**
	 * This is the command string handed to the base class.
	 */
	public static final String kName = "disk map";

    /**
     * Constructor
     */
	public DiskMapCommand() {
		// Unlike the list commands, this one passes a GUI formatter with "text/gui". The (String)
		// cast gives the null a static type for overload resolution.
		super(kName, "Map a disk to a Cryptainer", createOptions(), createArguments(), (String)null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
    /**
     * Create the options for the command
     */
	private static List<CommandOption> createOptions() {
		// An option field that is not added here is not offered by the command.
		List<CommandOption> list = new ArrayList<CommandOption>();
        list.add(kDiscoveringWwnOption);
        list.add(kFcsiteNameOption);
        list.add(kHostPortWwnOption);
        list.add(kVpindexOption);
        list.add(kNoPathMatchOption);
		return list;
	}

    /**
     * Create the arguments for the command
     */
	private static List<CommandArgument> createArguments() {
		// The order of adds fixes the argument positions: port-wwn first, then lun, then
		// cryptainer. Reordering these lines changes what each position means.
		List<CommandArgument> list = new ArrayList<CommandArgument>();
        list.add(kPortWwnArgument);
        list.add(kLunArgument);
        list.add(kCryptainerArgument);
		return list;
	}


	/**
	 * Set the port-wwn argument value
	 * @param string
	 */
	public void setPortWwnArgumentValue(String string) {
		// Stores the raw string as given. No validation is done in this method.
		setParameterValue(kPortWwnArgument, string);
	}


	/**
	 * Get the port-wwn argument value
	 * @return string
	 */
	public String getPortWwnArgumentValue() {
		return getParameterValue(kPortWwnArgument);
	}

	/**
	 * Set the lun argument value
	 * @param string
	 */
	public void setLunArgumentValue(String string) {
		setParameterValue(kLunArgument, string);
	}


	/**
	 * Get the lun argument value
	 * @return string
	 */
	public String getLunArgumentValue() {
		return getParameterValue(kLunArgument);
	}

	/**
	 * Set the cryptainer argument value
	 * @param string
	 */
	public void setCryptainerArgumentValue(String string) {
		setParameterValue(kCryptainerArgument, string);
	}


	/**
	 * Get the cryptainer argument value
	 * @return string
	 */
	public String getCryptainerArgumentValue() {
		return getParameterValue(kCryptainerArgument);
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
	 * Set the vpindex option value
	 * @param string
	 */
	public void setVpindexOptionValue(String string) {
		setParameterValue(kVpindexOption, string);
	}


	/**
	 * Get the vpindex option value
	 * @return string
	 */
	public String getVpindexOptionValue() {
		return getParameterValue(kVpindexOption);
	}

	/**
	 * Set the no-path-match option enabled state
	 * @param enabled
	 */
	public void setNoPathMatchOptionEnabled(boolean enabled) {
		// Toggles the presence of the flag. There is no value to set for this option.
		setOptionEnabled(kNoPathMatchOption, enabled);
	}

	/**
	 * Answer the no-path-match option enabled state
	 * @return enabled
	 */
	public boolean isNoPathMatchOptionEnabled() {
		return isOptionEnabled(kNoPathMatchOption);
	}

}
