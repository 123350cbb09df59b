/*
 * Describes the "vif set" command, which takes one interface argument accepted by kAny and a
 * single netmask option checked by kIP. The constructor passes the two one-entry lists to
 * ApplianceCommand with the shared GUIResponseFormatter and "text/gui". Each accessor pair reads
 * or writes one string through the inherited parameter store, keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VifSetCommand extends ApplianceCommand {

	/**
	 * Here the interface is named through an argument called "interface", whereas VifAddCommand
	 * and VifRemoveCommand use "name"; code building this command must use
	 * setInterfaceArgumentValue.
	 */
	public static CommandArgument kInterfaceArgument = new CommandArgument(ValueValidatorFactory.kAny, "interface", "Interface", "Interface");
	public static CommandOption kNetmaskOption = new CommandOption("netmask", false, ValueValidatorFactory.kIP, "Netmask", false, "Netmask");
	
	public static final String kName = "vif set";
	
	public VifSetCommand() {
		super(kName, "Set virtual interface attributes", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kNetmaskOption);
		return options;
	}
	
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kInterfaceArgument);
		return arguments;
	}
	
	public void setInterfaceArgumentValue(String value) {
		setParameterValue(kInterfaceArgument, value);
	}
	
	public String getInterfaceArgumentValue() {
		return getParameterValue(kInterfaceArgument);
	}
	
	/**
	 * The netmask is kept as the given string; this method itself does no IP check.
	 */
	public void setNetmaskOptionValue(String value) {
		setParameterValue(kNetmaskOption, value);
	}
	
	public String getNetmaskOptionValue() {
		return getParameterValue(kNetmaskOption);
	}
}
