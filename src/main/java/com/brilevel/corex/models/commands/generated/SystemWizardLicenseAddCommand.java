/*
 * Describes the "system wizard license add" command with empty option and argument lists;
 * construction forwards the name, help text and GUI formatter to ApplianceCommand and adds no
 * state of its own.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardLicenseAddCommand extends ApplianceCommand
{
	public static final String kName = "system wizard license add";

	public SystemWizardLicenseAddCommand()
	{
		super(kName,
			"Add a new license for a feature",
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
	 * Static so it can be called within the super(...) arguments; returning an empty list means
	 * the command takes no arguments.
	 */
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		return args;
	}

	
}
