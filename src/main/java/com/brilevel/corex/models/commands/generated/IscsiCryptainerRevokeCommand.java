/*
 * Wraps the "iscsi cryptainer revoke" command, which has three arguments and no options. Each pair
 * of accessors stores or fetches a string in ApplianceCommand, keyed by one of the static argument
 * descriptors.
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

public class IscsiCryptainerRevokeCommand extends ApplianceCommand {

    /**
     * The only argument in this class built with a null validator. Its help text names 'access' as
     * the available permission, but nothing in this class limits the value.
     */
    public static CommandArgument kPermissionsArgument = new CommandArgument((ValueValidator) null, "permissions", "Available permissions - 'access'", "Permissions");
    public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
    /**
     * kAny lets the initiator name be any text.
     */
    public static CommandArgument kInitiatorNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "initiator-name", "Initiator Name", "Initiator Name");

    public static final String kName = "iscsi cryptainer revoke";

    public IscsiCryptainerRevokeCommand() {
        super("iscsi cryptainer revoke", "Revoke permission on Cryptainer to an Initiator", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns an empty list because the command defines no options. The list is still built so the
     * base constructor receives one.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The order is permissions, cryptainer id, initiator name, and this is the order handed to the
     * base class.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPermissionsArgument);
        arguments.add(kCryptainerIdArgument);
        arguments.add(kInitiatorNameArgument);
        return arguments;
    }

    /**
     * Stores the string as given, for example "access".
     */
    public void setPermissionsArgumentValue(String value) {
        setParameterValue(kPermissionsArgument, value);
    }

    public String getPermissionsArgumentValue() {
        return getParameterValue(kPermissionsArgument);
    }

    public void setCryptainerIdArgumentValue(String value) {
        setParameterValue(kCryptainerIdArgument, value);
    }

    public String getCryptainerIdArgumentValue() {
        return getParameterValue(kCryptainerIdArgument);
    }

    public void setInitiatorNameArgumentValue(String value) {
        setParameterValue(kInitiatorNameArgument, value);
    }

    public String getInitiatorNameArgumentValue() {
        return getParameterValue(kInitiatorNameArgument);
    }

}
