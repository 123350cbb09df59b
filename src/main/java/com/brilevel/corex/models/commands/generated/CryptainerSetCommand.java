/*
 * Describes the cryptainer set command: a path argument and four settings options named descrip,
 * ipsec, securenfs and dcs. Each option carries a validator, so every option is handled as a
 * string value through setParameterValue and getParameterValue, never as a flag. The constructor
 * builds fresh lists from the static definitions and hands them to ApplianceCommand with no notes
 * text, the GUI formatter and "text/gui". Each option has a matching setter and getter keyed by
 * its static object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerSetCommand extends ApplianceCommand {

    /**
     * This has the same path definition as the other cryptainer commands: one line of help text,
     * with any value accepted by kAny.
     */
    public static CommandArgument kPathArgument =
            new CommandArgument(
                    ValueValidatorFactory.kAny,
                    "path",
                    "Full Cryptainer path: "
                            + "       (CIFS): \\\\<server>\\<share>\\<path> "
                            + "       (NFS):  <server>:<export>/<path>",
                    "Path");
    /**
     * The description text is free-form and accepted by kAny. Its help text and accessor summary
     * are both just "Description".
     */
    public static CommandOption kDescripOption =
            new CommandOption(
                    "descrip",
                    false,
                    ValueValidatorFactory.kAny,
                    "Description",
                    false,
                    "Descrip");
    /**
     * This option is validated by ValueValidatorFactory.kBoolOnOff instead of being a flag.
     * Callers therefore pass a string through setIpsecOptionValue; there is no enable method for
     * it.
     */
    public static CommandOption kIpsecOption =
            new CommandOption(
                    "ipsec",
                    false,
                    ValueValidatorFactory.kBoolOnOff,
                    "Require IPsec",
                    false,
                    "Ipsec");
    /**
     * This is the same kBoolOnOff string form as ipsec, set through setSecurenfsOptionValue.
     */
    public static CommandOption kSecurenfsOption =
            new CommandOption(
                    "securenfs",
                    false,
                    ValueValidatorFactory.kBoolOnOff,
                    "Require Secure NFS",
                    false,
                    "Securenfs");
    /**
     * This also takes a kBoolOnOff string. Its help text states the default of off, but this class
     * holds no default value.
     */
    public static CommandOption kDcsOption =
            new CommandOption(
                    "dcs",
                    false,
                    ValueValidatorFactory.kBoolOnOff,
                    "Require DCS on clients (default: off)",
                    false,
                    "Dcs");
    public static final String kName = "cryptainer set";

    public CryptainerSetCommand() {
        super(
                kName,
                "Change Cryptainer settings",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * The four options are handed to ApplianceCommand in the order added: descrip, ipsec,
     * securenfs, dcs.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kDescripOption);
        list.add(kIpsecOption);
        list.add(kSecurenfsOption);
        list.add(kDcsOption);
        return list;
    }

    /**
     * The only positional argument is the path. Static initialization sets it before this method
     * is called.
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

    /* summary     Description
     * warning     None
     */
    public void setDescripOptionValue(String val_) {
        setParameterValue(kDescripOption, val_);
    }

    /* summary     Description
     * warning     None
     */
    public String getDescripOptionValue() {
        return getParameterValue(kDescripOption);
    }

    /* summary     Require IPsec
     * warning     None
     */
    public void setIpsecOptionValue(String val_) {
        // The string is stored under kIpsecOption. The getter below returns it under the same key.
        setParameterValue(kIpsecOption, val_);
    }

    /* summary     Require IPsec
     * warning     None
     */
    public String getIpsecOptionValue() {
        return getParameterValue(kIpsecOption);
    }

    /* summary     Require Secure NFS
     * warning     None
     */
    public void setSecurenfsOptionValue(String val_) {
        setParameterValue(kSecurenfsOption, val_);
    }

    /* summary     Require Secure NFS
     * warning     None
     */
    public String getSecurenfsOptionValue() {
        return getParameterValue(kSecurenfsOption);
    }

    /* summary     Require DCS on clients (default: off)
     * warning     None
     */
    public void setDcsOptionValue(String val_) {
        // The string is stored under kDcsOption. It is read back by getDcsOptionValue.
        setParameterValue(kDcsOption, val_);
    }

    /* summary     Require DCS on clients (default: off)
     * warning     None
     */
    public String getDcsOptionValue() {
        return getParameterValue(kDcsOption);
    }
}
