/*
 * Describes the cryptainer remove command. Its only parameter is a path argument, and it has no
 * options. The constructor passes the name, the description, an empty option list, the one-item
 * argument list, null notes, the GUI formatter and "text/gui" to ApplianceCommand. The path setter
 * and getter share the static kPathArgument object as their key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerRemoveCommand extends ApplianceCommand {

    /**
     * The pieces join into one line of help text with runs of seven spaces and no line breaks. The
     * escaped "\\\\" prints as two backslashes. Any value passes the kAny validator.
     */
    public static CommandArgument kPathArgument =
            new CommandArgument(
                    ValueValidatorFactory.kAny,
                    "path",
                    "Full Cryptainer path: "
                            + "       (CIFS): \\\\<server>\\<share>\\<path> "
                            + "       (NFS):  <server>:<export>/<path>",
                    "Path");
    public static final String kName = "cryptainer remove";

    public CryptainerRemoveCommand() {
        super(
                kName,
                "Remove a Cryptainer",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * Each call returns a new empty list, so the command accepts no options.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        return list;
    }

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
        // The value is stored under kPathArgument, the key that getPathArgumentValue reads from.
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
