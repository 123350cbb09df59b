/*
 * Defines the "disk cryptocopy notify" command, which takes no options or arguments and uses the
 * shared GUI formatter with the "text/gui" type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskCryptocopyNotifyCommand
	extends ApplianceCommand
{
	public static final String kName = "disk cryptocopy notify";

	public DiskCryptocopyNotifyCommand()
	{
		// The description says it notifies about active or new crypto copy jobs; nothing here
		// picks a job, because both lists are empty.
		super(kName, "Notify FC about active or new crypto copy jobs",
			createOptions(), createArguments(), null,
			GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions()
	{
		// A fresh empty list is made on every call and passed instead of null.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
