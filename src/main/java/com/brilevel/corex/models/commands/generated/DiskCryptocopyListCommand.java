/*
 * Defines the "disk cryptocopy list" command, which takes no options or arguments and reports
 * every CryptoCopy job state as XML.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskCryptocopyListCommand
	extends ApplianceCommand
{
	public static final String kName = "disk cryptocopy list";

	public DiskCryptocopyListCommand()
	{
		// Unlike the GUI commands, each instance gets its own XSDCommandObjectAdapterFormatter,
		// built with kName, and uses the "text/xml" type.
		super(kName, "List the state of all CryptoCopy jobs",
			createOptions(), createArguments(), null,
			new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
	}

	private static List<CommandOption> createOptions()
	{
		// The empty lists are still passed, not null, and a fresh list is made for each instance.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
