/*
 * Describes the "keyman cryptainerkeys generate" appliance command as data. Static descriptors
 * define one argument and three options, and the constructor hands them to ApplianceCommand
 * together with the shared GUIResponseFormatter and the "text/gui" content type. The typed getters
 * and setters read and write values as strings through the inherited parameter store, keyed by
 * those shared descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanCryptainerkeysGenerateCommand extends ApplianceCommand {
	/**
	 * This is declared as a CommandArgument rather than a CommandOption, and it is the only entry
	 * createArguments returns, so callers fill it through setNoOfKeysArgumentValue.
	 */
	public static CommandArgument kNoOfKeysArgument = new CommandArgument(ValueValidatorFactory.kU8, 
		"no-of-keys", "Number of keys to generate", "No Of Keys");
	public static CommandOption kNameOption = new CommandOption("name", false, null, 
		"Prefix for keys name", false, "Name");
	public static CommandOption kIndexOption = new CommandOption("index", false, ValueValidatorFactory.kU32, 
		"Index for keys to be used as suffix", false, "Index");
	/**
	 * The help text says the option is no longer supported, yet createOptions still adds it and it
	 * keeps its accessor pair below, so a value set on it still reaches setParameterValue.
	 */
	public static CommandOption kExportableOption = new CommandOption("exportable", false, ValueValidatorFactory.kBoolOnOff, 
		"This option is no longer supported. All keys are exportable", false, "Exportable");
	
	public static final String kName = "keyman cryptainerkeys generate";
	
	public KeymanCryptainerkeysGenerateCommand() {
		// The lists come from static factory methods because Java allows only static calls inside
		// the arguments to super(...). The static descriptors are initialised when the class
		// loads, so both lists hold non-null entries.
		super(KeymanCryptainerkeysGenerateCommand.kName, "Generate Cryptainer Keys", KeymanCryptainerkeysGenerateCommand.createOptions(), KeymanCryptainerkeysGenerateCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kNameOption);
		list.add(kIndexOption);
		list.add(kExportableOption);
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
	 
	public void setExportableOptionValue(String value) {
		this.setParameterValue(kExportableOption, value);
	}
	
	public String getExportableOptionValue() {
		return this.getParameterValue(kExportableOption);
	}
	 
}
