/*
 * Declares the "system wizard san configure" command, taking no options or arguments and
 * formatting replies with the shared GUIResponseFormatter under the text/gui type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardSanConfigureCommand extends ApplianceCommand
{
	public static final String kName = "system wizard san configure";

	public SystemWizardSanConfigureCommand()
	{
		super(kName,
			"Configure Appliance WWNs and other settings",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	/**
	 * Empty by construction: a new ArrayList is returned with nothing added, so the command
	 * exposes no options and the class has no option accessors.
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
