/*
 * Describes the cryptainer rekey start command. It takes one path argument and two options, owner
 * and key-id, each with its own validator from ValueValidatorFactory. The constructor builds fresh
 * option and argument lists from the static definitions and passes them to ApplianceCommand with
 * no notes text, the GUI formatter and the "text/gui" type string. Every accessor goes through
 * setParameterValue or getParameterValue, using the matching static object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerRekeyStartCommand extends ApplianceCommand {

    /**
     * The string pieces are joined with no line breaks, so the help text reads as one line. It is
     * "Full Cryptainer path: " followed by seven spaces, then "(CIFS): \\<server>\<share>\<path>
     * ", then seven more spaces and "(NFS):  <server>:<export>/<path>". Each "\\\\" in the source
     * becomes two backslashes and each "\\" becomes one. Any value passes the kAny validator.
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
    /**
     * Unlike owner, this option is checked by ValueValidatorFactory.kCKID. Its help text, "Key id
     * to be used for encryption", is also the summary on its accessors.
     */
    public static CommandOption kKeyIdOption =
            new CommandOption(
                    "key-id",
                    false,
                    ValueValidatorFactory.kCKID,
                    "Key id to be used for encryption",
                    false,
                    "Key Id");
    public static final String kName = "cryptainer rekey start";

    public CryptainerRekeyStartCommand() {
        super(
                kName,
                "Start or queue the rekeying of a Cryptainer",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * The options reach ApplianceCommand in the order they are added here: owner first, then
     * key-id.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kOwnerOption);
        list.add(kKeyIdOption);
        return list;
    }

    /**
     * The static fields are set during class initialization, before any constructor can call this
     * method, so the list never holds a null entry.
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
        // This stores the path under kPathArgument. getPathArgumentValue reads it back with the
        // same key.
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
        setParameterValue(kOwnerOption, val_);
    }

    /* summary     Specify owner of the cryptainer
     * warning     None
     */
    public String getOwnerOptionValue() {
        return getParameterValue(kOwnerOption);
    }

    /* summary     Key id to be used for encryption
     * warning     None
     */
    public void setKeyIdOptionValue(String val_) {
        setParameterValue(kKeyIdOption, val_);
    }

    /* summary     Key id to be used for encryption
     * warning     None
     */
    public String getKeyIdOptionValue() {
        return getParameterValue(kKeyIdOption);
    }
}
