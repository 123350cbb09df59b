package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm server add aka "Add LKM server"
 */
public class LkmServerAddCommand extends ApplianceCommand {

    /**
     * A required positional argument, validated as an IP address. It identifies the LKM server
     * being added.
     */
    public static CommandArgument kPeerArgument = new CommandArgument(
        ValueValidatorFactory.kIP,
        "peer",
        "IP address",
        "Peer");

    /**
     * With no validator, any string is accepted here. The four types exist only in the help text.
     */
    public static CommandOption kTypeOption = new CommandOption(
        "type",
        false, // toggleParameter
        null, // validator
        "software | appliance | datafort | third-party",
        false, // isValueEncrypted
        "Type");

    /**
     * With no validator, any string is accepted here. The help text names xml as the only
     * protocol.
     */
    public static CommandOption kProtocolOption = new CommandOption(
        "protocol",
        false, // toggleParameter
        null, // validator
        "xml",
        false, // isValueEncrypted
        "Protocol");

    /**
     * An unsigned 32-bit value under kU32. It names the port the LKM server listens on.
     */
    public static CommandOption kPortOption = new CommandOption(
        "port",
        false, // toggleParameter
        ValueValidatorFactory.kU32,
        "Port on which LKM server is listening",
        false, // isValueEncrypted
        "Port");

    /**
     * The value is checked by the kPassword validator.
     */
    public static CommandOption kSecretOption = new CommandOption(
        "secret",
        false, // toggleParameter
        ValueValidatorFactory.kPassword,
        "Shared secret",
        false, // isValueEncrypted
        "Secret");

    /**
     * Under kAny, any label is accepted. It names a Trustee Link that is expected to exist
     * already.
     */
    public static CommandOption kTrusteeOption = new CommandOption(
        "trustee",
        false, // toggleParameter
        ValueValidatorFactory.kAny,
        "Label of established Trustee Link",
        false, // isValueEncrypted
        "Trustee");

    /**
     * The kKeySharingGroup validator requires the name to begin and end with a forward slash.
     */
    public static CommandOption kKeySharingGroupOption = new CommandOption(
        "key-sharing-group",
        false, // toggleParameter
        ValueValidatorFactory.kKeySharingGroup,
        "Name must begin and end with forward slash delimiter",
        false, // isValueEncrypted
        "Key Sharing Group");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmServerAddCommand() {
        // There is no featureName, and the output goes through the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "Add LKM server",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * The order of the adds is the order in which the base class receives the six options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kTypeOption);
        options.add(kProtocolOption);
        options.add(kPortOption);
        options.add(kSecretOption);
        options.add(kTrusteeOption);
        options.add(kKeySharingGroupOption);
        return options;
    }
    
    /**
     * The peer is the only positional argument.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPeerArgument);
        return arguments;
    }

    /**
     * Convenience method to set the peer argument.
     *
     * @param value argument value
     */
    public void setPeerArgumentValue(String value) {
        setParameterValue(kPeerArgument, value);
    }

    /**
     * Convenience method to retrieve the peer argument
     *
     * @return the argument's value (if set; null otherwise)
     */
    public String getPeerArgumentValue() {
        return getParameterValue(kPeerArgument);
    }

    /**
     * Convenience method to set the type option.
     *
     * @param value option value
     */
    public void setTypeOptionValue(String value) {
        // The value is stored as given. Since the type option has no validator, nothing limits it
        // to the listed types.
        setParameterValue(kTypeOption, value);
    }

    /**
     * Convenience method to retrieve the type option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getTypeOptionValue() {
        return getParameterValue(kTypeOption);
    }

    /**
     * Convenience method to set the protocol option.
     *
     * @param value option value
     */
    public void setProtocolOptionValue(String value) {
        setParameterValue(kProtocolOption, value);
    }

    /**
     * Convenience method to retrieve the protocol option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getProtocolOptionValue() {
        return getParameterValue(kProtocolOption);
    }

    /**
     * Convenience method to set the port option.
     *
     * @param value option value
     */
    public void setPortOptionValue(String value) {
        setParameterValue(kPortOption, value);
    }

    /**
     * Convenience method to retrieve the port option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getPortOptionValue() {
        return getParameterValue(kPortOption);
    }

    /**
     * Convenience method to set the secret option.
     *
     * @param value option value
     */
    public void setSecretOptionValue(String value) {
        setParameterValue(kSecretOption, value);
    }

    /**
     * Convenience method to retrieve the secret option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getSecretOptionValue() {
        return getParameterValue(kSecretOption);
    }

    /**
     * Convenience method to set the trustee option.
     *
     * @param value option value
     */
    public void setTrusteeOptionValue(String value) {
        setParameterValue(kTrusteeOption, value);
    }

    /**
     * Convenience method to retrieve the trustee option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getTrusteeOptionValue() {
        return getParameterValue(kTrusteeOption);
    }

    /**
     * Convenience method to set the key-sharing-group option.
     *
     * @param value option value
     */
    public void setKeySharingGroupOptionValue(String value) {
        setParameterValue(kKeySharingGroupOption, value);
    }

    /**
     * Convenience method to retrieve the key-sharing-group option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getKeySharingGroupOptionValue() {
        return getParameterValue(kKeySharingGroupOption);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm server add"
     */
    public static final String kName = "lkm server add";
}
