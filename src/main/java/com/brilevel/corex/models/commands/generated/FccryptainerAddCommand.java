/*
 * Defines the "fccryptainer add" command as three argument descriptors and ten option descriptors
 * held in public static fields, plus typed accessors over the values one command instance carries.
 * The constructor builds fresh lists of those descriptors and hands them to ApplianceCommand,
 * together with the name, the help text, the GUIResponseFormatter singleton and "text/gui". Each
 * accessor forwards to an inherited method keyed by the matching static descriptor, so a setter
 * and its getter meet through that shared object. Arguments and valued options travel as strings,
 * and flag options travel as booleans.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for command "fccryptainer add"
 */
public class FccryptainerAddCommand extends ApplianceCommand {

    /**
     * Argument descriptors take a validator, the parameter name, help text and a display label.
     * map-type is checked by kLunmapPortmap, and its help text names the two words it accepts.
     */
    public static CommandArgument kMapTypeArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kLunmapPortmap,
                            "map-type", "<lunmap|portmap>",
                            "Map Type");
    /**
     * The help text shows eight colon-separated hex byte pairs, for example
     * 20:00:00:11:22:33:44:55, and the descriptor carries the kWwn validator.
     */
    public static CommandArgument kPortWwnArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kWwn,
                            "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                            "Port Wwn");
    /**
     * The descriptor carries kI32, yet the accessors below take and return a String, so a caller
     * passes "5" rather than 5.
     */
    public static CommandArgument kLunArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kI32,
                            "lun", "Disk Lun",
                            "Lun");

    /**
     * Option descriptors take the name, a flag marker, a validator, help text, a false value that
     * every option here shares, and a display label. descrip accepts any text through kAny.
     */
    public static CommandOption kDescripOption =
                new com.brilevel.corex.models.commands.CommandOption("descrip", false, ValueValidatorFactory.kAny,
                            "Description", false, "Descrip");
    /**
     * A true second argument paired with a null validator marks the flag options. This class reads
     * and writes those as booleans through setOptionEnabled and isOptionEnabled, not as strings.
     */
    public static CommandOption kNokeyOption =
                new com.brilevel.corex.models.commands.CommandOption("nokey", true, null,
                            "Create Cryptainer with no key (not encrypted)", false, "Nokey");
    public static CommandOption kExportableOption =
                new com.brilevel.corex.models.commands.CommandOption("exportable", true, null,
                            "Create Cryptainer which can be exported to trustees", false, "Exportable");
    /**
     * Both clear-text LBA options use k64BitHex, and their help text asks for 0x plus hex digits,
     * such as "0x0000000000000800". Start and end are independent options.
     */
    public static CommandOption kClrtxtStartLbaOption =
                new com.brilevel.corex.models.commands.CommandOption("clrtxt-start-lba", false, ValueValidatorFactory.k64BitHex,
                            "Start LBA for unencrypted region on the Cryptainer 0x<64-bit hex>", false, "Clrtxt Start Lba");
    public static CommandOption kClrtxtEndLbaOption =
                new com.brilevel.corex.models.commands.CommandOption("clrtxt-end-lba", false, ValueValidatorFactory.k64BitHex,
                            "End LBA for unencrypted region on the Cryptainer 0x<64-bit hex>", false, "Clrtxt End Lba");
    /**
     * The host port WWN is an option, while the disk port WWN is an argument; both use the same
     * kWwn check.
     */
    public static CommandOption kHostPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    /**
     * vpindex is checked by kU8 but still travels as text, such as "3".
     */
    public static CommandOption kVpindexOption =
                new com.brilevel.corex.models.commands.CommandOption("vpindex", false, ValueValidatorFactory.kU8,
                            "Virtual Port Index", false, "Vpindex");
    public static CommandOption kForwardWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("forward-wwn", true, null,
                            "Forward Port WWN", false, "Forward Wwn");
    /**
     * The help text for auth lists three accepted words, which the kOffDhaDcs validator matches.
     */
    public static CommandOption kAuthOption =
                new com.brilevel.corex.models.commands.CommandOption("auth", false, ValueValidatorFactory.kOffDhaDcs,
                            "<off|dha|dcs>", false, "Auth");
    public static CommandOption kNoAutoMatchOption =
                new com.brilevel.corex.models.commands.CommandOption("no-auto-match", true, null,
                            "Do not auto match this Cryptainer to an existing one based on device ID", false, "No Auto Match");

    /**
     * Unlike the descriptor fields, kName is final; it is the first value passed to the base
     * constructor.
     */
    public static final String kName = "fccryptainer add";
    /**
     * createOptions and createArguments run before super, which Java allows because they are
     * static. Class initialisation has already set every descriptor field, so neither list holds
     * null. The null, true and formatter values are passed through unchanged.
     */
    public FccryptainerAddCommand() {
        super(kName,
              "Add a Cryptainer",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }
    /**
     * A new ArrayList is built on every call, so each command instance owns its own list while
     * sharing the static descriptor objects. The entries keep the order of the add calls.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> commandOptions = new ArrayList();
        commandOptions.add(kDescripOption);
        commandOptions.add(kNokeyOption);
        commandOptions.add(kExportableOption);
        commandOptions.add(kClrtxtStartLbaOption);
        commandOptions.add(kClrtxtEndLbaOption);
        commandOptions.add(kHostPortWwnOption);
        commandOptions.add(kVpindexOption);
        commandOptions.add(kForwardWwnOption);
        commandOptions.add(kAuthOption);
        commandOptions.add(kNoAutoMatchOption);
        return commandOptions;
    }
    /**
     * The three arguments are built the same way, in the order map-type, port-wwn, lun.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> commandArguments = new ArrayList();
        commandArguments.add(kMapTypeArgument);
        commandArguments.add(kPortWwnArgument);
        commandArguments.add(kLunArgument);
        return commandArguments;
    }
    /**
     * setParameterValue stores the text under the kMapTypeArgument key, and getParameterValue
     * reads it back. What the getter yields before any set is decided by ApplianceCommand.
     */
    public void setMapTypeArgumentValue(String mapTypeArgumentValue) {
        setParameterValue(kMapTypeArgument, mapTypeArgumentValue);
    }
    public String getMapTypeArgumentValue() {
        return getParameterValue(kMapTypeArgument);
    }
    public void setPortWwnArgumentValue(String portWwnArgumentValue) {
        setParameterValue(kPortWwnArgument, portWwnArgumentValue);
    }
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }
    public void setLunArgumentValue(String lunArgumentValue) {
        setParameterValue(kLunArgument, lunArgumentValue);
    }
    public String getLunArgumentValue() {
        return getParameterValue(kLunArgument);
    }
    public void setDescripOptionValue(String descripOptionValue) {
        setParameterValue(kDescripOption, descripOptionValue);
    }
    public String getDescripOptionValue() {
        return getParameterValue(kDescripOption);
    }
    /**
     * Flag accessors hold only on/off state through setOptionEnabled, with no text value, which
     * matches the null validator on kNokeyOption.
     */
    public void setNokeyOptionEnabled(boolean nokeyOptionEnabled) {
        setOptionEnabled(kNokeyOption, nokeyOptionEnabled);
    }
    public boolean isNokeyOptionEnabled() {
        return isOptionEnabled(kNokeyOption);
    }
    public void setExportableOptionEnabled(boolean exportableOptionEnabled) {
        setOptionEnabled(kExportableOption, exportableOptionEnabled);
    }
    public boolean isExportableOptionEnabled() {
        return isOptionEnabled(kExportableOption);
    }
    /**
     * The setter takes the full text, 0x prefix included, and does no parsing itself.
     */
    public void setClrtxtStartLbaOptionValue(String clrtxtStartLbaOptionValue) {
        setParameterValue(kClrtxtStartLbaOption, clrtxtStartLbaOptionValue);
    }
    public String getClrtxtStartLbaOptionValue() {
        return getParameterValue(kClrtxtStartLbaOption);
    }
    public void setClrtxtEndLbaOptionValue(String clrtxtEndLbaOptionValue) {
        setParameterValue(kClrtxtEndLbaOption, clrtxtEndLbaOptionValue);
    }
    public String getClrtxtEndLbaOptionValue() {
        return getParameterValue(kClrtxtEndLbaOption);
    }
    public void setHostPortWwnOptionValue(String hostPortWwnOptionValue) {
        setParameterValue(kHostPortWwnOption, hostPortWwnOptionValue);
    }
    public String getHostPortWwnOptionValue() {
        return getParameterValue(kHostPortWwnOption);
    }
    public void setVpindexOptionValue(String vpindexOptionValue) {
        setParameterValue(kVpindexOption, vpindexOptionValue);
    }
    public String getVpindexOptionValue() {
        return getParameterValue(kVpindexOption);
    }
    public void setForwardWwnOptionEnabled(boolean forwardWwnOptionEnabled) {
        setOptionEnabled(kForwardWwnOption, forwardWwnOptionEnabled);
    }
    public boolean isForwardWwnOptionEnabled() {
        return isOptionEnabled(kForwardWwnOption);
    }
    /**
     * The auth word is stored exactly as given, for example "dha".
     */
    public void setAuthOptionValue(String authOptionValue) {
        setParameterValue(kAuthOption, authOptionValue);
    }
    public String getAuthOptionValue() {
        return getParameterValue(kAuthOption);
    }
    public void setNoAutoMatchOptionEnabled(boolean noAutoMatchOptionEnabled) {
        setOptionEnabled(kNoAutoMatchOption, noAutoMatchOptionEnabled);
    }
    public boolean isNoAutoMatchOptionEnabled() {
        return isOptionEnabled(kNoAutoMatchOption);
    }
}
