/*
 * Describes the "net status" command, with two flag options, quiet and verbose, and no arguments;
 * replies go through the shared GUIResponseFormatter as "text/gui". Each accessor forwards its
 * static descriptor to the inherited enable methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetStatusCommand extends ApplianceCommand
{
	/**
	 * Both flags can be enabled at once on one instance; nothing in this class makes quiet and
	 * verbose exclusive.
	 */
	public static CommandOption kQuietOption = new CommandOption("quiet",true,(ValueValidator)null,"Print nothing if no problems are detected",false,"Quiet");
	public static CommandOption kVerboseOption = new CommandOption("verbose",true,(ValueValidator)null,"Show more detail",false,"Verbose");

	/**
	 * Quiet is registered before verbose. A new list is built on each call, while the two
	 * descriptors are shared by every instance.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		commandOptions.add(kQuietOption);
		commandOptions.add(kVerboseOption);
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	public void setQuietOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kQuietOption,enabled);
	}
	public boolean isQuietOptionEnabled()
	{
		return isOptionEnabled(kQuietOption);
	}
	/**
	 * Passes kVerboseOption itself, so the state is tied to that shared descriptor object.
	 */
	public void setVerboseOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kVerboseOption,enabled);
	}
	public boolean isVerboseOptionEnabled()
	{
		return isOptionEnabled(kVerboseOption);
	}
	public static final String kName = "net status";

	public NetStatusCommand()
	{
		super(kName,"Display network status",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
