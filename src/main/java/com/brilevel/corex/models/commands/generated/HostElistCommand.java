/*
 * Describes the appliance command that lists hosts, with thirteen query options and no arguments.
 * Each option is a static CommandOption that names its flag, its validator from
 * ValueValidatorFactory and its help text. createOptions collects them into the list passed to
 * ApplianceCommand, and a setter and getter pair per option stores or reads a String value keyed
 * by that descriptor. Where the sibling commands here pass a response formatter, this constructor
 * passes null.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Extended list hosts (host elist)<br>
 * command: host elist<br>
 * description: Extended list hosts<br>
 * arguments: <br>
 * options: offset (Offset), limit (Limit), cryptainer-id (Cryptainer Id),
 * host-port-wwn (Host Port Wwn), disk-port-wwn (Disk Port Wwn), lun (Lun),
 * host-rid (Host Rid), host-group (Host Group), cryptainer-group (Cryptainer Group),
 * filter-host-group (Filter Host Group), filter-host-port-wwn (Filter Host Port Wwn),
 * datafort (Datafort), pool-label (Pool Label)<br>
 * </p>
 */
public class HostElistCommand extends ApplianceCommand
{
    public static final String kName = "host elist";


    /**
     * <p>
     * Options
     * </p>
     */

    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    /**
     * The help text gives zero and negative limits their own meaning, so callers should not treat
     * 0 as an empty page; like every option here it is stored as a String, not a parsed number.
     */
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * The cryptainer ID and host RID use ValueValidatorFactory.k64BitHex rather than kWwn. The
     * escaped \\n in the help text stays a literal backslash followed by n in the String, not a
     * line break.
     */
    public static CommandOption kCryptainerIdOption = new CommandOption("cryptainer-id", false, ValueValidatorFactory.k64BitHex, "Cryptainer ID\\n 0x[64-bit hex]", false, "Cryptainer Id");
    public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    public static CommandOption kDiskPortWwnOption = new CommandOption("disk-port-wwn", false, ValueValidatorFactory.kWwn, "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Port Wwn");
    /**
     * lun shares ValueValidatorFactory.kI32 with offset and limit, yet its getter, like all
     * getters here, returns the raw String rather than a number.
     */
    public static CommandOption kLunOption = new CommandOption("lun", false, ValueValidatorFactory.kI32, "Disk Lun", false, "Lun");
    public static CommandOption kHostRidOption = new CommandOption("host-rid", false, ValueValidatorFactory.k64BitHex, "Host RID 0x[64-bit hex]", false, "Host Rid");
    /**
     * The group, datafort and pool-label options use ValueValidatorFactory.kAny, not the kName
     * validator that the host group add and remove commands apply to a group name.
     */
    public static CommandOption kHostGroupOption = new CommandOption("host-group", false, ValueValidatorFactory.kAny, "Host group name", false, "Host Group");
    public static CommandOption kCryptainerGroupOption = new CommandOption("cryptainer-group", false, ValueValidatorFactory.kAny, "Cryptainer group name", false, "Cryptainer Group");
    /**
     * filter-host-group is a descriptor separate from host-group, with its own flag and accessors,
     * so setting one leaves the other unchanged.
     */
    public static CommandOption kFilterHostGroupOption = new CommandOption("filter-host-group", false, ValueValidatorFactory.kAny, "Filter by Host group name", false, "Filter Host Group");
    public static CommandOption kFilterHostPortWwnOption = new CommandOption("filter-host-port-wwn", false, ValueValidatorFactory.kWwn, "Filter by host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Filter Host Port Wwn");
    public static CommandOption kDatafortOption = new CommandOption("datafort", false, ValueValidatorFactory.kAny, "DataFort name", false, "Datafort");
    public static CommandOption kPoolLabelOption = new CommandOption("pool-label", false, ValueValidatorFactory.kAny, "Pool label", false, "Pool Label");

    public HostElistCommand()
    {
        // Passes null in the formatter position where the other commands shown pass a
        // GUIResponseFormatter or XSDCommandObjectAdapterFormatter, while still giving the
        // text/gui content string.
        super(kName, "Extended list hosts", createOptions(), createArguments(), null, null, "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        // Builds a fresh list on each call, and the add order below is the order of options handed
        // to ApplianceCommand. A new option needs both a static field and an add here to become
        // part of the command.
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kCryptainerIdOption);
        options.add(kHostPortWwnOption);
        options.add(kDiskPortWwnOption);
        options.add(kLunOption);
        options.add(kHostRidOption);
        options.add(kHostGroupOption);
        options.add(kCryptainerGroupOption);
        options.add(kFilterHostGroupOption);
        options.add(kFilterHostPortWwnOption);
        options.add(kDatafortOption);
        options.add(kPoolLabelOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        // Left empty because every input to this command is an option; the empty list is still
        // passed rather than null.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        //NONE
        return arguments;
    }

    public void setOffsetOptionValue(String value)
    {
        // Each setter forwards its String unchanged to setParameterValue keyed by its static
        // descriptor; no parsing or validation happens in this class.
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue()
    {
        // Reads back with the same descriptor used in setOffsetOptionValue, so the pair must keep
        // referring to kOffsetOption.
        return (String)getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value)
    {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue()
    {
        return (String)getParameterValue(kLimitOption);
    }

    public void setCryptainerIdOptionValue(String value)
    {
        setParameterValue(kCryptainerIdOption, value);
    }

    public String getCryptainerIdOptionValue()
    {
        return (String)getParameterValue(kCryptainerIdOption);
    }

    public void setHostPortWwnOptionValue(String value)
    {
        setParameterValue(kHostPortWwnOption, value);
    }

    public String getHostPortWwnOptionValue()
    {
        return (String)getParameterValue(kHostPortWwnOption);
    }

    public void setDiskPortWwnOptionValue(String value)
    {
        setParameterValue(kDiskPortWwnOption, value);
    }

    public String getDiskPortWwnOptionValue()
    {
        return (String)getParameterValue(kDiskPortWwnOption);
    }

    public void setLunOptionValue(String value)
    {
        setParameterValue(kLunOption, value);
    }

    public String getLunOptionValue()
    {
        return (String)getParameterValue(kLunOption);
    }

    public void setHostRidOptionValue(String value)
    {
        setParameterValue(kHostRidOption, value);
    }

    public String getHostRidOptionValue()
    {
        return (String)getParameterValue(kHostRidOption);
    }

    public void setHostGroupOptionValue(String value)
    {
        setParameterValue(kHostGroupOption, value);
    }

    public String getHostGroupOptionValue()
    {
        return (String)getParameterValue(kHostGroupOption);
    }

    public void setCryptainerGroupOptionValue(String value)
    {
        setParameterValue(kCryptainerGroupOption, value);
    }

    public String getCryptainerGroupOptionValue()
    {
        return (String)getParameterValue(kCryptainerGroupOption);
    }

    public void setFilterHostGroupOptionValue(String value)
    {
        setParameterValue(kFilterHostGroupOption, value);
    }

    public String getFilterHostGroupOptionValue()
    {
        return (String)getParameterValue(kFilterHostGroupOption);
    }

    public void setFilterHostPortWwnOptionValue(String value)
    {
        setParameterValue(kFilterHostPortWwnOption, value);
    }

    public String getFilterHostPortWwnOptionValue()
    {
        return (String)getParameterValue(kFilterHostPortWwnOption);
    }

    public void setDatafortOptionValue(String value)
    {
        setParameterValue(kDatafortOption, value);
    }

    public String getDatafortOptionValue()
    {
        return (String)getParameterValue(kDatafortOption);
    }

    public void setPoolLabelOptionValue(String value)
    {
        setParameterValue(kPoolLabelOption, value);
    }

    public String getPoolLabelOptionValue()
    {
        // This is the last of the thirteen accessor pairs, one per option in createOptions. Adding
        // an option means adding a field, an add call and a pair like this one.
        return (String)getParameterValue(kPoolLabelOption);
    }
}
