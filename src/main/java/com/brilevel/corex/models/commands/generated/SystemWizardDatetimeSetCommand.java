/*
 * Defines the "system wizard datetime set" command as a fixed ApplianceCommand with no options and
 * no arguments, whose responses go through the shared GUIResponseFormatter as text/gui.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardDatetimeSetCommand extends ApplianceCommand
{
	public static final String kName = "system wizard datetime set";

	/**
	 * Each construction builds fresh, empty option and argument lists; both helpers are static
	 * because instance methods cannot be called inside the super(...) arguments, before the object
	 * exists.
	 */
	public SystemWizardDatetimeSetCommand()
	{
		super(kName,
			"Set the date, time and timezone",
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
