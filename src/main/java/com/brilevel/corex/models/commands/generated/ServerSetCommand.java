/*
 * Describes "server set", which changes the settings of the server named by the positional
 * real-name argument. It does this through five optional value options: a new name, CIFS and NFS
 * domains, and iSCSI and FC access switches. The constructor passes fresh lists of the shared
 * descriptors to ApplianceCommand, along with a multi-line examples string and GUI output as
 * "text/gui". Accessors store and read each value as a string through the inherited parameter
 * methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ServerSetCommand extends ApplianceCommand
{
 	/**
 	 * Identifies the server being changed, while kNameOption carries the new name. In the first
 	 * example, current_server_name fills this argument and new_server_name fills the name option.
 	 */
 	public static CommandArgument kRealNameArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "real-name",
			"Real server hostname", "Real Name");

 	public static CommandOption kNameOption = new CommandOption("name", false,
			ValueValidatorFactory.kAny, "New real server hostname",
			false, "Name");
	public static CommandOption kCifsDomainOption = new CommandOption(
			"cifs-domain", false,
			ValueValidatorFactory.kAny, "New CIFS domain",
			false, "Cifs Domain");
	public static CommandOption kNfsDomainOption = new CommandOption(
			"nfs-domain", false,
			ValueValidatorFactory.kAny, "New NFS domain",
			false, "Nfs Domain");
	/**
	 * These on/off settings are value options checked by kBoolOnOff, not flags like the forced
	 * option of ServerRemoveCommand. The setting is therefore text passed to
	 * setIscsiAccessOptionValue rather than a boolean.
	 */
	public static CommandOption kIscsiAccessOption = new CommandOption(
			"iscsi-access", false,
			ValueValidatorFactory.kBoolOnOff, "Server is an iSCSI target",
			false, "Iscsi Access");
	public static CommandOption kFcAccessOption = new CommandOption(
			"fc-access", false,
			ValueValidatorFactory.kBoolOnOff, "Server is an FC target",
			false, "Fc Access");

	public static final String kName = "server set";

	public ServerSetCommand()
	{
		// The examples text starts with a newline, and each example line ends with one except the
		// last. The result is a header followed by two indented description and command pairs.
		super(kName, "Change server settings",
				createOptions(),
				createArguments(),
				"\nExamples:\n"+
  "  Changing the server name:\n"+
  "    server set --name new_server_name current_server_name\n"+
  "  Converting an NFS server to a BOTH server:\n"+
  "    server set --cifs-domain cifs.domain.com -t both server_name",
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	/**
	 * Options are added in the order name, CIFS domain, NFS domain, iSCSI access, FC access. Each
	 * call builds a new list holding the shared descriptors.
	 */
	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kNameOption);
		options.add(kCifsDomainOption);
		options.add(kNfsDomainOption);
		options.add(kIscsiAccessOption);
		options.add(kFcAccessOption);
		return options;
	}

	/**
	 * The single positional argument is the current server name; the new name travels separately
	 * in kNameOption.
	 */
	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		arguments.add(kRealNameArgument);
		return arguments;
	}

	public void setRealNameArgumentValue(String value)
	{
		setParameterValue(kRealNameArgument, value);
	}

	public String getRealNameArgumentValue()
	{
		return getParameterValue(kRealNameArgument);
	}

	public void setNameOptionValue(String value)
	{
		setParameterValue(kNameOption, value);
	}

	public String getNameOptionValue()
	{
		return getParameterValue(kNameOption);
	}

	public void setCifsDomainOptionValue(String value)
	{
		setParameterValue(kCifsDomainOption, value);
	}

	public String getCifsDomainOptionValue()
	{
		return getParameterValue(kCifsDomainOption);
	}

	public void setNfsDomainOptionValue(String value)
	{
		setParameterValue(kNfsDomainOption, value);
	}

	public String getNfsDomainOptionValue()
	{
		return getParameterValue(kNfsDomainOption);
	}

	public void setIscsiAccessOptionValue(String value)
	{
		setParameterValue(kIscsiAccessOption, value);
	}

	public String getIscsiAccessOptionValue()
	{
		return getParameterValue(kIscsiAccessOption);
	}

	/**
	 * The value text is stored as given; whether it counts as on or off is decided by kBoolOnOff,
	 * not here.
	 */
	public void setFcAccessOptionValue(String value)
	{
		setParameterValue(kFcAccessOption, value);
	}

	public String getFcAccessOptionValue()
	{
		return getParameterValue(kFcAccessOption);
	}
}
