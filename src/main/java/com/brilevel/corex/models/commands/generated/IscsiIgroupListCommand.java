/*
 * Wraps "iscsi igroup list", which takes no arguments and three name options (target, initiator
 * and group name), each taking any text. Unlike the add and remove commands, it takes these names
 * as options. Its responses go to an XSDCommandObjectAdapterFormatter built for this command name,
 * with the "text/xml" content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiIgroupListCommand extends ApplianceCommand {

    /**
     * The three names that igroup add takes as arguments appear here as options, each accepting
     * any text through kAny.
     */
    public static CommandOption kTgtNameOption = new CommandOption("tgt-name", false, ValueValidatorFactory.kAny, "Target name", false, "Tgt Name");
    public static CommandOption kInitNameOption = new CommandOption("init-name", false, ValueValidatorFactory.kAny, "Initiator name", false, "Init Name");
    public static CommandOption kIgroupNameOption = new CommandOption("igroup-name", false, ValueValidatorFactory.kAny, "Initiator group name", false, "Igroup Name");

    public static final String kName = "iscsi igroup list";

    public IscsiIgroupListCommand() {
        // Creates a new formatter for each instance, keyed by the command name, instead of using
        // the shared GUIResponseFormatter that the other commands pass.
        super("iscsi igroup list", "List Initiator groups", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter("iscsi igroup list"), "text/xml", true);
    }

    /**
     * Adds target, initiator and group name in the same order that the igroup add and remove
     * commands use for their arguments.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kTgtNameOption);
        options.add(kInitNameOption);
        options.add(kIgroupNameOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Stores the target name as an option value. Compare the igroup add command, where the target
     * name is set as an argument.
     */
    public void setTgtNameOptionValue(String value) {
        setParameterValue(kTgtNameOption, value);
    }

    public String getTgtNameOptionValue() {
        return getParameterValue(kTgtNameOption);
    }

    public void setInitNameOptionValue(String value) {
        setParameterValue(kInitNameOption, value);
    }

    public String getInitNameOptionValue() {
        return getParameterValue(kInitNameOption);
    }

    public void setIgroupNameOptionValue(String value) {
        setParameterValue(kIgroupNameOption, value);
    }

    public String getIgroupNameOptionValue() {
        return getParameterValue(kIgroupNameOption);
    }

}
