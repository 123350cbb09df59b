/*
 * Describes the "keyman generickeys generate" command, laid out like the cryptainer-key generate
 * command: one count argument plus name, index and typeid options, formatted by the shared
 * GUIResponseFormatter as "text/gui". Its description string begins with "INTERNAL ONLY". Values
 * move as strings through setParameterValue and getParameterValue, keyed by the static
 * descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanGenerickeysGenerateCommand extends ApplianceCommand {
	/**
	 * This is a separate descriptor from KeymanCryptainerkeysGenerateCommand.kNoOfKeysArgument,
	 * even though it is built with the same name, validator and help text, so changing one leaves
	 * the other as it was.
	 */
	public static CommandArgument kNoOfKeysArgument = new CommandArgument(ValueValidatorFactory.kU8, 
		"no-of-keys", "Number of keys to generate", "No Of Keys");
	public static CommandOption kNameOption = new CommandOption("name", false, null, 
		"Prefix for keys name", false, "Name");
	public static CommandOption kIndexOption = new CommandOption("index", false, ValueValidatorFactory.kU32, 
		"Index for keys to be used as suffix", false, "Index");
	/**
	 * Typeid uses the same kU8 validator as the key count, while index uses kU32.
	 */
	public static CommandOption kTypeidOption = new CommandOption("typeid", false, ValueValidatorFactory.kU8, 
		"Type ID", false, "Typeid");
	
	public static final String kName = "keyman generickeys generate";
	
	public KeymanGenerickeysGenerateCommand() {
		// Static factory calls appear inside super(...) because instance methods cannot run before
		// the superclass constructor finishes.
		super(KeymanGenerickeysGenerateCommand.kName, "INTERNAL ONLY Generate generic keys", KeymanGenerickeysGenerateCommand.createOptions(), KeymanGenerickeysGenerateCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kNameOption);
		list.add(kIndexOption);
		list.add(kTypeidOption);
		return list;
	}
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		list.add(kNoOfKeysArgument);
		return list;
	}
	
	public void setNoOfKeysArgumentValue(String value) {
		this.setParameterValue(kNoOfKeysArgument, value);
	}
	
	public String getNoOfKeysArgumentValue() {
		return this.getParameterValue(kNoOfKeysArgument);
	}
	
	public void setNameOptionValue(String value) {
		this.setParameterValue(kNameOption, value);
	}
	
	public String getNameOptionValue() {
		return this.getParameterValue(kNameOption);
	}
	 
	public void setIndexOptionValue(String value) {
		this.setParameterValue(kIndexOption, value);
	}
	
	public String getIndexOptionValue() {
		return this.getParameterValue(kIndexOption);
	}
	 
	public void setTypeidOptionValue(String value) {
		this.setParameterValue(kTypeidOption, value);
	}
	
	public String getTypeidOptionValue() {
		return this.getParameterValue(kTypeidOption);
	}
	 
}
