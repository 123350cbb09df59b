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
 * Class to represent the "disk metadata list" command
 */
public class DiskMetadataListCommand extends ApplianceCommand {

	/**
	 * No validator is attached, because the help text allows either a quoted port WWN or a SCSI ID
	 * from 0 to 15. Neither form is checked here.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument(
			(ValueValidator) null,
			"port-wwn",
	        "Disk Port WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Disk SCSI ID(0-15)",
			"Port Wwn");
	public static CommandArgument kLunArgument = new CommandArgument(
			ValueValidatorFactory.kI32,
			"lun",
	        "Disk Lun",
			"Lun");
	public static CommandOption kDiscoveringWwnOption = new CommandOption(
			"discovering-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "WWN of the DataFort HBA which discovered the disk. <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Discovering Wwn");
	public static CommandOption kHostPortWwnOption = new CommandOption(
			"host-port-wwn",
			false,
			ValueValidatorFactory.kWwn,
	        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Port Wwn");

	/**
	 * This is the command string handed to the base class. The formatter below repeats it as a
	 * separate literal.
	 */
	public static final String kName = "disk metadata list";

    /**
     * Constructor
     */
	public DiskMetadataListCommand() {
		// The formatter is built from the literal "disk metadata list" rather than from kName, so
		// a rename must update both.
		super(kName, "List the metadata on a disk/LUN", createOptions(), createArguments(), (String)null, new XSDCommandObjectAdapterFormatter("disk metadata list"), "text/xml", true);
	}
	
    /**
     * Create the options for the command
     */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
        list.add(kDiscoveringWwnOption);
        list.add(kHostPortWwnOption);
		return list;
	}

    /**
     * Create the arguments for the command
     */
	private static List<CommandArgument> createArguments() {
		// The order of adds fixes the argument positions: port-wwn first, then lun.
		List<CommandArgument> list = new ArrayList<CommandArgument>();
        list.add(kPortWwnArgument);
        list.add(kLunArgument);
		return list;
	}


	/**
	 * Set the port-wwn argument value
	 * @param string
	 */
	public void setPortWwnArgumentValue(String string) {
		// The value may be a WWN or a SCSI ID, and it is stored unchecked.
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

}
