/*
 * Models the "system wizard lkm configure" command, whose help text reports that nothing needs
 * doing yet; like the other wizard steps it carries no options or arguments and uses the GUI
 * formatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardLkmConfigureCommand extends ApplianceCommand
{
	public static final String kName = "system wizard lkm configure";

	public SystemWizardLkmConfigureCommand()
	{
		// null goes in the slot where SystemZeroizeCommand passes its confirmation note, so no
		// such text is supplied.
		super(kName,
			"Nothing needs to be done yet",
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
