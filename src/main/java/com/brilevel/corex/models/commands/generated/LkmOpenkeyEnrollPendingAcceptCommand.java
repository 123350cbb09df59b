package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey enroll pending accept aka "Accept pending OpenKey clients (making them peers)"
 */
public class LkmOpenkeyEnrollPendingAcceptCommand extends ApplianceCommand {

    /**
     * A toggle with no validator. Its help text says either this or the subnet option must be
     * given, but nothing in this class enforces that.
     */
    public static CommandOption kAllOption = new CommandOption(
        "all",
        true, // toggleParameter
        null, // validator
        "Accept all. Must specify this or -s.",
        false, // isValueEncrypted
        "All");

    public static CommandOption kSubnetOption = new CommandOption(
        "subnet",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this subnet. If netmask is unspecified, this is a single IP address.",
        false, // isValueEncrypted
        "Subnet");

    /**
     * Per its help text this only has meaning together with the subnet option. This class still
     * stores it on its own.
     */
    public static CommandOption kNetmaskOption = new CommandOption(
        "netmask",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this subnet. If given, must specify -s.",
        false, // isValueEncrypted
        "Netmask");

    /**
     * The kKeySharingGroup validator checks the name, which must begin and end with a forward
     * slash.
     */
    public static CommandOption kKsgOption = new CommandOption(
        "ksg",
        false, // toggleParameter
        ValueValidatorFactory.kKeySharingGroup,
        "Key sharing group. Name must begin and end with forward slash delimiter.",
        false, // isValueEncrypted
        "Ksg");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyEnrollPendingAcceptCommand() {
        // There is no featureName, and the response is rendered by the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "Accept pending OpenKey clients (making them peers)",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * The order of the adds is the order in which the base class receives the options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kAllOption);
        options.add(kSubnetOption);
        options.add(kNetmaskOption);
        options.add(kKsgOption);
        return options;
    }
    
    /**
     * This is an empty list rather than null, because the command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Convenience method to set the all option.
     *
     * @param enabled true to enable the option
     */
    public void setAllOptionEnabled(boolean enabled) {
        // Toggle options are switched on or off and never carry a value.
        setOptionEnabled(kAllOption, enabled);
    }

    /**
     * Convenience method to check if the all option has been set.
     *
     * @return true if the option has been set
     */
    public boolean isAllOptionEnabled() {
        return isOptionEnabled(kAllOption);
    }

    /**
     * Convenience method to set the subnet option.
     *
     * @param value option value
     */
    public void setSubnetOptionValue(String value) {
        setParameterValue(kSubnetOption, value);
    }

    /**
     * Convenience method to retrieve the subnet option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getSubnetOptionValue() {
        return getParameterValue(kSubnetOption);
    }

    /**
     * Convenience method to set the netmask option.
     *
     * @param value option value
     */
    public void setNetmaskOptionValue(String value) {
        setParameterValue(kNetmaskOption, value);
    }

    /**
     * Convenience method to retrieve the netmask option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getNetmaskOptionValue() {
        return getParameterValue(kNetmaskOption);
    }

    /**
     * Convenience method to set the ksg option.
     *
     * @param value option value
     */
    public void setKsgOptionValue(String value) {
        setParameterValue(kKsgOption, value);
    }

    /**
     * Convenience method to retrieve the ksg option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getKsgOptionValue() {
        return getParameterValue(kKsgOption);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm openkey enroll pending accept"
     */
    public static final String kName = "lkm openkey enroll pending accept";
}
