/*
 * Describes the "system wizard prev" command with no options or arguments; the constructor
 * supplies the name, help text, GUI formatter and text/gui content type to ApplianceCommand and
 * nothing else.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardPrevCommand extends ApplianceCommand
{
	public static final String kName = "system wizard prev";

	public SystemWizardPrevCommand()
	{
		// Because kName is public, static and final, other code can refer to this command name
		// without creating an instance.
		super(kName,
			"Revert back to the previous page of the wizard",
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
