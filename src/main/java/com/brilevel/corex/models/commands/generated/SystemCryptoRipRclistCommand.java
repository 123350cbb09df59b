/*
 * Defines the "system crypto rip rclist" command, which lists the recovery cards in the currently
 * loaded RIP file. It defines no options or arguments, so an instance carries only its name,
 * description, the GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipRclistCommand extends com.brilevel.corex.models.commands.ApplianceCommand{


	public static final String kName = "system crypto rip rclist";

	public SystemCryptoRipRclistCommand()
	{
		// Unlike rc list, which returns XML, this listing uses the GUI formatter and takes no
		// paging or filter options.
		super(kName, 
			"List the recovery cards from currently loaded RIP file",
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
