/*
 * Describes the "net apply" command, with two flag options, sshd and httpd, and no arguments;
 * responses go through the shared GUIResponseFormatter as "text/gui". The flags are static
 * descriptors shared by all instances. Each setter or getter passes its descriptor to the
 * inherited enable methods, so the two flags are set independently on one instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetApplyCommand extends ApplianceCommand
{
	/**
	 * Flag options with a null validator and no value; only their enabled state is set, through
	 * setSshdOptionEnabled and setHttpdOptionEnabled.
	 */
	public static CommandOption kSshdOption = new CommandOption("sshd",true,(ValueValidator)null,"Restart sshd",false,"Sshd");
	public static CommandOption kHttpdOption = new CommandOption("httpd",true,(ValueValidator)null,"Restart httpd",false,"Httpd");

	/**
	 * Registers sshd before httpd; this list order is the order in which the options are handed to
	 * ApplianceCommand.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		commandOptions.add(kSshdOption);
		commandOptions.add(kHttpdOption);
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	public void setSshdOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kSshdOption,enabled);
	}
	public boolean isSshdOptionEnabled()
	{
		return isOptionEnabled(kSshdOption);
	}
	public void setHttpdOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kHttpdOption,enabled);
	}
	public boolean isHttpdOptionEnabled()
	{
		return isOptionEnabled(kHttpdOption);
	}
	public static final String kName = "net apply";

	public NetApplyCommand()
	{
		super(kName,"Apply network changes",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
