/*
 * Defines the "iscsi initiator elist" appliance command. It has five option descriptors (target
 * name, LUN, cryptainer id, initiator name and owner name) and no arguments. Unlike the other
 * initiator list commands shown, it passes null as the formatter and text/gui as the content type
 * to ApplianceCommand. Each option has a setter and a getter that hand the shared static
 * descriptor to setParameterValue or getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended list Initiators
 */
public class IscsiInitiatorElistCommand extends ApplianceCommand {

    /**
     * Static and shared by all instances. It is initialized with the class, so it already exists
     * when the constructor's call to createOptions adds it.
     */
    public static CommandOption kTgtNameOption = new CommandOption(
            "tgt-name",
            false,
            ValueValidatorFactory.kAny,
            "Target name",
            false,
            "Tgt Name");

    /**
     * Validated by ValueValidatorFactory.kI32, yet the accessors below still take and return the
     * value as a String.
     */
    public static CommandOption kLunOption = new CommandOption(
            "lun",
            false,
            ValueValidatorFactory.kI32,
            "Disk Lun",
            false,
            "Lun");

    /**
     * The only option in these commands that uses ValueValidatorFactory.k64BitHex.
     */
    public static CommandOption kCryptainerIdOption = new CommandOption(
            "cryptainer-id",
            false,
            ValueValidatorFactory.k64BitHex,
            "Cryptainer id",
            false,
            "Cryptainer Id");

    /**
     * Same key and validator as the init-name option of the initiator list commands, but a
     * separate descriptor object owned by this class.
     */
    public static CommandOption kInitNameOption = new CommandOption(
            "init-name",
            false,
            ValueValidatorFactory.kAny,
            "Initiator name",
            false,
            "Init Name");

    public static CommandOption kOwnerNameOption = new CommandOption(
            "owner-name",
            false,
            ValueValidatorFactory.kAny,
            "Owner name",
            false,
            "Owner Name");

    public static final String kName = "iscsi initiator elist";

    public IscsiInitiatorElistCommand() {
        // The sixth argument is null here, where the initiator list commands pass an
        // XSDCommandObjectAdapterFormatter, and the content type is text/gui instead of text/xml.
        super(
                kName,
                "Extended list Initiators",
                createOptions(),
                createArguments(),
                (String)null,
                null,
                "text/gui",
                true
              );
    }

    /**
     * Adds the options in the order tgt-name, lun, cryptainer-id, init-name, owner-name. The list
     * is new on each call, but the descriptors are the shared statics.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        options.add(kTgtNameOption);
        options.add(kLunOption);
        options.add(kCryptainerIdOption);
        options.add(kInitNameOption);
        options.add(kOwnerNameOption);
        return options;
    }

    /**
     * Empty, so every value this command carries is set through one of the five options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    public void setTgtNameOptionValue(String value) {
        setParameterValue(kTgtNameOption, value);
    }

    public String getTgtNameOptionValue() {
        return getParameterValue(kTgtNameOption);
    }

    /**
     * Takes the LUN as a String, so a caller holding a number must convert it before calling.
     */
    public void setLunOptionValue(String value) {
        setParameterValue(kLunOption, value);
    }

    public String getLunOptionValue() {
        return getParameterValue(kLunOption);
    }

    /**
     * Passes the id string unchanged; nothing here checks it against k64BitHex.
     */
    public void setCryptainerIdOptionValue(String value) {
        setParameterValue(kCryptainerIdOption, value);
    }

    public String getCryptainerIdOptionValue() {
        return getParameterValue(kCryptainerIdOption);
    }

    public void setInitNameOptionValue(String value) {
        setParameterValue(kInitNameOption, value);
    }

    public String getInitNameOptionValue() {
        return getParameterValue(kInitNameOption);
    }

    public void setOwnerNameOptionValue(String value) {
        setParameterValue(kOwnerNameOption, value);
    }

    public String getOwnerNameOptionValue() {
        return getParameterValue(kOwnerNameOption);
    }
}
