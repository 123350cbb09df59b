/*
 * Defines the "disk cryptocopy purge" command, which takes no options or arguments and uses the
 * GUI formatter with the "text/gui" type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskCryptocopyPurgeCommand
	extends ApplianceCommand
{
	public static final String kName = "disk cryptocopy purge";

	public DiskCryptocopyPurgeCommand()
	{
		// Per the description, it purges completed crypto copy jobs; no job is named, because both
		// lists stay empty.
		super(kName, "Purge completed crypto copy jobs",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		// A fresh empty list is made for each instance and passed in place of null.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
