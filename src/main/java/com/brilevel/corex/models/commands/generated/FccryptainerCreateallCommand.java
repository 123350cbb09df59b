/*
 * Defines the "fccryptainer createall" command, help text "Create Cryptainers", as two argument
 * descriptors and ten option descriptors in static fields, with typed accessors over one
 * instance's values. Unlike the add command it takes no lun argument, only the map type and disk
 * port WWN, and its option help texts speak of Cryptainers in the plural. The constructor hands
 * fresh descriptor lists, the GUIResponseFormatter singleton and "text/gui" to ApplianceCommand.
 * Each accessor forwards to an inherited method keyed by the matching static descriptor.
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
 * Class for command "fccryptainer createall"
 */
public class FccryptainerCreateallCommand extends ApplianceCommand {

    /**
     * map-type uses kLunmapPortmap, and its help text names the two words it accepts.
     */
    public static CommandArgument kMapTypeArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kLunmapPortmap,
                            "map-type", "<lunmap|portmap>",
                            "Map Type");
    /**
     * port-wwn carries the kWwn validator; the help text shows colon-separated hex pairs such as
     * 20:00:00:11:22:33:44:55.
     */
    public static CommandArgument kPortWwnArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kWwn,
                            "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                            "Port Wwn");

    /**
     * descrip accepts any text through kAny; the fifth constructor value is false for every option
     * in this class.
     */
    public static CommandOption kDescripOption =
                new com.brilevel.corex.models.commands.CommandOption("descrip", false, ValueValidatorFactory.kAny,
                            "Description", false, "Descrip");
    /**
     * nokey and exportable are flags: they have a true second argument and a null validator, and
     * they are read and written as booleans rather than text.
     */
    public static CommandOption kNokeyOption =
                new com.brilevel.corex.models.commands.CommandOption("nokey", true, null,
                            "Create Cryptainers with no key (not encrypted)", false, "Nokey");
    public static CommandOption kExportableOption =
                new com.brilevel.corex.models.commands.CommandOption("exportable", true, null,
                            "Create Cryptainers which can be exported to trustees", false, "Exportable");
    /**
     * The start and end LBA options are independent. Each takes text checked by k64BitHex, for
     * example "0x0000000000001000".
     */
    public static CommandOption kClrtxtStartLbaOption =
                new com.brilevel.corex.models.commands.CommandOption("clrtxt-start-lba", false, ValueValidatorFactory.k64BitHex,
                            "Start LBA for unencrypted region on the Cryptainers 0x<64-bit hex>", false, "Clrtxt Start Lba");
    public static CommandOption kClrtxtEndLbaOption =
                new com.brilevel.corex.models.commands.CommandOption("clrtxt-end-lba", false, ValueValidatorFactory.k64BitHex,
                            "End LBA for unencrypted region on the Cryptainers 0x<64-bit hex>", false, "Clrtxt End Lba");
    /**
     * The host port WWN is an option, whereas the disk port WWN is an argument; both use kWwn.
     */
    public static CommandOption kHostPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    /**
     * vpindex passes through kU8, yet the accessors handle it as text such as "2".
     */
    public static CommandOption kVpindexOption =
                new com.brilevel.corex.models.commands.CommandOption("vpindex", false, ValueValidatorFactory.kU8,
                            "Virtual Port Index", false, "Vpindex");
    public static CommandOption kForwardWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("forward-wwn", true, null,
                            "Forward Port WWN", false, "Forward Wwn");
    /**
     * auth is matched by kOffDhaDcs against the three words in its help text.
     */
    public static CommandOption kAuthOption =
                new com.brilevel.corex.models.commands.CommandOption("auth", false, ValueValidatorFactory.kOffDhaDcs,
                            "<off|dha|dcs>", false, "Auth");
    /**
     * no-auto-match is the last of the four flag options, and like the others it carries no value.
     */
    public static CommandOption kNoAutoMatchOption =
                new com.brilevel.corex.models.commands.CommandOption("no-auto-match", true, null,
                            "Do not auto match this Cryptainer to an existing one based on device ID", false, "No Auto Match");

    /**
     * kName is final and is the first value the constructor gives the base class.
     */
    public static final String kName = "fccryptainer createall";
    /**
     * The static helpers run before super, which Java allows. All descriptor fields are set during
     * class initialisation, so neither list contains null.
     */
    public FccryptainerCreateallCommand() {
        super(kName,
              "Create Cryptainers",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }
    /**
     * Each call builds a new list holding the shared option descriptors, in the order of the add
     * calls.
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
     * Only two arguments are registered: map-type, then port-wwn.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> commandArguments = new ArrayList();
        commandArguments.add(kMapTypeArgument);
        commandArguments.add(kPortWwnArgument);
        return commandArguments;
    }
    public void setMapTypeArgumentValue(String mapTypeArgumentValue) {
        setParameterValue(kMapTypeArgument, mapTypeArgumentValue);
    }
    public String getMapTypeArgumentValue() {
        return getParameterValue(kMapTypeArgument);
    }
    /**
     * The disk port WWN is stored as given under the kPortWwnArgument key and read back from the
     * same key.
     */
    public void setPortWwnArgumentValue(String portWwnArgumentValue) {
        setParameterValue(kPortWwnArgument, portWwnArgumentValue);
    }
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }
    public void setDescripOptionValue(String descripOptionValue) {
        setParameterValue(kDescripOption, descripOptionValue);
    }
    public String getDescripOptionValue() {
        return getParameterValue(kDescripOption);
    }
    /**
     * The flag setter stores on/off state through setOptionEnabled, and isNokeyOptionEnabled reads
     * that state back.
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
     * The text is passed through unparsed, 0x prefix included.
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
     * auth is stored as the word given, for example "dcs".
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
