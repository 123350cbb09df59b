/*
 * Registers the "system wizard finalize" command: a parameterless ApplianceCommand answered
 * through the GUIResponseFormatter singleton in text/gui form, so callers only construct it and
 * hand it on.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardFinalizeCommand extends ApplianceCommand
{
	public static final String kName = "system wizard finalize";

	public SystemWizardFinalizeCommand()
	{
		super(kName,
			"Get commands to finish the appliance setup",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	/**
	 * Returns a new, empty ArrayList on every call, so no instance shares its option list with
	 * another; with no options, the class needs no option accessors.
	 */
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
