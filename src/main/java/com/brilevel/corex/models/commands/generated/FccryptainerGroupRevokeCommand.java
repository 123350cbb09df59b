/*
 * Describes the command that revokes a permission on a Cryptainer group from a host group.
 * createArguments collects three positional arguments in a fixed order: permissions, Cryptainer
 * group name and host group name. It passes them, with an empty option list, to ApplianceCommand,
 * whose GUI formatter and text/gui content type shape the reply. Each argument has a public static
 * descriptor shared by every instance, plus a setter and getter that hand that descriptor to the
 * inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

//====================================================
//
// !!!! WARNING: this is a GENERATED class - DO NOT modify !!!!
//
//====================================================
public class FccryptainerGroupRevokeCommand extends ApplianceCommand {

    public FccryptainerGroupRevokeCommand() {
        super(kName, "Revoke permission on a Cryptainer group from a host group", createOptions(), createArguments(), 
            null, GUIResponseFormatter.getInstance(), "text/gui", 
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The order of these adds is the order of the list the base class receives, so moving a line
     * changes the position each argument occupies.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kPermissionsArgument);
        args.add(kCryptainerGroupNameArgument);
        args.add(kHostGroupNameArgument);
        return args;
    }


    /**
     * Unlike the two name arguments below, this argument gets no validator from
     * ValueValidatorFactory. Its help text lists 'access' as the only available permission.
     */
    public static CommandArgument kPermissionsArgument =
       new CommandArgument(null, "permissions", "Available permissions - 'access'", "Permissions");

    public void setPermissionsArgumentValue(String value) {
        setParameterValue(kPermissionsArgument, value);
    }

    public String getPermissionsArgumentValue() {
        return getParameterValue(kPermissionsArgument);
    }

    public static CommandArgument kCryptainerGroupNameArgument =
       new CommandArgument(ValueValidatorFactory.kName, "cryptainer-group-name", "Cryptainer group name", "Cryptainer Group Name");

    public void setCryptainerGroupNameArgumentValue(String value) {
        setParameterValue(kCryptainerGroupNameArgument, value);
    }

    public String getCryptainerGroupNameArgumentValue() {
        return getParameterValue(kCryptainerGroupNameArgument);
    }

    public static CommandArgument kHostGroupNameArgument =
       new CommandArgument(ValueValidatorFactory.kName, "host-group-name", "Host group name", "Host Group Name");

    public void setHostGroupNameArgumentValue(String value) {
        setParameterValue(kHostGroupNameArgument, value);
    }

    public String getHostGroupNameArgumentValue() {
        return getParameterValue(kHostGroupNameArgument);
    }


    public static final String kName = "fccryptainer group revoke";
}
