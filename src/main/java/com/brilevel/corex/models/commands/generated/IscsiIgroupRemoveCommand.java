/*
 * Wraps "iscsi igroup remove", which takes the same three kAny name arguments as igroup add and no
 * options. Each value is a string held in ApplianceCommand, keyed by the static descriptors
 * declared here. The constructor registers those descriptors with the shared GUI formatter and the
 * "text/gui" content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiIgroupRemoveCommand extends ApplianceCommand {

    /**
     * These descriptors match those of igroup add field for field, but they are separate objects,
     * so each class keys its values by its own descriptor.
     */
    public static CommandArgument kTgtNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "tgt-name", "Target name", "Tgt Name");
    public static CommandArgument kInitNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "init-name", "Initiator name", "Init Name");
    public static CommandArgument kIgroupNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "igroup-name", "Initiator group name", "Igroup Name");

    public static final String kName = "iscsi igroup remove";

    public IscsiIgroupRemoveCommand() {
        // Identical in shape to the add command's constructor; only the name and the help text
        // differ.
        super("iscsi igroup remove", "Remove an iSCSI Initiator group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Same order as igroup add: target, initiator, igroup.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kTgtNameArgument);
        arguments.add(kInitNameArgument);
        arguments.add(kIgroupNameArgument);
        return arguments;
    }

    /**
     * Forwards the target name string to the base class unchanged.
     */
    public void setTgtNameArgumentValue(String value) {
        setParameterValue(kTgtNameArgument, value);
    }

    public String getTgtNameArgumentValue() {
        return getParameterValue(kTgtNameArgument);
    }

    public void setInitNameArgumentValue(String value) {
        setParameterValue(kInitNameArgument, value);
    }

    public String getInitNameArgumentValue() {
        return getParameterValue(kInitNameArgument);
    }

    public void setIgroupNameArgumentValue(String value) {
        setParameterValue(kIgroupNameArgument, value);
    }

    public String getIgroupNameArgumentValue() {
        return getParameterValue(kIgroupNameArgument);
    }

}
