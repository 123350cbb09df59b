/*
 * Describes the "vif ifconfig unset" command, which has the same six options as the set variant
 * (offset, limit, name, parent, vlan and netmask) and no arguments. The constructor passes freshly
 * built lists to ApplianceCommand with the shared GUIResponseFormatter and "text/gui". Every
 * accessor forwards to the inherited parameter store, using this class's own static descriptor as
 * the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VifIfconfigUnsetCommand extends ApplianceCommand {

	/**
	 * Both paging options are validated as kI32. By their help text, offset "-1" steps backward,
	 * limit "0" lifts the limit, and a negative limit selects a backward range.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * name and parent accept anything through kAny, vlan is checked by kU16, and netmask by kIP.
	 */
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Interface name", false, "Name");
	public static CommandOption kParentOption = new CommandOption("parent", false, ValueValidatorFactory.kAny, "Parent interface name", false, "Parent");
	public static CommandOption kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kU16, "VLAN ID", false, "Vlan");
	public static CommandOption kNetmaskOption = new CommandOption("netmask", false, ValueValidatorFactory.kIP, "Default netmask", false, "Netmask");
	
	public static final String kName = "vif ifconfig unset";
	
	public VifIfconfigUnsetCommand() {
		super(kName, "Unset specified VIFs with ifconfig", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kOffsetOption);
		options.add(kLimitOption);
		options.add(kNameOption);
		options.add(kParentOption);
		options.add(kVlanOption);
		options.add(kNetmaskOption);
		return options;
	}
	
	/**
	 * Returns an empty list rather than null because the command defines no arguments.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
	/**
	 * Reads and writes go through kOffsetOption, which belongs to this class only; setting an
	 * offset on a VifIfconfigSetCommand has no effect here.
	 */
	public void setOffsetOptionValue(String value) {
		setParameterValue(kOffsetOption, value);
	}
	
	public String getOffsetOptionValue() {
		return getParameterValue(kOffsetOption);
	}
	
	public void setLimitOptionValue(String value) {
		setParameterValue(kLimitOption, value);
	}
	
	public String getLimitOptionValue() {
		return getParameterValue(kLimitOption);
	}
	
	public void setNameOptionValue(String value) {
		setParameterValue(kNameOption, value);
	}
	
	public String getNameOptionValue() {
		return getParameterValue(kNameOption);
	}
	
	public void setParentOptionValue(String value) {
		setParameterValue(kParentOption, value);
	}
	
	public String getParentOptionValue() {
		return getParameterValue(kParentOption);
	}
	
	public void setVlanOptionValue(String value) {
		setParameterValue(kVlanOption, value);
	}
	
	public String getVlanOptionValue() {
		return getParameterValue(kVlanOption);
	}
	
	public void setNetmaskOptionValue(String value) {
		setParameterValue(kNetmaskOption, value);
	}
	
	public String getNetmaskOptionValue() {
		return getParameterValue(kNetmaskOption);
	}
}
