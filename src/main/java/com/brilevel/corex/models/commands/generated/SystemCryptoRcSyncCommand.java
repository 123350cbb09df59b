/*
 * Defines the "system crypto rc sync" command, which, per its description, synchronizes the SEP
 * whitelist with the config DB. It has no options or arguments and carries only its name,
 * description, the GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRcSyncCommand extends com.brilevel.corex.models.commands.ApplianceCommand{


	public static final String kName = "system crypto rc sync";

	public SystemCryptoRcSyncCommand()
	{
		// The lists from the static helpers are empty but non-null, and the extra help text slot
		// is null.
		super(kName, 
			"Synchronize SEP whitelist with config DB",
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
