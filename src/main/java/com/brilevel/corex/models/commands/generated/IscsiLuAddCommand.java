/*
 * Defines the "iscsi lu add" appliance command. It has three arguments (target-name, lun,
 * owner-name) and two options (member-id, name). The static helpers build the argument and option
 * lists, which ApplianceCommand receives with the formatter from
 * GUIResponseFormatter.getInstance() and the content type text/gui. Each of the five descriptors
 * has a setter and a getter that pass it to setParameterValue or getParameterValue, so argument
 * and option values are handled the same way.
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
 * Add an iSCSI Logical Unit
 */
public class IscsiLuAddCommand extends ApplianceCommand {

    /**
     * Static and shared across instances, so it exists before the constructor's createArguments
     * call adds it.
     */
    public static CommandArgument kTargetNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "target-name",
            "Target name",
            "Target Name");

    /**
     * Validated by ValueValidatorFactory.kI32, but set and returned as a String by the accessors.
     */
    public static CommandArgument kLunArgument = new CommandArgument(
            ValueValidatorFactory.kI32,
            "lun",
            "Disk Lun",
            "Lun");

    /**
     * Accepts any value under kAny.
     */
    public static CommandArgument kOwnerNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "owner-name",
            "Owner name",
            "Owner Name");

    /**
     * Validated by ValueValidatorFactory.kU8.
     */
    public static CommandOption kMemberIdOption = new CommandOption(
            "member-id",
            false,
            ValueValidatorFactory.kU8,
            "Member id",
            false,
            "Member Id");

    /**
     * Its key is "name" and it is distinct from the class constant kName, which holds the command
     * name string.
     */
    public static CommandOption kNameOption = new CommandOption(
            "name",
            false,
            ValueValidatorFactory.kAny,
            "Logical Unit name",
            false,
            "Name");

    public static final String kName = "iscsi lu add";

    public IscsiLuAddCommand() {
        // Both helper methods are static because they run as arguments to super, before this
        // instance exists.
        super(
                kName,
                "Add an iSCSI Logical Unit",
                createOptions(),
                createArguments(),
                (String)null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
              );
    }

    /**
     * Adds member-id, then name. The list is new per call, but the descriptors are shared.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kMemberIdOption);
        options.add(kNameOption);
        return options;
    }

    /**
     * The order is target-name, lun, owner-name. These three sit in the argument list, while
     * member-id and name are options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kTargetNameArgument);
        args.add(kLunArgument);
        args.add(kOwnerNameArgument);
        return args;
    }

    /**
     * Forwards the String unchanged to setParameterValue with the target-name descriptor.
     */
    public void setTargetNameArgumentValue(String value) {
        setParameterValue(kTargetNameArgument, value);
    }

    public String getTargetNameArgumentValue() {
        return getParameterValue(kTargetNameArgument);
    }

    /**
     * A numeric LUN must be given as text; this method does no conversion or range check.
     */
    public void setLunArgumentValue(String value) {
        setParameterValue(kLunArgument, value);
    }

    public String getLunArgumentValue() {
        return getParameterValue(kLunArgument);
    }

    public void setOwnerNameArgumentValue(String value) {
        setParameterValue(kOwnerNameArgument, value);
    }

    public String getOwnerNameArgumentValue() {
        return getParameterValue(kOwnerNameArgument);
    }

    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }

    /**
     * Sets the Logical Unit name option, not the command name held in kName.
     */
    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }
}
