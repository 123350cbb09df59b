/*
 * Defines the "iscsi initiator remove" appliance command. It takes one argument, the initiator
 * name, and two option descriptors, ip and member-id. The two lists are built by static helpers
 * and passed to ApplianceCommand together with the formatter from
 * GUIResponseFormatter.getInstance() and the content type text/gui. Paired accessors set or read
 * each value by passing the matching shared static descriptor.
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
 * Remove an iSCSI Initiator
 */
public class IscsiInitiatorRemoveCommand extends ApplianceCommand {

    /**
     * A CommandArgument takes its validator first and has no boolean flags, unlike CommandOption.
     * This one carries the initiator name and accepts any value under kAny.
     */
    public static CommandArgument kNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "name",
            "Initiator name",
            "Name");

    /**
     * Checked with ValueValidatorFactory.kIP.
     */
    public static CommandOption kIpOption = new CommandOption(
            "ip",
            false,
            ValueValidatorFactory.kIP,
            "Initiator IP",
            false,
            "Ip");

    /**
     * Checked with ValueValidatorFactory.kU8.
     */
    public static CommandOption kMemberIdOption = new CommandOption(
            "member-id",
            false,
            ValueValidatorFactory.kU8,
            "Member id",
            false,
            "Member Id");

    public static final String kName = "iscsi initiator remove";

    public IscsiInitiatorRemoveCommand() {
        // Unlike the list commands, this one takes its formatter from
        // GUIResponseFormatter.getInstance() rather than constructing one, and uses the content
        // type text/gui.
        super(
                kName,
                "Remove an iSCSI Initiator",
                createOptions(),
                createArguments(),
                (String)null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
              );
    }

    /**
     * Adds ip before member-id. Each call returns a new list of the shared descriptors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kIpOption);
        options.add(kMemberIdOption);
        return options;
    }

    /**
     * The name is the single entry in the argument list, kept apart from the two options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kNameArgument);
        return args;
    }

    /**
     * Arguments and options go through the same setParameterValue call; only the descriptor passed
     * differs.
     */
    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setIpOptionValue(String value) {
        setParameterValue(kIpOption, value);
    }

    public String getIpOptionValue() {
        return getParameterValue(kIpOption);
    }

    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }
}
