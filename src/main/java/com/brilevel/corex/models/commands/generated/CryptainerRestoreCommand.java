/*
 * Describes the cryptainer restore command. It takes a path argument and an owner option, and it
 * supplies a multi-line notes text to ApplianceCommand. The constructor builds fresh lists from
 * the static definitions and uses the GUI formatter with "text/gui". The accessors store and read
 * values keyed by kPathArgument and kOwnerOption.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerRestoreCommand extends ApplianceCommand {

    /**
     * This has the same path definition and help text as the other cryptainer commands, with any
     * value accepted by kAny.
     */
    public static CommandArgument kPathArgument =
            new CommandArgument(
                    ValueValidatorFactory.kAny,
                    "path",
                    "Full Cryptainer path: "
                            + "       (CIFS): \\\\<server>\\<share>\\<path> "
                            + "       (NFS):  <server>:<export>/<path>",
                    "Path");
    public static CommandOption kOwnerOption =
            new CommandOption(
                    "owner",
                    false,
                    ValueValidatorFactory.kOwner,
                    "username[@domain]",
                    false,
                    "Owner");
    public static final String kName = "cryptainer restore";

    public CryptainerRestoreCommand() {
        // The notes text starts with a newline and has "Note:" on its own line. Four numbered
        // lines follow, each ending in "\n" except the last. It explains the permissions granted
        // on restore and says that the description and the ACL are not restored.
        super(
                kName,
                "Restore a Cryptainer",
                createOptions(),
                createArguments(),
                "\nNote:\n"
                        + "  1. By default,change-perms|access|delete permissions is granted to the restorer (or the command executor).\n"
                        + "  2. When <change-perms> is specified,<change-perms> will be granted change-perms|access|delete permissions,whereas the restorer will be granted a delete permission.\n"
                        + "  3. The Cryptainer description field cannot be restored.  Please use cryptainer set to set a new description.\n"
                        + "  4. The ACL for the Cryptainer cannot be restored.  Also,unlike with cryptainer add, the ACL will *not* be synchronized automatically from the root Cryptainer folder on the server,even if the type of the Cryptainer is CIFS or BOTH.",
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * The only option is owner, validated by ValueValidatorFactory.kOwner.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kOwnerOption);
        return list;
    }

    /**
     * The only argument is the path. Its static field is set during class initialization, before
     * this runs, so the list never holds null.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        list.add(kPathArgument);
        return list;
    }

    /* summary     Full Cryptainer path:
     *             (CIFS): \\<server>\<share>\<path>
     *             (NFS):  <server>:<export>/<path>
     * warning     None
     */
    public void setPathArgumentValue(String val_) {
        // The value is stored under kPathArgument and read back by getPathArgumentValue.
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

    /* summary     Specify owner of the cryptainer
     * warning     None
     */
    public void setOwnerOptionValue(String val_) {
        // The value is stored under kOwnerOption, the same key getOwnerOptionValue uses.
        setParameterValue(kOwnerOption, val_);
    }

    /* summary     Specify owner of the cryptainer
     * warning     None
     */
    public String getOwnerOptionValue() {
        return getParameterValue(kOwnerOption);
    }
}
