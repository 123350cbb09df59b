/*
 * Describes the "keyman cryptainerkeys list" command: five options, no positional arguments, and
 * output through the shared GUIResponseFormatter as "text/gui". Offset, limit and ck-id carry
 * string values, and offset and limit use the kI32 validator. Readonly and expired are built with
 * true as the second constructor argument and are handled only as enabled flags through
 * setOptionEnabled and isOptionEnabled. Each instance builds fresh lists, but all instances share
 * the same static descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanCryptainerkeysListCommand extends ApplianceCommand {
	public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, 
		"Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, 
		"Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	public static CommandOption kCkIdOption = new CommandOption("ck-id", false, null, 
		"Cryptainer Key ID", false, "Ck Id");
	/**
	 * The true in the second position separates this descriptor from the value options above. It
	 * pairs with the boolean accessors setReadonlyOptionEnabled and isReadonlyOptionEnabled rather
	 * than with a String setter.
	 */
	public static CommandOption kReadonlyOption = new CommandOption("readonly", true, null, 
		"List keys in read-only state", false, "Readonly");
	public static CommandOption kExpiredOption = new CommandOption("expired", true, null, 
		"List keys in expired state", false, "Expired");
	
	public static final String kName = "keyman cryptainerkeys list";
	
	public KeymanCryptainerkeysListCommand() {
		super(KeymanCryptainerkeysListCommand.kName, "List Cryptainer Keys", KeymanCryptainerkeysListCommand.createOptions(), KeymanCryptainerkeysListCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kOffsetOption);
		list.add(kLimitOption);
		list.add(kCkIdOption);
		list.add(kReadonlyOption);
		list.add(kExpiredOption);
		return list;
	}
	/**
	 * Returns an empty but non-null list, because this command takes options only.
	 */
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
	 
	public void setCkIdOptionValue(String value) {
		this.setParameterValue(kCkIdOption, value);
	}
	
	public String getCkIdOptionValue() {
		return this.getParameterValue(kCkIdOption);
	}
	 
	/**
	 * Toggles the flag instead of storing a string. The readonly and expired flags have separate
	 * descriptors, and nothing here stops both from being enabled together.
	 */
	public void setReadonlyOptionEnabled(boolean enabled) {
		this.setOptionEnabled(kReadonlyOption, enabled);
	}
	
	public boolean isReadonlyOptionEnabled() {
		return this.isOptionEnabled(kReadonlyOption);
	}
	
	public void setExpiredOptionEnabled(boolean enabled) {
		this.setOptionEnabled(kExpiredOption, enabled);
	}
	
	public boolean isExpiredOptionEnabled() {
		return this.isOptionEnabled(kExpiredOption);
	}
	
}
