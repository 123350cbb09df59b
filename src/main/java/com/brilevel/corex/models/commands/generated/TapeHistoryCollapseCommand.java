/*
 * Defines the "tape history collapse" command with no options or arguments, returning its result
 * through the shared GUIResponseFormatter as text/gui; callers just construct it.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated class for 'tape history collapse' command.
 */
public class TapeHistoryCollapseCommand extends ApplianceCommand
{
	public static final String kName = "tape history collapse";

	public TapeHistoryCollapseCommand()
	{
		// Unlike tape history list, which uses an XSD formatter and text/xml, this command's reply
		// goes through the GUI formatter.
		super(kName,
			"Collapse tape keys history",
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
