/*
 * Describes the "password" command. Four option descriptors, a force flag plus user, old and new
 * values, are listed for the ApplianceCommand constructor, and no positional arguments are
 * declared. Each option has an accessor pair keyed by its descriptor, and replies go to the shared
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

public class PasswordCommand extends ApplianceCommand {
    /**
     * Force is built with true and no validator, so it is only switched on or off with
     * setForceOptionEnabled and read with isForceOptionEnabled, never given a string value.
     */
    public static CommandOption kForceOption = new CommandOption("force", true, (ValueValidator) null, "Force password change of an admin", false, "Force");
    public static CommandOption kUserOption = new CommandOption("user", false, ValueValidatorFactory.kOwner, "username[@domain]", false, "User");
    /**
     * Old and new both name kPassword as their validator and, like every value option here, are
     * held and returned as plain strings through setParameterValue and getParameterValue.
     */
    public static CommandOption kOldOption = new CommandOption("old", false, ValueValidatorFactory.kPassword, "Old password", false, "Old");
    public static CommandOption kNewOption = new CommandOption("new", false, ValueValidatorFactory.kPassword, "New password", false, "New");
    public static final String kName = "password";

    public PasswordCommand() {
        super(kName, "Change user password", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        // The adds fix the option order as force, user, old, new in the list given to the base
        // constructor.
        List options = new ArrayList();
        options.add(kForceOption);
        options.add(kUserOption);
        options.add(kOldOption);
        options.add(kNewOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }

    public void setForceOptionEnabled(boolean value) {
        setOptionEnabled(kForceOption, value);
    }

    public boolean isForceOptionEnabled() {
        return isOptionEnabled(kForceOption);
    }

    public void setUserOptionValue(String value) {
        setParameterValue(kUserOption, value);
    }

    public String getUserOptionValue() {
        return getParameterValue(kUserOption);
    }

    public void setOldOptionValue(String value) {
        setParameterValue(kOldOption, value);
    }

    public String getOldOptionValue() {
        return getParameterValue(kOldOption);
    }

    public void setNewOptionValue(String value) {
        setParameterValue(kNewOption, value);
    }

    public String getNewOptionValue() {
        return getParameterValue(kNewOption);
    }
}
