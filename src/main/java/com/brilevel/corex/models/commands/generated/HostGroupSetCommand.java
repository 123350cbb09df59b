/*
 * Describes the "host group set" appliance command: one name argument that picks the group and
 * three options for a new name, the port lock mode and the pool label. The constructor builds
 * fresh option and argument lists from the static descriptors. It passes them to ApplianceCommand
 * along with the GUIResponseFormatter singleton and "text/gui". Each setter and getter pair hands
 * its static descriptor to the inherited setParameterValue or getParameterValue, so one descriptor
 * object identifies the same parameter in every instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostGroupSetCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

    public static CommandArgument kNameArgument = new CommandArgument(
            ValueValidatorFactory.kName, "name", "Host group name", "Name");

    /**
     * A separate descriptor from kNameArgument, though both are called "name" and use the kName
     * validator; per its description this option carries the new name, while the argument selects
     * the group.
     */
    public static CommandOption kNameOption = new CommandOption("name",
            false, ValueValidatorFactory.kName,
            "Host group new name", false, "Name");

    /**
     * Checked with kBoolOnOff; the value is the word on or off as a String, not a Java boolean.
     */
    public static CommandOption kPortLockModeOption = new CommandOption(
            "port-lock-mode", false, ValueValidatorFactory.kBoolOnOff,
            "Boolean value: <on|off>", false, "Port Lock Mode");

    /**
     * Checked with kAny, so this class puts no limit on the label text.
     */
    public static CommandOption kPoolLabelOption = new CommandOption(
            "pool-label", false,
            ValueValidatorFactory.kAny,
            "Pool label", false, "Pool Label");

    public static final String kName = "host group set";

    /**
     * Builds a new list on each call, so instances never share a list, though they share the
     * descriptors; the add order fixes the order the base class receives.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();

        options.add(kNameOption);

        options.add(kPortLockModeOption);

        options.add(kPoolLabelOption);

        return options;
    }

    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        arguments.add(kNameArgument);

        return arguments;
    }

    /**
     * Static fields are set when the class loads, before any constructor runs, so the lists built
     * here never hold null descriptors.
     */
    public HostGroupSetCommand() {
        super((String)kName, (String)"Set host group settings", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }

    /**
     * Stores the raw String through the inherited setParameterValue; this class does no checking
     * of its own.
     */
    public void setNameArgumentValue(String argument) {
        setParameterValue(kNameArgument, argument);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setNameOptionValue(String option) {
        setParameterValue(kNameOption, option);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    public void setPortLockModeOptionValue(String option) {
        setParameterValue(kPortLockModeOption, option);
    }

    public String getPortLockModeOptionValue() {
        return getParameterValue(kPortLockModeOption);
    }

    public void setPoolLabelOptionValue(String option) {
        setParameterValue(kPoolLabelOption, option);
    }

    public String getPoolLabelOptionValue() {
        return getParameterValue(kPoolLabelOption);
    }
    // ### Generated Code End - Please don't edit above line
}
