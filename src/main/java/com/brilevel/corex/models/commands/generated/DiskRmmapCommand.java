/*
 * Describes the "disk rmmap" command, which removes a disk-to-Cryptainer mapping. Three positional
 * arguments (port WWN, LUN, Cryptainer) and two optional settings (host port WWN, disk path) are
 * declared as shared static descriptors. These are gathered into lists and handed, with the name
 * and description, to ApplianceCommand. The typed getters and setters read and write through the
 * inherited parameter store, using the same descriptor objects as keys, so a caller fills in
 * values on an instance and the superclass handles the rest.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskRmmapCommand extends ApplianceCommand {
	

	/**
	 * These descriptors are static and shared by every instance; only the values stored against
	 * them through setParameterValue differ from one command object to the next.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
	public static CommandArgument kLunArgument = new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
	public static CommandArgument kCryptainerArgument = new CommandArgument(ValueValidatorFactory.kName, "cryptainer", "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>", "Cryptainer");
	/**
	 * Runs only from the constructor, after static initialisation has set the three fields above,
	 * so the list never holds null; the add order is the order in which the arguments reach the
	 * superclass.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);
		arguments.add(kCryptainerArgument);
 		return arguments;
	}

	public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
	public static CommandOption kDiskPathOption = new CommandOption("disk-path", false, ValueValidatorFactory.kWwn, "Datafort storage leg <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Path");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kHostPortWwnOption);
		options.add(kDiskPathOption);
 		return options;
	}

	
	public static final String kName = "disk rmmap";
	
	public DiskRmmapCommand() {
		// No extra notes text is given (null), and responses go to the GUI formatter singleton
		// with the "text/gui" type.
		super(kName, "Remove mapping of a disk to a Cryptainer", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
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

	// Methods for arguemnt cryptainer

	public void setCryptainerArgumentValue(String argValue) {
		setParameterValue(kCryptainerArgument, argValue);
	}
	
	public String getCryptainerArgumentValue() {
		return getParameterValue(kCryptainerArgument);
	}

	// Methods for option host-port-wwn
	
	public void setHostPortWwnOptionValue(String value) {
		setParameterValue(kHostPortWwnOption, value);
	}
	
	public String getHostPortWwnOptionValue() {
		return getParameterValue(kHostPortWwnOption);
	}

	// Methods for option disk-path
	
	public void setDiskPathOptionValue(String value) {
		setParameterValue(kDiskPathOption, value);
	}
	
	public String getDiskPathOptionValue() {
		return getParameterValue(kDiskPathOption);
	}

}
