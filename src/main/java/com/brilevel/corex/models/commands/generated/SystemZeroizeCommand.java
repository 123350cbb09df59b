/*
 * Defines the "system zeroize" command and its five on/off keep_* flags, each a static
 * CommandOption placed in the option list at construction and toggled through its own
 * setter/getter pair. Callers create the command, switch on whichever flags they want, then hand
 * it on; the enabled state lives in ApplianceCommand under the shared descriptor, not in this
 * class. The constructor also passes a note that the system supplies a confirmation value on the
 * first invocation.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemZeroizeCommand extends ApplianceCommand
{
	/**
	 * Flag options are built with true and a null validator; these are the ones read and written
	 * through setOptionEnabled and isOptionEnabled rather than as string values.
	 */
	public static CommandOption kKeepIpOption = new CommandOption(
			"keep_ip",
			true,
			null,
			"Allow the zeroize process to keep old admin IP info",
			false,
			"Keep_ip");
	public static CommandOption kKeepProtectedOption = new CommandOption(
			"keep_protected",
			true,
			null,
			"Allow the zeroize process to keep contents of protected EEPROM",
			false,
			"Keep_protected");
	public static CommandOption kKeepKeyDbOption = new CommandOption(
			"keep_key_db",
			true,
			null,
			"Allow the zeroize process to keep LKM key DB",
			false,
			"Keep_key_db");
	public static CommandOption kKeepJournalOption = new CommandOption(
			"keep_journal",
			true,
			null,
			"Allow the zeroize process to keep LKM journal",
			false,
			"Keep_journal");
	public static CommandOption kKeepRemoteCdbsOption = new CommandOption(
			"keep_remote_cdbs",
			true,
			null,
			"Allow the zeroize process to keep remote ConfigDBs",
			false,
			"Keep_remote_cdbs");

	public static final String kName = "system zeroize";

	public SystemZeroizeCommand()
	{
		super(kName,
			"Zeroize all key material and delete configuration database",
			createOptions(),
			createArguments(),
			"[confirmation_value]\n\nNote:\n  The confirmation value will be provided to you by the system the first\n  time you invoke this command.",
			GUIResponseFormatter.getInstance(),
			"text/gui",
			true);

		
	}

	/**
	 * Adds the five flags in a fixed order, which is the order ApplianceCommand receives them;
	 * each entry is the same static object the accessors use, so a flag dropped from this list
	 * would still have accessors pointing at it.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> options = new ArrayList<>();
		
		options.add(kKeepIpOption);
		options.add(kKeepProtectedOption);
		options.add(kKeepKeyDbOption);
		options.add(kKeepJournalOption);
		options.add(kKeepRemoteCdbsOption);

		return options;
	}

	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> args = new ArrayList<>();
		
		return args;
	}

	
	/**
	 * Passing true records the flag on this command through the base class; false turns it off
	 * again.
	 */
	public void setKeepIpOptionEnabled(boolean value)
	{
		setOptionEnabled(kKeepIpOption, value);
	}
	
	public boolean isKeepIpOptionEnabled()
	{
		return isOptionEnabled(kKeepIpOption);
	}
	public void setKeepProtectedOptionEnabled(boolean value)
	{
		setOptionEnabled(kKeepProtectedOption, value);
	}
	
	public boolean isKeepProtectedOptionEnabled()
	{
		return isOptionEnabled(kKeepProtectedOption);
	}
	public void setKeepKeyDbOptionEnabled(boolean value)
	{
		setOptionEnabled(kKeepKeyDbOption, value);
	}
	
	public boolean isKeepKeyDbOptionEnabled()
	{
		return isOptionEnabled(kKeepKeyDbOption);
	}
	public void setKeepJournalOptionEnabled(boolean value)
	{
		setOptionEnabled(kKeepJournalOption, value);
	}
	
	public boolean isKeepJournalOptionEnabled()
	{
		return isOptionEnabled(kKeepJournalOption);
	}
	public void setKeepRemoteCdbsOptionEnabled(boolean value)
	{
		setOptionEnabled(kKeepRemoteCdbsOption, value);
	}
	
	public boolean isKeepRemoteCdbsOptionEnabled()
	{
		return isOptionEnabled(kKeepRemoteCdbsOption);
	}
}
