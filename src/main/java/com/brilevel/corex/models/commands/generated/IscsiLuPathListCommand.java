/*
 * Defines the "iscsi lu path list" appliance command. It has five option descriptors (target name,
 * LUN, Logical Unit name, owner name and member id) and no arguments. createOptions gathers them,
 * and ApplianceCommand receives them with an XSDCommandObjectAdapterFormatter built from kName and
 * the content type text/xml. Each option has a setter and a getter that pass its shared static
 * descriptor to setParameterValue or getParameterValue. This command has the options of the LU
 * list command plus member-id.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List Logical Unit paths to dataforts
 */
public class IscsiLuPathListCommand extends ApplianceCommand {

    /**
     * Static, so every instance shares this descriptor, and it exists before the constructor's
     * createOptions call adds it.
     */
    public static CommandOption kTgtNameOption = new CommandOption(
            "tgt-name",
            false,
            ValueValidatorFactory.kAny,
            "Target name",
            false,
            "Tgt Name");

    /**
     * Validated by ValueValidatorFactory.kI32; its accessors still use String.
     */
    public static CommandOption kLunOption = new CommandOption(
            "lun",
            false,
            ValueValidatorFactory.kI32,
            "Disk Lun",
            false,
            "Lun");

    /**
     * Key lu-name, checked with kAny.
     */
    public static CommandOption kLuNameOption = new CommandOption(
            "lu-name",
            false,
            ValueValidatorFactory.kAny,
            "Logical Unit name",
            false,
            "Lu Name");

    /**
     * Key owner-name, checked with kAny.
     */
    public static CommandOption kOwnerNameOption = new CommandOption(
            "owner-name",
            false,
            ValueValidatorFactory.kAny,
            "Owner name",
            false,
            "Owner Name");

    /**
     * Validated by ValueValidatorFactory.kU8. It is the one option this command has beyond those
     * of the LU list command.
     */
    public static CommandOption kMemberIdOption = new CommandOption(
            "member-id",
            false,
            ValueValidatorFactory.kU8,
            "Member id",
            false,
            "Member Id");

    public static final String kName = "iscsi lu path list";

    public IscsiLuPathListCommand() {
        // The helpers are static because they are evaluated as arguments to super. A new formatter
        // labelled with kName is made for each instance.
        super(
                kName,
                "List Logical Unit paths to dataforts",
                createOptions(),
                createArguments(),
                (String)null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true
              );
    }

    /**
     * Builds a new list in the order tgt-name, lun, lu-name, owner-name, member-id, reusing the
     * shared descriptors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kTgtNameOption);
        options.add(kLunOption);
        options.add(kLuNameOption);
        options.add(kOwnerNameOption);
        options.add(kMemberIdOption);
        return options;
    }

    /**
     * Returns an empty list, so the command takes values only through its options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * Sends the String unchanged to setParameterValue with the target-name descriptor.
     */
    public void setTgtNameOptionValue(String value) {
        setParameterValue(kTgtNameOption, value);
    }

    public String getTgtNameOptionValue() {
        return getParameterValue(kTgtNameOption);
    }

    public void setLunOptionValue(String value) {
        setParameterValue(kLunOption, value);
    }

    public String getLunOptionValue() {
        return getParameterValue(kLunOption);
    }

    public void setLuNameOptionValue(String value) {
        setParameterValue(kLuNameOption, value);
    }

    public String getLuNameOptionValue() {
        return getParameterValue(kLuNameOption);
    }

    public void setOwnerNameOptionValue(String value) {
        setParameterValue(kOwnerNameOption, value);
    }

    public String getOwnerNameOptionValue() {
        return getParameterValue(kOwnerNameOption);
    }

    /**
     * The member id is passed as a String; nothing here converts it or checks it against kU8.
     */
    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }
}
