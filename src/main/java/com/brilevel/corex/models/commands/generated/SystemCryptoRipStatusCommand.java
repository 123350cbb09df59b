/*
 * Defines the "system crypto rip status" command, which reports the status of the currently loaded
 * RIP file. It has no options or arguments and carries only its name, description, the GUI
 * formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipStatusCommand extends com.brilevel.corex.models.commands.ApplianceCommand{


	public static final String kName = "system crypto rip status";

	public SystemCryptoRipStatusCommand()
	{
		// The empty lists mean this command takes no input, and its status refers to whichever RIP
		// file is loaded when it runs.
		super(kName, 
			"Get the status of the currently loaded RIP file",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		return options;
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		return arguments;
	}

}
