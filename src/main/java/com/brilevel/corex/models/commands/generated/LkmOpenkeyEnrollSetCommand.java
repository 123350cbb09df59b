package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey enroll set aka "Modify OpenKey enrollment settings"
 */
public class LkmOpenkeyEnrollSetCommand extends ApplianceCommand {

    /**
     * A required positional argument that kOffAutoManual limits to off, auto or manual. Per the
     * examples, off also closes the enrollment port.
     */
    public static CommandArgument kModeArgument = new CommandArgument(
        ValueValidatorFactory.kOffAutoManual,
        "mode",
        "off|auto|manual",
        "Mode");

    /**
     * An unsigned 32-bit value under kU32. When it is omitted, the help text gives 32580 as the
     * default.
     */
    public static CommandOption kPortOption = new CommandOption(
        "port",
        false, // toggleParameter
        ValueValidatorFactory.kU32,
        "Port on which to accept enrollment requests. Default 32580.",
        false, // isValueEncrypted
        "Port");

    /**
     * kAny means the format is not checked here. The expected form contains a space, so on a
     * command line it has to be quoted. When it is omitted, the help text says enrollment never
     * ends.
     */
    public static CommandOption kEndtimeOption = new CommandOption(
        "endtime",
        false, // toggleParameter
        ValueValidatorFactory.kAny,
        "Cut-off time for accepting enrollment requests. 'YYYY-MM-DD HH:MM:SS' Default is forever.",
        false, // isValueEncrypted
        "Endtime");

    /**
     * Subnet and netmask form one filter, and range-begin and range-end form another. The help
     * text says not to mix them, and this class does not enforce that.
     */
    public static CommandOption kSubnetOption = new CommandOption(
        "subnet",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this subnet. Used with -m, not -b or -e. Default 0.0.0.0.",
        false, // isValueEncrypted
        "Subnet");

    public static CommandOption kNetmaskOption = new CommandOption(
        "netmask",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this subnet. Used with -s, not -b or -e. Default 0.0.0.0.",
        false, // isValueEncrypted
        "Netmask");

    public static CommandOption kRangeBeginOption = new CommandOption(
        "range-begin",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this ip range. Used with -e, not -s or -m. Default 0.0.0.0.",
        false, // isValueEncrypted
        "Range Begin");

    /**
     * Per its help text this is paired with range-begin, and the two are read as inclusive bounds.
     */
    public static CommandOption kRangeEndOption = new CommandOption(
        "range-end",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "Only accept peers from this ip range. Used with -b, not -s or -m. Default 255.255.255.255.",
        false, // isValueEncrypted
        "Range End");

    /**
     * Sets the default key sharing group for enrolling clients. The kKeySharingGroup validator
     * requires a slash at each end of the name.
     */
    public static CommandOption kKsgOption = new CommandOption(
        "ksg",
        false, // toggleParameter
        ValueValidatorFactory.kKeySharingGroup,
        "Default key sharing group. Name must begin and end with forward slash delimiter.",
        false, // isValueEncrypted
        "Ksg");

    /**
     * A toggle. When it is on, only peers already in the LKM server list may enroll, and only if
     * they have no certificate yet.
     */
    public static CommandOption kOnlyAddedOption = new CommandOption(
        "only-added",
        true, // toggleParameter
        null, // validator
        "Only allow enrollment by peers in the lkm server list (but with no certificate).",
        false, // isValueEncrypted
        "Only Added");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyEnrollSetCommand() {
        // The fifth argument, null in the sibling commands, carries the example text here. Its
        // short flags are literal text, so renaming or reassigning an option means editing this
        // string by hand.
        super(
            kName,
            "Modify OpenKey enrollment settings",
            createOptions(),
            createArguments(),
            "\nExamples:\n" +
            "    lkm openkey enroll set off\n" +
            "        - shut off enrollment and close the port\n" +
            "    lkm openkey enroll set auto\n" +
            "        - accept all enrollment requests on the default port until the end of time.\n" +
            "          Not the best security policy...\n" +
            "    lkm openkey enroll set manual -p 21007 -t \"2010-12-11 08:30:00\" -s 10.1.0.0 -m 255.255.0.0\n" +
            "        - put enrolling clients (on port 21007) in pending list until 8:30am December 11, 2010,\n" +
            "          if they are in the subnet 10.1.x.x\n" +
            "    lkm openkey enroll set auto -b 10.1.0.12 -e 10.1.1.12 -k /uk/london -o\n" +
            "        - accept enrollment requests on the default port until the end of time\n" +
            "          if their ip addresses are between 10.1.0.12 and 10.1.1.12 and\n" +
            "          they are already on the LKM server list\n\n" +
            "Some time after enrollment ends (due to reaching the endtime),\n" +
            "it is good to set enrollment off to close the port",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * The order of the adds is the order in which the base class receives the options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kPortOption);
        options.add(kEndtimeOption);
        options.add(kSubnetOption);
        options.add(kNetmaskOption);
        options.add(kRangeBeginOption);
        options.add(kRangeEndOption);
        options.add(kKsgOption);
        options.add(kOnlyAddedOption);
        return options;
    }
    
    /**
     * Mode is the only positional argument, so it is always the first positional value.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kModeArgument);
        return arguments;
    }

    /**
     * Convenience method to set the mode argument.
     *
     * @param value argument value
     */
    public void setModeArgumentValue(String value) {
        // The value is stored as a string. The off, auto or manual check belongs to the argument
        // definition.
        setParameterValue(kModeArgument, value);
    }

    /**
     * Convenience method to retrieve the mode argument
     *
     * @return the argument's value (if set; null otherwise)
     */
    public String getModeArgumentValue() {
        return getParameterValue(kModeArgument);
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
     * Convenience method to set the endtime option.
     *
     * @param value option value
     */
    public void setEndtimeOptionValue(String value) {
        setParameterValue(kEndtimeOption, value);
    }

    /**
     * Convenience method to retrieve the endtime option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getEndtimeOptionValue() {
        return getParameterValue(kEndtimeOption);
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
     * Convenience method to set the range-begin option.
     *
     * @param value option value
     */
    public void setRangeBeginOptionValue(String value) {
        setParameterValue(kRangeBeginOption, value);
    }

    /**
     * Convenience method to retrieve the range-begin option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getRangeBeginOptionValue() {
        return getParameterValue(kRangeBeginOption);
    }

    /**
     * Convenience method to set the range-end option.
     *
     * @param value option value
     */
    public void setRangeEndOptionValue(String value) {
        setParameterValue(kRangeEndOption, value);
    }

    /**
     * Convenience method to retrieve the range-end option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getRangeEndOptionValue() {
        return getParameterValue(kRangeEndOption);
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
     * Convenience method to set the only-added option.
     *
     * @param enabled true to enable the option
     */
    public void setOnlyAddedOptionEnabled(boolean enabled) {
        setOptionEnabled(kOnlyAddedOption, enabled);
    }

    /**
     * Convenience method to check if the only-added option has been set.
     *
     * @return true if the option has been set
     */
    public boolean isOnlyAddedOptionEnabled() {
        return isOptionEnabled(kOnlyAddedOption);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm openkey enroll set"
     */
    public static final String kName = "lkm openkey enroll set";
}
