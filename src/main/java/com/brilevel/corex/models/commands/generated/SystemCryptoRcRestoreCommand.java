/*
 * Defines the "system crypto rc restore" command, which, per its description, copies recovery
 * officers from the config DB into the SEP whitelist during the recovery wizard. It takes no
 * options or arguments, so the class carries only a name, a description, the GUI formatter and
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRcRestoreCommand extends com.brilevel.corex.models.commands.ApplianceCommand{


	public static final String kName = "system crypto rc restore";

	public SystemCryptoRcRestoreCommand()
	{
		// Both helper lists are empty but non-null, and null is passed in the slot where other
		// commands supply extra help text.
		super(kName, 
			"Restore recovery officers from the config DB into the SEP whitelist during recovery wizard",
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
