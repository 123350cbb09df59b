/*
 * Defines "system wizard next" as a parameterless command answered through the shared
 * GUIResponseFormatter as text/gui; the class holds no state beyond what its constructor passes
 * up.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardNextCommand extends ApplianceCommand
{
	public static final String kName = "system wizard next";

	public SystemWizardNextCommand()
	{
		super(kName,
			"Get the next action for the wizard to perform",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<>();
		
		return options;
	}

	/**
	 * Returns an empty list, so the command accepts no arguments and needs no value getters or
	 * setters.
	 */
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		return args;
	}

	
}
