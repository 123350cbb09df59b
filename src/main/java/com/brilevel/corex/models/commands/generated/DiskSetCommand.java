/*
 * Describes the "disk set" command, which changes settings of a disk identified by a port WWN or
 * SCSI ID plus a LUN. Four optional settings are offered: a disk name, a host port WWN, the
 * discovering HBA WWN and an fcsite name. Argument and option descriptors are static fields
 * collected into lists for the ApplianceCommand constructor. Each accessor pair stores or reads a
 * string value in the inherited parameter store, keyed by one descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskSetCommand extends ApplianceCommand {
	

	/**
	 * Takes no validator, while every other WWN field in these commands uses kWwn. The description
	 * allows two forms, a quoted WWN or a SCSI ID from 0 to 15, so no check on the value is
	 * attached in this class.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument((ValueValidator) null, "port-wwn", "Disk Port WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Disk SCSI ID(0-15)", "Port Wwn");
	/**
	 * The LUN is validated with kI32, yet like every parameter here it is set and returned as a
	 * String, for example "3".
	 */
	public static CommandArgument kLunArgument = new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);
 		return arguments;
	}

	/**
	 * Inside this class the bare name kName means the command name string declared below, so the
	 * validator here has to stay qualified as ValueValidatorFactory.kName; fcsite-name uses the
	 * same validator.
	 */
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kName, "Disk name", false, "Name");
	public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
	public static CommandOption kDiscoveringWwnOption = new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn, "WWN of the DataFort HBA which discovered the disk. <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");
	public static CommandOption kFcsiteNameOption = new CommandOption("fcsite-name", false, ValueValidatorFactory.kName, "Name of the fcsite that discovered the disk(s).", false, "Fcsite Name");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kNameOption);
		options.add(kHostPortWwnOption);
		options.add(kDiscoveringWwnOption);
		options.add(kFcsiteNameOption);
 		return options;
	}

	
	public static final String kName = "disk set";
	
	public DiskSetCommand() {
		// Uses the same superclass settings as the other disk commands: no notes text, the GUI
		// formatter singleton, "text/gui" and true.
		super(kName, "Set disk settings", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt port-wwn

	public void setPortWwnArgumentValue(String argValue) {
		setParameterValue(kPortWwnArgument, argValue);
	}
	
	public String getPortWwnArgumentValue() {
		return getParameterValue(kPortWwnArgument);
	}

	// Methods for arguemnt lun

	public void setLunArgumentValue(String argValue) {
		setParameterValue(kLunArgument, argValue);
	}
	
	public String getLunArgumentValue() {
		return getParameterValue(kLunArgument);
	}

	// Methods for option name
	
	public void setNameOptionValue(String value) {
		setParameterValue(kNameOption, value);
	}
	
	public String getNameOptionValue() {
		return getParameterValue(kNameOption);
	}

	// Methods for option host-port-wwn
	
	public void setHostPortWwnOptionValue(String value) {
		setParameterValue(kHostPortWwnOption, value);
	}
	
	public String getHostPortWwnOptionValue() {
		return getParameterValue(kHostPortWwnOption);
	}

	// Methods for option discovering-wwn
	
	public void setDiscoveringWwnOptionValue(String value) {
		setParameterValue(kDiscoveringWwnOption, value);
	}
	
	public String getDiscoveringWwnOptionValue() {
		return getParameterValue(kDiscoveringWwnOption);
	}

	// Methods for option fcsite-name
	
	public void setFcsiteNameOptionValue(String value) {
		setParameterValue(kFcsiteNameOption, value);
	}
	
	public String getFcsiteNameOptionValue() {
		return getParameterValue(kFcsiteNameOption);
	}

}
