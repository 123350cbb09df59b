/*
 * Defines the "iscsi initiator path list" appliance command. It has three option descriptors:
 * initiator name, initiator alias and member id. createOptions gathers them, and ApplianceCommand
 * receives them with an empty argument list, an XSDCommandObjectAdapterFormatter built from kName,
 * and the content type text/xml. Each option's value is set and read through paired accessors that
 * pass its shared static descriptor to setParameterValue or getParameterValue.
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
 * List Initiator paths to dataforts
 */
public class IscsiInitiatorPathListCommand extends ApplianceCommand {

    /**
     * Created once when the class is initialized and shared by all instances, so it is ready
     * before any constructor calls createOptions.
     */
    public static CommandOption kInitNameOption = new CommandOption(
            "init-name",
            false,
            ValueValidatorFactory.kAny,
            "Initiator name",
            false,
            "Init Name");

    public static CommandOption kInitAliasOption = new CommandOption(
            "init-alias",
            false,
            ValueValidatorFactory.kAny,
            "Initiator alias",
            false,
            "Init Alias");

    /**
     * Validated by ValueValidatorFactory.kU8, unlike the two name options, which use kAny.
     */
    public static CommandOption kMemberIdOption = new CommandOption(
            "member-id",
            false,
            ValueValidatorFactory.kU8,
            "Member id",
            false,
            "Member Id");

    public static final String kName = "iscsi initiator path list";

    public IscsiInitiatorPathListCommand() {
        // createOptions and createArguments run as arguments to super, which is why they are
        // static. A new formatter tied to kName is made for each instance.
        super(
                kName,
                "List Initiator paths to dataforts",
                createOptions(),
                createArguments(),
                (String)null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true
              );
    }

    /**
     * Adds the options in the order init-name, init-alias, member-id. Each call yields a new list
     * but reuses the static descriptors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kInitNameOption);
        options.add(kInitAliasOption);
        options.add(kMemberIdOption);
        return options;
    }

    /**
     * Returns an empty list, so this command has no arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    public void setInitNameOptionValue(String value) {
        setParameterValue(kInitNameOption, value);
    }

    public String getInitNameOptionValue() {
        return getParameterValue(kInitNameOption);
    }

    public void setInitAliasOptionValue(String value) {
        setParameterValue(kInitAliasOption, value);
    }

    public String getInitAliasOptionValue() {
        return getParameterValue(kInitAliasOption);
    }

    /**
     * The member id travels as a String; nothing here converts it or checks it against kU8.
     */
    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }
}
