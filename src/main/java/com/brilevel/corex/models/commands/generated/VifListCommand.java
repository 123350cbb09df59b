/*
 * Describes the "vif list" command, which takes no arguments and six options (offset, limit, name,
 * parent, vlan, netmask) built like those of the ifconfig commands. Unlike them, the constructor
 * passes a new XSDCommandObjectAdapterFormatter built from VifListCommand.kName and the "text/xml"
 * type instead of the shared GUIResponseFormatter. The typed accessors store option strings in the
 * inherited parameter store, keyed by this class's descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class VifListCommand extends ApplianceCommand {

	/**
	 * offset and limit use the kI32 validator. The help text gives negative offset as stepping
	 * backward, zero limit as no limit, and negative limit as a backward range.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Interface name", false, "Name");
	public static CommandOption kParentOption = new CommandOption("parent", false, ValueValidatorFactory.kAny, "Parent interface name", false, "Parent");
	public static CommandOption kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kU16, "VLAN ID", false, "Vlan");
	public static CommandOption kNetmaskOption = new CommandOption("netmask", false, ValueValidatorFactory.kIP, "Default netmask", false, "Netmask");
	
	public static final String kName = "vif list";
	
	public VifListCommand() {
		// Each instance gets its own formatter object, built from this command's name, where the
		// GUI-formatted commands share one instance from getInstance.
		super(kName, "List virtual interfaces", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(VifListCommand.kName), "text/xml", true);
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
	 * There are no arguments, so an empty list is passed rather than null.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
	/**
	 * Each pair of accessors uses this class's static descriptor as the key, so the same
	 * descriptor must be used on both the write and the read side.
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
