/*
 * Describes the "iscsi cryptainer remove" command, which has one cryptainer id argument and one
 * force switch. Both values are held by ApplianceCommand and reached through accessors keyed by
 * static descriptors, and the constructor registers the descriptor lists with the base class.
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

public class IscsiCryptainerRemoveCommand extends ApplianceCommand {

    /**
     * Built the same way as the cryptainer id argument of the other cryptainer commands, but it is
     * a separate object, so each class keys its values by its own descriptor.
     */
    public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
    /**
     * A switch with no validator. It is toggled by setForceOptionEnabled and never receives a
     * value.
     */
    public static CommandOption kForceOption = new CommandOption("force", true, (ValueValidator) null, "Attempt command without prompting for confirmation", false, "Force");

    public static final String kName = "iscsi cryptainer remove";

    public IscsiCryptainerRemoveCommand() {
        super("iscsi cryptainer remove", "Remove one Cryptainer and its contents", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Static so it can be called while the super(...) arguments are built.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kForceOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCryptainerIdArgument);
        return arguments;
    }

    public void setCryptainerIdArgumentValue(String value) {
        setParameterValue(kCryptainerIdArgument, value);
    }

    public String getCryptainerIdArgumentValue() {
        return getParameterValue(kCryptainerIdArgument);
    }

    public void setForceOptionEnabled(boolean value) {
        setOptionEnabled(kForceOption, value);
    }

    public boolean isForceOptionEnabled() {
        return isOptionEnabled(kForceOption);
    }

}
