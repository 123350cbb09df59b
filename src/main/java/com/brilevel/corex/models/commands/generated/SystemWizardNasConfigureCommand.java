/*
 * Declares "system wizard nas configure" as an ApplianceCommand with no parameters; every instance
 * gets its name, help text, text/gui content type and the shared GUIResponseFormatter from the
 * constructor alone.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardNasConfigureCommand extends ApplianceCommand
{
	public static final String kName = "system wizard nas configure";

	public SystemWizardNasConfigureCommand()
	{
		super(kName,
			"Configure Appliance serverside settings",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	/**
	 * Empty, unlike the Tape commands whose same helper appends their option descriptors; it is
	 * called statically from within the super arguments.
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
