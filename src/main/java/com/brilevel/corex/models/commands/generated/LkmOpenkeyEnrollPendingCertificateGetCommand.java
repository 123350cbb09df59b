package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey enroll pending certificate get aka "Get certificate of enrolled OpenKey client awaiting manual approval"
 */
public class LkmOpenkeyEnrollPendingCertificateGetCommand extends ApplianceCommand {

    /**
     * This is the only positional argument and is validated as an IP address. It names the pending
     * client whose certificate is fetched.
     */
    public static CommandArgument kIpArgument = new CommandArgument(
        ValueValidatorFactory.kIP,
        "ip",
        "IP address",
        "Ip");

    /**
     * A toggle. When it is on, the help text says the certificate is shown as text fields instead
     * of PEM.
     */
    public static CommandOption kTextOption = new CommandOption(
        "text",
        true, // toggleParameter
        null, // validator
        "Display certificate as text fields, not PEM.",
        false, // isValueEncrypted
        "Text");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyEnrollPendingCertificateGetCommand() {
        // There is no featureName, and the output goes through the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "Get certificate of enrolled OpenKey client awaiting manual approval",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kTextOption);
        return options;
    }
    
    /**
     * There is exactly one argument, so the IP is always the first positional value.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kIpArgument);
        return arguments;
    }

    /**
     * Convenience method to set the ip argument.
     *
     * @param value argument value
     */
    public void setIpArgumentValue(String value) {
        // The value is passed through as a string. The kIP check belongs to the argument
        // definition and is not applied in this setter.
        setParameterValue(kIpArgument, value);
    }

    /**
     * Convenience method to retrieve the ip argument
     *
     * @return the argument's value (if set; null otherwise)
     */
    public String getIpArgumentValue() {
        return getParameterValue(kIpArgument);
    }

    /**
     * Convenience method to set the text option.
     *
     * @param enabled true to enable the option
     */
    public void setTextOptionEnabled(boolean enabled) {
        setOptionEnabled(kTextOption, enabled);
    }

    /**
     * Convenience method to check if the text option has been set.
     *
     * @return true if the option has been set
     */
    public boolean isTextOptionEnabled() {
        return isOptionEnabled(kTextOption);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm openkey enroll pending certificate get"
     */
    public static final String kName = "lkm openkey enroll pending certificate get";
}
