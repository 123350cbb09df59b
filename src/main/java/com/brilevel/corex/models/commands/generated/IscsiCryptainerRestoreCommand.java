/*
 * Wraps the "iscsi cryptainer restore" command, which takes four arguments (key id, target name,
 * LUN and owner name) and one name option. All five values are strings stored in ApplianceCommand
 * under static descriptors. The accessors only pass those strings through, and this command has no
 * switch options.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerRestoreCommand extends ApplianceCommand {

    /**
     * Checked by kCKID, not by the 64-bit hex validator that the other cryptainer commands use for
     * their cryptainer id.
     */
    public static CommandArgument kCkIdArgument = new CommandArgument(ValueValidatorFactory.kCKID, "ck-id", "Cryptainer Key id", "Ck Id");
    public static CommandArgument kTgtNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "tgt-name", "Target name", "Tgt Name");
    /**
     * The LUN is declared with the kI32 validator, yet its accessors use String, so LUN 5 is
     * passed as "5".
     */
    public static CommandArgument kLunArgument = new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
    public static CommandArgument kOwnerNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "owner-name", "Owner name", "Owner Name");
    /**
     * The only option of this command; kAny lets it accept any text.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Cryptainer name", false, "Name");

    public static final String kName = "iscsi cryptainer restore";

    public IscsiCryptainerRestoreCommand() {
        super("iscsi cryptainer restore", "Restore a Cryptainer using the specified key", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNameOption);
        return options;
    }

    /**
     * Fills the argument list in the order key id, target name, LUN, owner name. This is the order
     * the base class receives, so reordering these adds changes what it gets.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCkIdArgument);
        arguments.add(kTgtNameArgument);
        arguments.add(kLunArgument);
        arguments.add(kOwnerNameArgument);
        return arguments;
    }

    public void setCkIdArgumentValue(String value) {
        setParameterValue(kCkIdArgument, value);
    }

    public String getCkIdArgumentValue() {
        return getParameterValue(kCkIdArgument);
    }

    public void setTgtNameArgumentValue(String value) {
        setParameterValue(kTgtNameArgument, value);
    }

    public String getTgtNameArgumentValue() {
        return getParameterValue(kTgtNameArgument);
    }

    /**
     * Forwards the text unchanged. Turning a number into a string is left to the caller.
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

    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

}
