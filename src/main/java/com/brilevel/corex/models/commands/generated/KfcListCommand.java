/*
 * Defines the "kfc list" command, described as displaying FC kernel statistics, with one
 * fcsite-idx option and no positional arguments. The constructor passes the superclass the name,
 * description, option and argument lists, the shared GUI formatter and "text/gui". Callers set or
 * read fcsite-idx through the typed accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcListCommand extends ApplianceCommand {
	public static final String kName = "kfc list";
	/**
	 * Static and shared by every instance; both accessors pass this same object to the superclass,
	 * so it names the option in each call.
	 */
	public static CommandOption kFcsiteIdxOption = new CommandOption ("fcsite-idx",false,null,null,false, "Fcsite Idx");
	public KfcListCommand() {
		super (kName,
			"Display FC kernel statistics",
			createOptions(),
			createArguments(), null, GUIResponseFormatter.getInstance(),"text/gui",true);
		
	}
	/**
	 * Must be static because it is evaluated inside the super(...) call, before the instance
	 * exists; each construction gets a new list.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList <CommandOption>();
		options.add(kFcsiteIdxOption);
		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList <CommandArgument>();
		return arguments;
	}

	public void setFcsiteIdxOptionValue(String value) {
		setParameterValue (kFcsiteIdxOption, value);
	}

	public String getFcsiteIdxOptionValue() {
		// The cast throws ClassCastException if a non-String value was stored under this option.
		return (String) getParameterValue (kFcsiteIdxOption);
	}
}
