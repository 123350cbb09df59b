/*
 * Describes the "net connection list" command, which has no options and no arguments. The
 * constructor passes two empty lists, the shared GUIResponseFormatter and "text/gui" to
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetConnectionListCommand extends ApplianceCommand
{

	/**
	 * Fresh empty lists are still built rather than passing null, so ApplianceCommand receives a
	 * list for both options and arguments.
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
	public static final String kName = "net connection list";

	public NetConnectionListCommand()
	{
		super(kName,"List network connections",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
