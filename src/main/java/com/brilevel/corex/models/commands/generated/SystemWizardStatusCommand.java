/*
 * Represents "system wizard status", which per its help text reports on the last wizard run; it
 * passes fixed metadata and the GUI formatter to ApplianceCommand and defines no parameters.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardStatusCommand extends ApplianceCommand
{
	public static final String kName = "system wizard status";

	public SystemWizardStatusCommand()
	{
		// null fills the fifth slot, unlike SystemZeroizeCommand, which passes its confirmation
		// note there.
		super(kName,
			"Get the status of the last wizard that was run",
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
