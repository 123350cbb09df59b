/*
 * Builds the "system wizard network certificate" command object, which takes neither options nor
 * arguments; the response is shaped by the singleton GUIResponseFormatter and typed text/gui, and
 * no accessors exist because there are no parameters to set.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardNetworkCertificateCommand extends ApplianceCommand
{
	public static final String kName = "system wizard network certificate";

	/**
	 * All configuration happens in the super call; the constructor body adds nothing after it.
	 */
	public SystemWizardNetworkCertificateCommand()
	{
		super(kName,
			"Manage the appliance SSL certificates",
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
