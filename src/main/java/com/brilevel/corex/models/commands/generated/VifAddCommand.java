/*
 * Describes the "vif add" command, which has three arguments (name, parent-name and netmask) and a
 * single vlan option. The constructor gives these lists to ApplianceCommand with the shared
 * GUIResponseFormatter and "text/gui". Each getter and setter pair reads or writes one string in
 * the inherited parameter store, keyed by the matching static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VifAddCommand extends ApplianceCommand {

	/**
	 * name and parent-name are checked only by kAny, while netmask goes through the kIP validator.
	 */
	public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Interface name", "Name");
	public static CommandArgument kParentNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "parent-name", "Parent interface name", "Parent Name");
	public static CommandArgument kNetmaskArgument = new CommandArgument(ValueValidatorFactory.kIP, "netmask", "Default netmask", "Netmask");
	/**
	 * The VLAN ID is checked by the kU16 validator and is kept as a string; the accessors do no
	 * number conversion.
	 */
	public static CommandOption kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kU16, "VLAN ID", false, "Vlan");
	
	public static final String kName = "vif add";
	
	public VifAddCommand() {
		super(kName, "Add a virtual interface", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kVlanOption);
		return options;
	}
	
	/**
	 * The arguments are added as name, parent-name, netmask, and this is the list ApplianceCommand
	 * receives.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kNameArgument);
		arguments.add(kParentNameArgument);
		arguments.add(kNetmaskArgument);
		return arguments;
	}
	
	public void setNameArgumentValue(String value) {
		setParameterValue(kNameArgument, value);
	}
	
	public String getNameArgumentValue() {
		return getParameterValue(kNameArgument);
	}
	
	public void setParentNameArgumentValue(String value) {
		setParameterValue(kParentNameArgument, value);
	}
	
	public String getParentNameArgumentValue() {
		return getParameterValue(kParentNameArgument);
	}
	
	public void setNetmaskArgumentValue(String value) {
		setParameterValue(kNetmaskArgument, value);
	}
	
	public String getNetmaskArgumentValue() {
		return getParameterValue(kNetmaskArgument);
	}
	
	/**
	 * The value is stored exactly as given, so "100" stays the string "100"; this method itself
	 * does no check.
	 */
	public void setVlanOptionValue(String value) {
		setParameterValue(kVlanOption, value);
	}
	
	public String getVlanOptionValue() {
		return getParameterValue(kVlanOption);
	}
}
