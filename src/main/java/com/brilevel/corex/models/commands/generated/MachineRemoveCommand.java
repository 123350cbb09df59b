/*
 * Describes the "machine remove" command, which takes no options and exactly one positional
 * argument naming the machine. Replies go through the shared GUIResponseFormatter instance with
 * the "text/gui" content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineRemoveCommand extends ApplianceCommand
{
	/**
	 * Built with a null validator, unlike the kAny arguments in the sibling commands. The
	 * description asks for the hostname@domain form, but nothing in this class checks it.
	 */
	public static CommandArgument kMachineArgument = new CommandArgument((ValueValidator)null,"machine","hostname@domain ","Machine");

	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		commandArguments.add(kMachineArgument);
		return commandArguments;
	}
	/**
	 * Stores the machine string against the shared kMachineArgument descriptor through the
	 * inherited setter; the getter reads it back the same way.
	 */
	public void setMachineArgumentValue(String value)
	{
		setParameterValue(kMachineArgument, value);
	}
	public String getMachineArgumentValue()
	{
		return getParameterValue(kMachineArgument);
	}
	public static final String kName = "machine remove";

	public MachineRemoveCommand()
	{
		super(kName,"Remove a machine",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
