/*
 * Defines the "iscsi lu metadata list" command. It takes three arguments (target name, LUN and
 * owner name) and no options, and uses the formatter from GUIResponseFormatter.getInstance() with
 * the content type text/gui. The arguments are gathered by createArguments, and each is set or
 * read by passing its shared static descriptor to setParameterValue or getParameterValue.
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
 * List the metadata on a Logical unit
 */
public class IscsiLuMetadataListCommand extends ApplianceCommand {

    /**
     * Static and shared by all instances; it is initialized with the class, before createArguments
     * adds it.
     */
    public static CommandArgument kTargetNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "target-name",
            "Target name",
            "Target Name");

    /**
     * Validated by ValueValidatorFactory.kI32, but handled as a String by its accessors.
     */
    public static CommandArgument kLunArgument = new CommandArgument(
            ValueValidatorFactory.kI32,
            "lun",
            "Disk Lun",
            "Lun");

    /**
     * Accepts any value under kAny.
     */
    public static CommandArgument kOwnerNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "owner-name",
            "Owner name",
            "Owner Name");

    public static final String kName = "iscsi lu metadata list";

    public IscsiLuMetadataListCommand() {
        // Though it lists data, this command is given the GUIResponseFormatter and text/gui, not
        // the XSD formatter that the other list commands use.
        super(
                kName,
                "List the metadata on a Logical unit",
                createOptions(),
                createArguments(),
                (String)null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
              );
    }

    /**
     * Empty, so this command has no option accessors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        return options;
    }

    /**
     * Adds target-name, lun, owner-name in that order, the same three arguments and order as the
     * add command.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kTargetNameArgument);
        args.add(kLunArgument);
        args.add(kOwnerNameArgument);
        return args;
    }

    /**
     * Forwards the value unchanged with the target-name descriptor.
     */
    public void setTargetNameArgumentValue(String value) {
        setParameterValue(kTargetNameArgument, value);
    }

    public String getTargetNameArgumentValue() {
        return getParameterValue(kTargetNameArgument);
    }

    /**
     * The LUN must be passed as text; this method does no conversion or check.
     */
    public void setLunArgumentValue(String value) {
        setParameterValue(kLunArgument, value);
    }

    public String getLunArgumentValue() {
        return getParameterValue(kLunArgument);
    }

    public void setOwnerNameArgumentValue(String value) {
        setParameterValue(kOwnerNameArgument, value);
    }

    public String getOwnerNameArgumentValue() {
        return getParameterValue(kOwnerNameArgument);
    }
}
