/*
 * Describes the "net util arp" command, with three single-letter flag options and no arguments;
 * replies go through the shared GUIResponseFormatter as "text/gui". Each option descriptor is
 * followed by a static block that sets its name prefix to "-". These blocks run during class
 * initialization in text order, so the prefix is in place before any constructor calls
 * createOptions.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilArpCommand extends ApplianceCommand
{
	public static CommandOption kaOption = new CommandOption("a",true,(ValueValidator)null,"Apply action to all entries",false,"A");
	static {
		// The block must come after the field's initializer, because static code runs top to
		// bottom and an earlier block would see kaOption still null. Because the descriptor is
		// static, the prefix applies to every instance.
		kaOption.setNamePrefix("-");
	}
	public static CommandOption kdOption = new CommandOption("d",true,(ValueValidator)null,"Delete all entries",false,"D");
	static {
		kdOption.setNamePrefix("-");
	}
	public static CommandOption knOption = new CommandOption("n",true,(ValueValidator)null,"Show network addresses as numbers",false,"N");
	static {
		knOption.setNamePrefix("-");
	}

	/**
	 * Returns a, d and n in that order, each already carrying the "-" prefix set by the static
	 * blocks.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		commandOptions.add(kaOption);
		commandOptions.add(kdOption);
		commandOptions.add(knOption);
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	/**
	 * Accessor names keep the option's lower-case letter, as in setaOptionEnabled.
	 */
	public void setaOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kaOption,enabled);
	}
	public boolean isaOptionEnabled()
	{
		return isOptionEnabled(kaOption);
	}
	public void setdOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kdOption,enabled);
	}
	public boolean isdOptionEnabled()
	{
		return isOptionEnabled(kdOption);
	}
	public void setnOptionEnabled(boolean enabled)
	{
		setOptionEnabled(knOption,enabled);
	}
	public boolean isnOptionEnabled()
	{
		return isOptionEnabled(knOption);
	}
	public static final String kName = "net util arp";

	public NetUtilArpCommand()
	{
		super(kName,"Display or delete ARP table",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
