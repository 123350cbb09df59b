package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command "cryptainer revoke". It takes three positional arguments (permissions, path, user or
 * group) and one optional specify value.
 */
public class CryptainerRevokeCommand extends ApplianceCommand {

    /**
     * Built with a null validator, unlike path, which uses kAny. The accepted tokens appear only
     * in the help text, where access stands for read plus write.
     */
    public static CommandArgument kPermissionsArgument =
            new CommandArgument(
                    (ValueValidator) null,
                    "permissions",
                    "access,read,write,change-perms  (where access=read,write)",
                    "Permissions");
    public static CommandArgument kPathArgument =
            new CommandArgument(
                    ValueValidatorFactory.kAny,
                    "path",
                    "Full Cryptainer path: "
                            + "       (CIFS): \\\\<server>\\<share>\\<path> "
                            + "       (NFS):  <server>:<export>/<path>",
                    "Path");
    /**
     * Also built with a null validator. The help text asks callers to quote names that contain a
     * space, for example "My Group".
     */
    public static CommandArgument kUserOrGroupArgument =
            new CommandArgument(
                    (ValueValidator) null,
                    "user or group",
                    "[username]@[domain] or [groupname]@[domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")",
                    "User Or Group");
    /**
     * For a name that matches both a user and a group. The help text asks for 'user' or 'group' as
     * the value.
     */
    public static CommandOption kSpecifyOption =
            new CommandOption(
                    "specify",
                    false,
                    ValueValidatorFactory.kAny,
                    "specify \'user\' or \'group\' in case of a name conflict",
                    false,
                    "Specify");
    public static final String kName = "cryptainer revoke";

    public CryptainerRevokeCommand() {
        super(
                kName,
                "Revoke permission on Cryptainer from a user or group",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kSpecifyOption);
        return list;
    }

    /**
     * Added in the order permissions, path, user or group. Moving an entry reorders the list
     * passed to the base class.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        list.add(kPermissionsArgument);
        list.add(kPathArgument);
        list.add(kUserOrGroupArgument);
        return list;
    }

    /* summary     access,read,write,change-perms  (where access=read,write)
     * warning     None
     */
    public void setPermissionsArgumentValue(String val_) {
        setParameterValue(kPermissionsArgument, val_);
    }

    /* summary     access,read,write,change-perms  (where access=read,write)
     * warning     None
     */
    public String getPermissionsArgumentValue() {
        return getParameterValue(kPermissionsArgument);
    }

    /* summary     Full Cryptainer path:
     *             (CIFS): \\<server>\<share>\<path>
     *             (NFS):  <server>:<export>/<path>
     * warning     None
     */
    public void setPathArgumentValue(String val_) {
        setParameterValue(kPathArgument, val_);
    }

    /* summary     Full Cryptainer path:
     *             (CIFS): \\<server>\<share>\<path>
     *             (NFS):  <server>:<export>/<path>
     * warning     None
     */
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }

    /* summary     [username]@[domain] or [groupname]@[domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")
     * warning     None
     */
    public void setUserOrGroupArgumentValue(String val_) {
        setParameterValue(kUserOrGroupArgument, val_);
    }

    /* summary     [username]@[domain] or [groupname]@[domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")
     * warning     None
     */
    public String getUserOrGroupArgumentValue() {
        return getParameterValue(kUserOrGroupArgument);
    }

    /* summary     specify 'user' or 'group' in case of a name conflict
     * warning     None
     */
    public void setSpecifyOptionValue(String val_) {
        setParameterValue(kSpecifyOption, val_);
    }

    /* summary     specify 'user' or 'group' in case of a name conflict
     * warning     None
     */
    public String getSpecifyOptionValue() {
        return getParameterValue(kSpecifyOption);
    }
}
