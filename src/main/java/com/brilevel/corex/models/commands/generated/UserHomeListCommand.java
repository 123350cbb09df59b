/*
 * Defines the "user home list" command, which takes no options and no arguments. The constructor
 * passes two empty lists and an XML adapter formatter, named with the literal "user home list", to
 * ApplianceCommand. Because it has no parameters, the class needs no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class UserHomeListCommand extends com.brilevel.corex.models.commands.ApplianceCommand {

//---- Command Definition Stuff ------------------------------------------------

	public static final String kName = "user home list";

	public UserHomeListCommand() {
		super(
			kName,
			"List the home directories that have been set",
			createOptions(),
			createArguments(),
			(String) null,
			new com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter("user home list"),
			"text/xml"
			,true);
	}

	/**
	 * Both factory methods return new empty lists, so the base class receives no options and no
	 * arguments.
	 */
	private static List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		List<com.brilevel.corex.models.commands.CommandOption> options = new ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		return options;
	}

	private static List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		List<com.brilevel.corex.models.commands.CommandArgument> args = new ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		return args;
	}

}
