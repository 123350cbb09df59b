/*
 * Describes the "domain controller discover" command, which takes a domain name and an optional
 * NetBIOS name and, per its notes, reports each controller as 'dc' or 'pdc'. The two descriptors
 * are static fields gathered into single-entry lists for the ApplianceCommand constructor. The
 * accessors read and write their string values through the inherited parameter store.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainControllerDiscoverCommand extends ApplianceCommand {
	

	public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Domain name", "Name");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kNameArgument);
 		return arguments;
	}

	/**
	 * This optional NetBIOS name is validated with kAny, the same validator as the domain name
	 * argument.
	 */
	public static CommandOption kNetbiosOption = new CommandOption("netbios", false, ValueValidatorFactory.kAny, "Domain's NetBIOS name", false, "Netbios");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kNetbiosOption);
 		return options;
	}

	
	public static final String kName = "domain controller discover";
	
	public DomainControllerDiscoverCommand() {
		// Here the notes slot carries a description of the result values rather than usage
		// examples.
		super(kName, "Discover the domain controllers of a given domain", createOptions(), createArguments(), "Returns: 'dc' for domain controller or 'pdc' for primary domain controller", GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt name

	public void setNameArgumentValue(String argValue) {
		setParameterValue(kNameArgument, argValue);
	}
	
	public String getNameArgumentValue() {
		return getParameterValue(kNameArgument);
	}

	// Methods for option netbios
	
	public void setNetbiosOptionValue(String value) {
		setParameterValue(kNetbiosOption, value);
	}
	
	public String getNetbiosOptionValue() {
		return getParameterValue(kNetbiosOption);
	}

}
