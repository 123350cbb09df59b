package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system log add", which adds one message to the appliance's internal system log through
 * three arguments.
 */
public class SystemLogAddCommand extends ApplianceCommand {
	static public final String kName = "system log add";

	/**
	 * Defines the "type" argument
	 */
	public static CommandArgument kTypeArgument = new CommandArgument(
		(ValueValidator) null,
		"type",
		"<SEC|OPR|PRF|ADT>",
		"Type");

	/**
	 * Defines the "level" argument
	 */
	public static CommandArgument kLevelArgument = new CommandArgument(
		(ValueValidator) null,
		"level",
		null,
		"Level");

	/**
	 * Defines the "mesg" argument
	 */
	public static CommandArgument kMesgArgument = new CommandArgument(
		(ValueValidator) null,
		"mesg",
		"Datetime and log message separated by spaces",
		"Mesg");

	/**
	 * Creates a new SystemLogAddCommand instance.
	 */
	public SystemLogAddCommand() {
		super(
			kName,
			"Add a message to Appliance internal system log", createOptions(), createArguments(),
			null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	/**
	 * Initializes this command's arguments.
	 * @return List Command arguments.
	 */
	private static List<CommandArgument> createArguments() { 
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// The arguments are added in the order type, level, mesg, and that is the order handed to
		// the base class. Reordering these lines changes that order.
		arguments.add(kTypeArgument);
		// level has neither a validator nor a description, so nothing in this class states its
		// allowed values.
		arguments.add(kLevelArgument);
		arguments.add(kMesgArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'type' argument value.
	 * @param value The argument value.
	 */
	public void setTypeArgumentValue(String value) {
		// type is limited only by its description to SEC, OPR, PRF or ADT. It has no validator to
		// enforce that.
		setParameterValue(kTypeArgument, value);
	}
	
	/**
	 * Gets the 'type' argument value.
	 * @return The argument value.
	 */
	public String getTypeArgumentValue() {
		return getParameterValue(kTypeArgument);
	}
	
	/**
	 * Sets the 'level' argument value.
	 * @param value The argument value.
	 */
	public void setLevelArgumentValue(String value) {
		setParameterValue(kLevelArgument, value);
	}
	
	/**
	 * Gets the 'level' argument value.
	 * @return The argument value.
	 */
	public String getLevelArgumentValue() {
		return getParameterValue(kLevelArgument);
	}
	
	/**
	 * Sets the 'mesg' argument value.
	 * @param value The argument value.
	 */
	public void setMesgArgumentValue(String value) {
		// mesg carries both the datetime and the message text in one string, separated by spaces.
		setParameterValue(kMesgArgument, value);
	}
	
	/**
	 * Gets the 'mesg' argument value.
	 * @return The argument value.
	 */
	public String getMesgArgumentValue() {
		return getParameterValue(kMesgArgument);
	}
}
