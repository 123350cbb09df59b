/*
 * Models "system wizard restoredb", a parameterless command whose help text says it returns
 * commands for loading an existing configuration DB; responses go through the GUIResponseFormatter
 * singleton as text/gui.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardRestoredbCommand extends ApplianceCommand
{
	public static final String kName = "system wizard restoredb";

	public SystemWizardRestoredbCommand()
	{
		// Both list helpers are static because instance methods cannot be called inside the
		// super(...) argument list, before the object is initialised.
		super(kName,
			"Get commands to load a existing configuration DB into the appliance",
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

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		return args;
	}

	
}
