/*
 * Defines the "su" appliance command, with one user argument and one login option that acts as a
 * flag. The constructor passes fresh lists of these static descriptors to ApplianceCommand. The
 * user value goes through setParameterValue and getParameterValue. The login option is instead
 * toggled through setOptionEnabled and isOptionEnabled.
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

/**
 * Appliance command "su".
 */
public class SuCommand extends ApplianceCommand {

    public static CommandArgument kUserArgument = new CommandArgument(
        ValueValidatorFactory.kOwner,
        "user",
        "username[@domain]",
        "User");

    /**
     * Unlike a value option, this passes true and a null validator, and its state is an enabled
     * flag. The cast gives null the ValueValidator type for constructor overload resolution.
     */
    public static CommandOption kLoginOption = new CommandOption(
        "login",
        true,
        (ValueValidator) null,
        "Simulate full login (default role will be changed)",
        false,
        "Login");

    public SuCommand() {
        super(kName,
              "Switch effective user ID",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kLoginOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kUserArgument);
        return args;
    }

    public void setUserArgumentValue(String value) {
        setParameterValue(kUserArgument, value);
    }

    public String getUserArgumentValue() {
        return getParameterValue(kUserArgument);
    }

    /**
     * This uses the enabled-flag methods, not setParameterValue, so no string value is stored for
     * this option.
     */
    public void setLoginOptionEnabled(boolean flag) {
        setOptionEnabled(kLoginOption, flag);
    }

    public boolean isLoginOptionEnabled() {
        return isOptionEnabled(kLoginOption);
    }

    /**
     * This compile-time constant is what lets the earlier constructor refer to it.
     */
    public static final String kName = "su";
}
