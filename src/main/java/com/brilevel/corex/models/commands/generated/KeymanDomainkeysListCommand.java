/*
 * Describes the "keyman domainkeys list" command, which has three value options and no arguments.
 * Unlike the GUI-formatted commands, its constructor creates a new
 * XSDCommandObjectAdapterFormatter for each instance, keyed by a string equal to kName, and
 * declares "text/xml" as the response type. Values pass through setParameterValue and
 * getParameterValue as strings.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanDomainkeysListCommand extends ApplianceCommand {
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, 
		"Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, 
		"Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Passes null for both the validator and the help text, so this option has no description,
	 * unlike offset and limit.
	 */
	public static CommandOption kDkIdOption = new CommandOption("dk-id", false, null, 
		null, false, "Dk Id");
	
	public static final String kName = "keyman domainkeys list";
	
	public KeymanDomainkeysListCommand() {
		// The formatter's string literal repeats the text of kName instead of referencing it, so
		// renaming the command means updating both.
		super(KeymanDomainkeysListCommand.kName, "List Domain Keys", KeymanDomainkeysListCommand.createOptions(), KeymanDomainkeysListCommand.createArguments(),  null, new XSDCommandObjectAdapterFormatter("keyman domainkeys list"), "text/xml", true); 
	}	
	
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kOffsetOption);
		list.add(kLimitOption);
		list.add(kDkIdOption);
		return list;
	}
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}
	
	public void setOffsetOptionValue(String value) {
		this.setParameterValue(kOffsetOption, value);
	}
	
	public String getOffsetOptionValue() {
		return this.getParameterValue(kOffsetOption);
	}
	 
	public void setLimitOptionValue(String value) {
		this.setParameterValue(kLimitOption, value);
	}
	
	public String getLimitOptionValue() {
		return this.getParameterValue(kLimitOption);
	}
	 
	/**
	 * Stores the id as given, since this descriptor has no validator attached.
	 */
	public void setDkIdOptionValue(String value) {
		this.setParameterValue(kDkIdOption, value);
	}
	
	public String getDkIdOptionValue() {
		return this.getParameterValue(kDkIdOption);
	}
	 
}
