/*
 * Defines "system nullify", whose description is to zeroize all key material and delete the
 * configuration database. It takes no positional arguments and answers through the shared
 * GUIResponseFormatter as "text/gui". All five options are flags. Each has a setter and a getter
 * that forward to the inherited setOptionEnabled and isOptionEnabled, with the static option
 * object as the key. Per the help texts, each flag lets the process keep one item: old admin IP
 * info, protected EEPROM contents, the LKM key DB, the LKM journal, or remote ConfigDBs.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemNullifyCommand extends ApplianceCommand
{
    public SystemNullifyCommand()
    {
        super(kName,
              "Zeroize all key material and delete configuration database",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Adds the five keep flags in a fixed order; an option must be in this list for the superclass
     * to receive it.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        opts.add(kKeepIpOption);
        opts.add(kKeepProtectedOption);
        opts.add(kKeepKeyDbOption);
        opts.add(kKeepJournalOption);
        opts.add(kKeepRemoteCdbsOption);
        
        return opts;
    }

    /**
     * Returns an empty list rather than null, since only flags are accepted.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
    }   

    /**
     * Passing true sets the keep_ip flag, which per its help allows the process to keep the old
     * admin IP info.
     */
    public void setKeepIpOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepIpOption, enabled);
    }

    public boolean isKeepIpOptionEnabled()
    {
        return isOptionEnabled(kKeepIpOption);
    }

    public void setKeepProtectedOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepProtectedOption, enabled);
    }

    public boolean isKeepProtectedOptionEnabled()
    {
        return isOptionEnabled(kKeepProtectedOption);
    }

    /**
     * Passing true sets keep_key_db, which per its help allows the LKM key DB to be kept.
     */
    public void setKeepKeyDbOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepKeyDbOption, enabled);
    }

    public boolean isKeepKeyDbOptionEnabled()
    {
        return isOptionEnabled(kKeepKeyDbOption);
    }

    public void setKeepJournalOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepJournalOption, enabled);
    }

    public boolean isKeepJournalOptionEnabled()
    {
        return isOptionEnabled(kKeepJournalOption);
    }

    public void setKeepRemoteCdbsOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepRemoteCdbsOption, enabled);
    }

    public boolean isKeepRemoteCdbsOptionEnabled()
    {
        return isOptionEnabled(kKeepRemoteCdbsOption);
    }

	/**
	 * The second argument is true for all five, matching their boolean accessors. The validators
	 * are null, as no string value is ever set for these options.
	 */
	public static CommandOption kKeepIpOption = new CommandOption("keep_ip" ,true, null, "Allow the zeroize process to keep old admin IP info", false, "Keep_ip");
	public static CommandOption kKeepProtectedOption = new CommandOption("keep_protected" ,true, null, "Allow the zeroize process to keep contents of protected EEPROM", false, "Keep_protected");
	public static CommandOption kKeepKeyDbOption = new CommandOption("keep_key_db" ,true, null, "Allow the zeroize process to keep LKM key DB", false, "Keep_key_db");
	public static CommandOption kKeepJournalOption = new CommandOption("keep_journal" ,true, null, "Allow the zeroize process to keep LKM journal", false, "Keep_journal");
	public static CommandOption kKeepRemoteCdbsOption = new CommandOption("keep_remote_cdbs" ,true, null, "Allow the zeroize process to keep remote ConfigDBs", false, "Keep_remote_cdbs");

    /**
     * Passed to the superclass as the command name.
     */
    public static final String kName = "system nullify";
}
