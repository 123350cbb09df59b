package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey enroll pending reject aka "Reject pending OpenKey clients (removing them from the list)"
 */
public class LkmOpenkeyEnrollPendingRejectCommand extends ApplianceCommand {

    /**
     * Unlike the accept command, the help text forbids giving both this and the subnet option.
     * This class checks neither rule.
     */
    public static CommandOption kAllOption = new CommandOption(
        "all",
        true, // toggleParameter
        null, // validator
        "Reject all. Must specify this or -s (but not both).",
        false, // isValueEncrypted
        "All");

    /**
     * Validated as an IP address. Without a netmask it rejects a single host.
     */
    public static CommandOption kSubnetOption = new CommandOption(
        "subnet",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only reject peers from this subnet. If netmask is unspecified, this is a single IP address.",
        false, // isValueEncrypted
        "Subnet");

    public static CommandOption kNetmaskOption = new CommandOption(
        "netmask",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only reject peers from this subnet. If given, must specify -s. Default is 255.255.255.255.",
        false, // isValueEncrypted
        "Netmask");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyEnrollPendingRejectCommand() {
        // There is no featureName, and the output goes through the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "Reject pending OpenKey clients (removing them from the list)",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * This list has no key sharing group option, unlike the accept command.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kAllOption);
        options.add(kSubnetOption);
        options.add(kNetmaskOption);
        return options;
    }
    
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
     * Name of command as it appears when invoked by the user: "lkm openkey enroll pending reject"
     */
    public static final String kName = "lkm openkey enroll pending reject";
}
