/*
 * Defines the "fccryptainer elist" command, help text "Extended list Cryptainers", as eleven
 * option descriptors and an empty argument list, with a getter and setter pair per option. Every
 * option has a validator and a false second constructor value, so all accessors here handle
 * strings and none handles an on/off flag. The add, clone and createall commands pass the
 * GUIResponseFormatter singleton to the constructor, but this one passes null in that place, while
 * still passing "text/gui" and true. Accessors forward to inherited methods keyed by the matching
 * static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for command "fccryptainer elist"
 */
public class FccryptainerElistCommand extends ApplianceCommand {


    /**
     * Per its help text, a negative offset such as "-20" steps backward; the value is checked by
     * kI32.
     */
    public static CommandOption kOffsetOption =
                new com.brilevel.corex.models.commands.CommandOption("offset", false, ValueValidatorFactory.kI32,
                            "Query offset: negative=>step backward", false, "Offset");
    /**
     * Per its help text, a limit of "0" means no limit and a negative limit selects a backward
     * range, so "0" does not ask for an empty page.
     */
    public static CommandOption kLimitOption =
                new com.brilevel.corex.models.commands.CommandOption("limit", false, ValueValidatorFactory.kI32,
                            "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * host-port-wwn and filter-host-port-wwn are separate options with the same kWwn validator,
     * and the help text calls only the latter a filter.
     */
    public static CommandOption kHostPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    /**
     * The disk port WWN and lun are options here, whereas the add command takes them as arguments.
     */
    public static CommandOption kDiskPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("disk-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Disk Port Wwn");
    public static CommandOption kLunOption =
                new com.brilevel.corex.models.commands.CommandOption("lun", false, ValueValidatorFactory.kI32,
                            "Disk Lun", false, "Lun");
    /**
     * cryptainer-rid uses k64BitHex; its help text asks for 0x plus hex digits, for example
     * "0x00000000000000ff".
     */
    public static CommandOption kCryptainerRidOption =
                new com.brilevel.corex.models.commands.CommandOption("cryptainer-rid", false, ValueValidatorFactory.k64BitHex,
                            "Cryptainer RID 0x[64-bit hex]", false, "Cryptainer Rid");
    /**
     * The name options (host-group, cryptainer-group, filter-host-group and datafort) accept any
     * text through kAny.
     */
    public static CommandOption kHostGroupOption =
                new com.brilevel.corex.models.commands.CommandOption("host-group", false, ValueValidatorFactory.kAny,
                            "Host group name", false, "Host Group");
    public static CommandOption kCryptainerGroupOption =
                new com.brilevel.corex.models.commands.CommandOption("cryptainer-group", false, ValueValidatorFactory.kAny,
                            "Cryptainer group name", false, "Cryptainer Group");
    public static CommandOption kFilterHostGroupOption =
                new com.brilevel.corex.models.commands.CommandOption("filter-host-group", false, ValueValidatorFactory.kAny,
                            "Filter by Host group name", false, "Filter Host Group");
    public static CommandOption kFilterHostPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("filter-host-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Filter by host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Filter Host Port Wwn");
    public static CommandOption kDatafortOption =
                new com.brilevel.corex.models.commands.CommandOption("datafort", false, ValueValidatorFactory.kAny,
                            "Filter by DataFort name", false, "Datafort");

    public static final String kName = "fccryptainer elist";
    /**
     * No response formatter is given, because the sixth value is null, unlike in the other
     * fccryptainer commands here. The option and argument lists still come from static helpers
     * evaluated before super.
     */
    public FccryptainerElistCommand() {
        super(kName,
              "Extended list Cryptainers",
              createOptions(),
              createArguments(),
              null,
              null,
              "text/gui", true);
    }
    /**
     * Each call builds a fresh list holding all eleven shared option descriptors, in the order
     * they are added.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> commandOptions = new ArrayList();
        commandOptions.add(kOffsetOption);
        commandOptions.add(kLimitOption);
        commandOptions.add(kHostPortWwnOption);
        commandOptions.add(kDiskPortWwnOption);
        commandOptions.add(kLunOption);
        commandOptions.add(kCryptainerRidOption);
        commandOptions.add(kHostGroupOption);
        commandOptions.add(kCryptainerGroupOption);
        commandOptions.add(kFilterHostGroupOption);
        commandOptions.add(kFilterHostPortWwnOption);
        commandOptions.add(kDatafortOption);
        return commandOptions;
    }
    /**
     * Returns a new, empty list, so the command registers no arguments and every input comes
     * through options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> commandArguments = new ArrayList();
        return commandArguments;
    }
    /**
     * The setter takes text, so a caller passes "-20", not -20.
     */
    public void setOffsetOptionValue(String offsetOptionValue) {
        setParameterValue(kOffsetOption, offsetOptionValue);
    }
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    /**
     * limit likewise takes text, for example "0".
     */
    public void setLimitOptionValue(String limitOptionValue) {
        setParameterValue(kLimitOption, limitOptionValue);
    }
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
    public void setHostPortWwnOptionValue(String hostPortWwnOptionValue) {
        setParameterValue(kHostPortWwnOption, hostPortWwnOptionValue);
    }
    public String getHostPortWwnOptionValue() {
        return getParameterValue(kHostPortWwnOption);
    }
    public void setDiskPortWwnOptionValue(String diskPortWwnOptionValue) {
        setParameterValue(kDiskPortWwnOption, diskPortWwnOptionValue);
    }
    public String getDiskPortWwnOptionValue() {
        return getParameterValue(kDiskPortWwnOption);
    }
    public void setLunOptionValue(String lunOptionValue) {
        setParameterValue(kLunOption, lunOptionValue);
    }
    public String getLunOptionValue() {
        return getParameterValue(kLunOption);
    }
    /**
     * The rid text is stored as given, with its 0x prefix.
     */
    public void setCryptainerRidOptionValue(String cryptainerRidOptionValue) {
        setParameterValue(kCryptainerRidOption, cryptainerRidOptionValue);
    }
    public String getCryptainerRidOptionValue() {
        return getParameterValue(kCryptainerRidOption);
    }
    public void setHostGroupOptionValue(String hostGroupOptionValue) {
        setParameterValue(kHostGroupOption, hostGroupOptionValue);
    }
    public String getHostGroupOptionValue() {
        return getParameterValue(kHostGroupOption);
    }
    public void setCryptainerGroupOptionValue(String cryptainerGroupOptionValue) {
        setParameterValue(kCryptainerGroupOption, cryptainerGroupOptionValue);
    }
    public String getCryptainerGroupOptionValue() {
        return getParameterValue(kCryptainerGroupOption);
    }
    public void setFilterHostGroupOptionValue(String filterHostGroupOptionValue) {
        setParameterValue(kFilterHostGroupOption, filterHostGroupOptionValue);
    }
    public String getFilterHostGroupOptionValue() {
        return getParameterValue(kFilterHostGroupOption);
    }
    public void setFilterHostPortWwnOptionValue(String filterHostPortWwnOptionValue) {
        setParameterValue(kFilterHostPortWwnOption, filterHostPortWwnOptionValue);
    }
    public String getFilterHostPortWwnOptionValue() {
        return getParameterValue(kFilterHostPortWwnOption);
    }
    /**
     * The last pair reads and writes the DataFort name filter under the kDatafortOption key.
     */
    public void setDatafortOptionValue(String datafortOptionValue) {
        setParameterValue(kDatafortOption, datafortOptionValue);
    }
    public String getDatafortOptionValue() {
        return getParameterValue(kDatafortOption);
    }
}
