/*
 * Defines the "iscsi lu list" appliance command. It has four option descriptors (target name, LUN,
 * Logical Unit name and owner name) and no arguments. createOptions collects them, and
 * ApplianceCommand receives them with an XSDCommandObjectAdapterFormatter built from kName and the
 * content type text/xml. Paired accessors store and read each option's value by passing its shared
 * static descriptor to setParameterValue or getParameterValue.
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
 * List Logical Units
 */
public class IscsiLuListCommand extends ApplianceCommand {

    /**
     * Static, so one descriptor is shared by all instances and is ready before any constructor
     * calls createOptions.
     */
    public static CommandOption kTgtNameOption = new CommandOption(
            "tgt-name",
            false,
            ValueValidatorFactory.kAny,
            "Target name",
            false,
            "Tgt Name");

    /**
     * Checked with ValueValidatorFactory.kI32, while the accessors pass the value as a String.
     */
    public static CommandOption kLunOption = new CommandOption(
            "lun",
            false,
            ValueValidatorFactory.kI32,
            "Disk Lun",
            false,
            "Lun");

    /**
     * Key lu-name with kAny; this is the field that carries a Logical Unit name here, as
     * kNameOption does in the add command.
     */
    public static CommandOption kLuNameOption = new CommandOption(
            "lu-name",
            false,
            ValueValidatorFactory.kAny,
            "Logical Unit name",
            false,
            "Lu Name");

    /**
     * Accepts any value under kAny.
     */
    public static CommandOption kOwnerNameOption = new CommandOption(
            "owner-name",
            false,
            ValueValidatorFactory.kAny,
            "Owner name",
            false,
            "Owner Name");

    public static final String kName = "iscsi lu list";

    public IscsiLuListCommand() {
        // The helpers are static because they run inside the super call. Each instance gets its
        // own formatter labelled with kName.
        super(
                kName,
                "List Logical Units",
                createOptions(),
                createArguments(),
                (String)null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true
              );
    }

    /**
     * Adds the options in the order tgt-name, lun, lu-name, owner-name to a new list.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kTgtNameOption);
        options.add(kLunOption);
        options.add(kLuNameOption);
        options.add(kOwnerNameOption);
        return options;
    }

    /**
     * Empty, so every value this command carries is an option.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * Passes the String as given to setParameterValue, keyed by the target-name descriptor.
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

    /**
     * Writes the lu-name option; the descriptor passed decides which option is set.
     */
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
}
