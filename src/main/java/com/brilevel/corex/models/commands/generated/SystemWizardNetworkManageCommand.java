/*
 * Represents the "system wizard network manage" command with a fixed name and empty parameter
 * lists, handing the GUIResponseFormatter singleton and the text/gui type to ApplianceCommand at
 * construction.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardNetworkManageCommand extends ApplianceCommand
{
	public static final String kName = "system wizard network manage";

	public SystemWizardNetworkManageCommand()
	{
		super(kName,
			"Manage the appliance network settings",
			createOptions(),
			createArguments(),
			null,
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	/**
	 * A fresh list per call keeps each instance's option list separate; it stays empty because the
	 * command defines no options.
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
