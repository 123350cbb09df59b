/*
 * Describes the "domain group list" command, which lists the groups of a named domain, optionally
 * filtered by a wildcard pattern and capped by a result count. Static argument and option
 * descriptors are gathered into lists for the ApplianceCommand constructor. The accessors move
 * string values in and out of the inherited parameter store.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainGroupListCommand extends ApplianceCommand {
	

	public static CommandArgument kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kDomainArgument);
 		return arguments;
	}

	/**
	 * The pattern may hold several comma-separated names, each with '*' wildcards; for example,
	 * "ful*,dcr*" matches groups starting with ful or dcr.
	 */
	public static CommandOption kGroupOption = new CommandOption("group", false, ValueValidatorFactory.kAny, "Wildcard group name string", false, "Group");
	/**
	 * Validated with kU32. Per its description, the default is 10 results and 0 means no limit, so
	 * "5" returns at most five.
	 */
	public static CommandOption kNumOfGroupsOption = new CommandOption("num-of-groups", false, ValueValidatorFactory.kU32, "Max number of results expected, default is 10; if you want all results, set to 0. ", false, "Num Of Groups");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kGroupOption);
		options.add(kNumOfGroupsOption);
 		return options;
	}

	
	public static final String kName = "domain group list";
	
	public DomainGroupListCommand() {
		// The notes give three invocations: one exact name, one wildcard with -n 5, and a
		// comma-separated list of two wildcards.
		super(kName, "List groups in the domain", createOptions(), createArguments(), "\n        The wildcard group name string is a list of comma separated groupnames, every group name can contain asterisks for wildcard query. \n        For example: domain group list -g full qa-2003\n                     domain group list -g fu* -n 5   qa-2003\n                     domain group list -g ful*,dcr* qa-2003\n        ", GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt domain

	public void setDomainArgumentValue(String argValue) {
		setParameterValue(kDomainArgument, argValue);
	}
	
	public String getDomainArgumentValue() {
		return getParameterValue(kDomainArgument);
	}

	// Methods for option group
	
	public void setGroupOptionValue(String value) {
		setParameterValue(kGroupOption, value);
	}
	
	public String getGroupOptionValue() {
		return getParameterValue(kGroupOption);
	}

	// Methods for option num-of-groups
	
	public void setNumOfGroupsOptionValue(String value) {
		// Takes the count as text, for example "0" for all results.
		setParameterValue(kNumOfGroupsOption, value);
	}
	
	public String getNumOfGroupsOptionValue() {
		return getParameterValue(kNumOfGroupsOption);
	}

}
