/*
 * Describes the "net util ipsecstats" command, which has no options and no arguments. The
 * constructor hands ApplianceCommand two empty lists, a null string and the shared
 * GUIResponseFormatter under "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilIpsecstatsCommand extends ApplianceCommand
{

	/**
	 * Both factories still build new empty lists, so ApplianceCommand gets a list in each slot
	 * rather than null.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	public static final String kName = "net util ipsecstats";

	public NetUtilIpsecstatsCommand()
	{
		super(kName,"Display IPsec statistics",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
