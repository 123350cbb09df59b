/*
 * Defines the "system crypto scstatus" command, which reports the status of the System Card. It
 * has no options or arguments, only a name, a description, the GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoScstatusCommand extends com.brilevel.corex.models.commands.ApplianceCommand{


	public static final String kName = "system crypto scstatus";

	public SystemCryptoScstatusCommand()
	{
		// The static helpers return empty but non-null lists, and null fills the slot for extra
		// help text.
		super(kName, 
			"Status of the System Card",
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
