/*
 * Describes the "pool add" command, which needs two positional arguments, a pool label and then a
 * name, and offers six options. The options cover key policy, exportability, cleartext pools, ACL
 * learning state and two key-validity periods in days. Static descriptors are gathered into the
 * option and argument lists for the ApplianceCommand constructor. Each descriptor has an accessor
 * pair that reads or writes it through the inherited methods, and replies go to the shared
 * GUIResponseFormatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolAddCommand extends ApplianceCommand {
    /**
     * Both arguments name ValueValidatorFactory.kName as their validator, a different field from
     * this class's own kName command-name constant declared below.
     */
    public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName, "pool-label", "Pool label", "Pool Label");
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Pool name", "Name");
    /**
     * Policy and aclstate take one value from the sets shown in their help texts, <tape|pool> and
     * <new|learn|set>, with kTapePool and kNewLearnSet as their respective validators.
     */
    public static CommandOption kPolicyOption = new CommandOption("policy", false, ValueValidatorFactory.kTapePool, "Key policy <tape|pool>", false, "Policy");
    /**
     * Exportable and nokey are built with true and no validator, so they are read and set only
     * through the enabled accessors. Per the help text, nokey adds a cleartext pool.
     */
    public static CommandOption kExportableOption = new CommandOption("exportable", true, (ValueValidator) null, "Add pool which can be exported to trustees later", false, "Exportable");
    public static CommandOption kNokeyOption = new CommandOption("nokey", true, (ValueValidator) null, "Add pool with no key (cleartext)", false, "Nokey");
    public static CommandOption kAclstateOption = new CommandOption("aclstate", false, ValueValidatorFactory.kNewLearnSet, "ACL learning state <new|learn|set>", false, "Aclstate");
    /**
     * Days and rw-days both name kU32 as their validator. Per the help text, days counts from key
     * creation for reading tapes and rw-days for reading and writing. Both are passed as strings,
     * for example "30".
     */
    public static CommandOption kDaysOption = new CommandOption("days", false, ValueValidatorFactory.kU32, "Number of days from creation a key is valid for reading tapes", false, "Days");
    public static CommandOption kRwDaysOption = new CommandOption("rw-days", false, ValueValidatorFactory.kU32, "Number of days from creation a key is valid for reading and writing tapes", false, "Rw Days");
    public static final String kName = "pool add";

    public PoolAddCommand() {
        super(kName, "Add a pool", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        // The order of these adds sets the option order in the list given to the base constructor,
        // from policy through rw-days.
        List options = new ArrayList();
        options.add(kPolicyOption);
        options.add(kExportableOption);
        options.add(kNokeyOption);
        options.add(kAclstateOption);
        options.add(kDaysOption);
        options.add(kRwDaysOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        // Label is added before name, so the argument list is ordered pool-label then name.
        List arguments = new ArrayList();
        arguments.add(kPoolLabelArgument);
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setPoolLabelArgumentValue(String value) {
        setParameterValue(kPoolLabelArgument, value);
    }

    public String getPoolLabelArgumentValue() {
        return getParameterValue(kPoolLabelArgument);
    }

    /**
     * setNameArgumentValue sets the pool-name argument, not the command name held in kName.
     */
    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setPolicyOptionValue(String value) {
        setParameterValue(kPolicyOption, value);
    }

    public String getPolicyOptionValue() {
        return getParameterValue(kPolicyOption);
    }

    public void setExportableOptionEnabled(boolean value) {
        setOptionEnabled(kExportableOption, value);
    }

    public boolean isExportableOptionEnabled() {
        return isOptionEnabled(kExportableOption);
    }

    public void setNokeyOptionEnabled(boolean value) {
        setOptionEnabled(kNokeyOption, value);
    }

    public boolean isNokeyOptionEnabled() {
        return isOptionEnabled(kNokeyOption);
    }

    public void setAclstateOptionValue(String value) {
        setParameterValue(kAclstateOption, value);
    }

    public String getAclstateOptionValue() {
        return getParameterValue(kAclstateOption);
    }

    public void setDaysOptionValue(String value) {
        setParameterValue(kDaysOption, value);
    }

    public String getDaysOptionValue() {
        return getParameterValue(kDaysOption);
    }

    public void setRwDaysOptionValue(String value) {
        setParameterValue(kRwDaysOption, value);
    }

    public String getRwDaysOptionValue() {
        return getParameterValue(kRwDaysOption);
    }
}
