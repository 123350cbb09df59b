/*
 * Defines the "fccryptainer clone" command, whose help text speaks of a new Cryptainer for a
 * copied LUN, as four argument descriptors and four option descriptors in static fields. Typed
 * string and boolean accessors sit over these. The constructor passes fresh lists of them to
 * ApplianceCommand, together with the name, the GUIResponseFormatter singleton and "text/gui".
 * Every accessor forwards to an inherited method keyed by one of those descriptors.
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
 * Class for command "fccryptainer clone"
 */
public class FccryptainerCloneCommand extends ApplianceCommand {

    /**
     * cryptainer-id comes first in the argument list and is checked by k64BitHex. Its help text
     * asks for 0x plus hex digits, for example "0x00000000000000a1".
     */
    public static CommandArgument kCryptainerIdArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.k64BitHex,
                            "cryptainer-id", "Cryptainer id 0x[64-bit hex]",
                            "Cryptainer Id");
    /**
     * These descriptors are separate objects from the same-named fields in the add command,
     * created by their own initialisers here.
     */
    public static CommandArgument kMapTypeArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kLunmapPortmap,
                            "map-type", "<lunmap|portmap>",
                            "Map Type");
    public static CommandArgument kPortWwnArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kWwn,
                            "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                            "Port Wwn");
    /**
     * lun is validated by kI32 but handled as text, for example "12".
     */
    public static CommandArgument kLunArgument =
                new com.brilevel.corex.models.commands.CommandArgument(ValueValidatorFactory.kI32,
                            "lun", "Disk Lun",
                            "Lun");

    public static CommandOption kDescripOption =
                new com.brilevel.corex.models.commands.CommandOption("descrip", false, ValueValidatorFactory.kAny,
                            "Description", false, "Descrip");
    /**
     * The host port WWN is an option here while the disk port WWN is an argument; both share the
     * kWwn check.
     */
    public static CommandOption kHostPortWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn,
                            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    public static CommandOption kVpindexOption =
                new com.brilevel.corex.models.commands.CommandOption("vpindex", false, ValueValidatorFactory.kU8,
                            "Virtual Port Index", false, "Vpindex");
    /**
     * forward-wwn is the only flag option in this class: it has the true marker, a null validator
     * and boolean accessors.
     */
    public static CommandOption kForwardWwnOption =
                new com.brilevel.corex.models.commands.CommandOption("forward-wwn", true, null,
                            "Forward Port WWN", false, "Forward Wwn");

    public static final String kName = "fccryptainer clone";
    /**
     * The option and argument lists are built by static helpers before super runs. Class
     * initialisation has already set the descriptor fields, so no list entry is null.
     */
    public FccryptainerCloneCommand() {
        super(kName,
              "Create a new Cryptainer for a copied LUN",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }
    /**
     * Each call builds a fresh list holding the four shared option descriptors, in the order they
     * are added.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> commandOptions = new ArrayList();
        commandOptions.add(kDescripOption);
        commandOptions.add(kHostPortWwnOption);
        commandOptions.add(kVpindexOption);
        commandOptions.add(kForwardWwnOption);
        return commandOptions;
    }
    /**
     * Arguments are listed cryptainer-id, map-type, port-wwn, lun, and anything that reads them by
     * position sees that order.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> commandArguments = new ArrayList();
        commandArguments.add(kCryptainerIdArgument);
        commandArguments.add(kMapTypeArgument);
        commandArguments.add(kPortWwnArgument);
        commandArguments.add(kLunArgument);
        return commandArguments;
    }
    /**
     * The id is stored as the exact text given, 0x prefix included, under the
     * kCryptainerIdArgument key.
     */
    public void setCryptainerIdArgumentValue(String cryptainerIdArgumentValue) {
        setParameterValue(kCryptainerIdArgument, cryptainerIdArgumentValue);
    }
    public String getCryptainerIdArgumentValue() {
        return getParameterValue(kCryptainerIdArgument);
    }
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
    /**
     * The flag is stored as on/off state only, through setOptionEnabled; no value goes with it.
     */
    public void setForwardWwnOptionEnabled(boolean forwardWwnOptionEnabled) {
        setOptionEnabled(kForwardWwnOption, forwardWwnOptionEnabled);
    }
    public boolean isForwardWwnOptionEnabled() {
        return isOptionEnabled(kForwardWwnOption);
    }
}
