/*
 * Describes the cryptainer rvall command. Its only parameter is a path argument, and it adds a
 * one-line note to the help. The constructor passes an empty option list and a one-item argument
 * list to ApplianceCommand with the GUI formatter and "text/gui". The path accessors use the
 * static kPathArgument as their key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerRvallCommand extends ApplianceCommand {

    /**
     * The help text is one line with seven-space runs. Each "\\\\" becomes two backslashes. Any
     * value passes kAny.
     */
    public static CommandArgument kPathArgument =
            new CommandArgument(
                    ValueValidatorFactory.kAny,
                    "path",
                    "Full Cryptainer path: "
                            + "       (CIFS): \\\\<server>\\<share>\\<path> "
                            + "       (NFS):  <server>:<export>/<path>",
                    "Path");
    public static final String kName = "cryptainer rvall";

    public CryptainerRvallCommand() {
        // The notes text is "\nNote:\n" followed by the indented sentence about which users keep
        // their permissions. It ends without a trailing newline.
        super(
                kName,
                "Revoke all permissions from a Cryptainer",
                createOptions(),
                createArguments(),
                "\nNote:\n" + "  This command revokes permissions for all users except the user executing the command.",
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * Each call returns a new empty list, so no options are accepted.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        return list;
    }

    /**
     * The one argument is the path. Static initialization sets it before any constructor reaches
     * this call.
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
        // The value is stored under kPathArgument, the key getPathArgumentValue reads.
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
}
