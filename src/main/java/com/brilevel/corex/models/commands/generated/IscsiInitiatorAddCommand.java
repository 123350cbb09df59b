/*
 * Wraps "iscsi initiator add", which takes two arguments, an IP address and a name, and two value
 * options, alias and member id. All values are strings kept in ApplianceCommand under static
 * descriptors, and the accessors only forward them. There are no switch options.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiInitiatorAddCommand extends ApplianceCommand {

    /**
     * The only descriptor in these commands checked by the kIP validator; the name beside it
     * accepts any text.
     */
    public static CommandArgument kIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "ip", "Initiator IP", "Ip");
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Initiator name", "Name");
    public static CommandOption kAliasOption = new CommandOption("alias", false, ValueValidatorFactory.kAny, "Initiator alias", false, "Alias");
    /**
     * Uses kU8 like the member id option of the rekey request command, but it is a separate
     * descriptor object.
     */
    public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Member id", false, "Member Id");

    public static final String kName = "iscsi initiator add";

    /**
     * Registers both lists, a null, the shared GUIResponseFormatter instance, the "text/gui"
     * content type and true with the base class.
     */
    public IscsiInitiatorAddCommand() {
        super("iscsi initiator add", "Add an iSCSI Initiator", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kAliasOption);
        options.add(kMemberIdOption);
        return options;
    }

    /**
     * The IP argument is added before the name, and this is the order the base class receives.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kIpArgument);
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setIpArgumentValue(String value) {
        setParameterValue(kIpArgument, value);
    }

    public String getIpArgumentValue() {
        return getParameterValue(kIpArgument);
    }

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setAliasOptionValue(String value) {
        setParameterValue(kAliasOption, value);
    }

    public String getAliasOptionValue() {
        return getParameterValue(kAliasOption);
    }

    /**
     * The member id is passed as text, for example "2"; any numeric check belongs to the kU8
     * validator attached to the descriptor.
     */
    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }

}
