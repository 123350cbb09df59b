/*
 * Describes the cryptainer status command, which has four options and no positional arguments.
 * all, ipsec and securenfs are built with true as their second argument and no validator, and they
 * are toggled through setOptionEnabled and isOptionEnabled. path is built with false and kAny, and
 * it carries a string through setParameterValue and getParameterValue. The constructor passes
 * fresh lists of these static definitions to ApplianceCommand with no notes text, the GUI
 * formatter and "text/gui".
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

public class CryptainerStatusCommand extends ApplianceCommand {

    /**
     * The true second argument and the null validator go with the boolean accessors below, so this
     * option holds no string value.
     */
    public static CommandOption kAllOption =
            new CommandOption(
                    "all",
                    true,
                    (ValueValidator) null,
                    "Specify all cryptainers",
                    false,
                    "All");
    /**
     * This is a path given as an option value rather than a positional argument, as in the other
     * cryptainer commands. Any string passes kAny.
     */
    public static CommandOption kPathOption =
            new CommandOption(
                    "path",
                    false,
                    ValueValidatorFactory.kAny,
                    "Specify a particular cryptainer by path",
                    false,
                    "Path");
    /**
     * Like all, this option is a flag with no validator. It is read with isIpsecOptionEnabled.
     */
    public static CommandOption kIpsecOption =
            new CommandOption(
                    "ipsec",
                    true,
                    (ValueValidator) null,
                    "Check status on IPsec",
                    false,
                    "Ipsec");
    public static CommandOption kSecurenfsOption =
            new CommandOption(
                    "securenfs",
                    true,
                    (ValueValidator) null,
                    "Check status on Secure NFS",
                    false,
                    "Securenfs");
    public static final String kName = "cryptainer status";

    public CryptainerStatusCommand() {
        super(
                kName,
                "Check Cryptainer status",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * The options are handed to ApplianceCommand in the order added: all, path, ipsec, securenfs.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kAllOption);
        list.add(kPathOption);
        list.add(kIpsecOption);
        list.add(kSecurenfsOption);
        return list;
    }

    /**
     * Each call returns a new empty list, so the command has no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }

    /* summary     Specify all cryptainers
     * warning     None
     */
    public void setAllOptionEnabled(boolean enabled) {
        // This toggles the flag through setOptionEnabled instead of storing a value. It pairs with
        // isAllOptionEnabled, which uses the same kAllOption key.
        setOptionEnabled(kAllOption, enabled);
    }

    /* summary     Specify all cryptainers
     * warning     None
     */
    public boolean isAllOptionEnabled() {
        return isOptionEnabled(kAllOption);
    }

    /* summary     Specify a particular cryptainer by path
     * warning     None
     */
    public void setPathOptionValue(String val_) {
        // The path string is stored under kPathOption, the key getPathOptionValue reads.
        setParameterValue(kPathOption, val_);
    }

    /* summary     Specify a particular cryptainer by path
     * warning     None
     */
    public String getPathOptionValue() {
        return getParameterValue(kPathOption);
    }

    /* summary     Check status on IPsec
     * warning     None
     */
    public void setIpsecOptionEnabled(boolean enabled) {
        // This is the same flag pattern as all, keyed by kIpsecOption.
        setOptionEnabled(kIpsecOption, enabled);
    }

    /* summary     Check status on IPsec
     * warning     None
     */
    public boolean isIpsecOptionEnabled() {
        return isOptionEnabled(kIpsecOption);
    }

    /* summary     Check status on Secure NFS
     * warning     None
     */
    public void setSecurenfsOptionEnabled(boolean enabled) {
        // This is the same flag pattern, keyed by kSecurenfsOption.
        setOptionEnabled(kSecurenfsOption, enabled);
    }

    /* summary     Check status on Secure NFS
     * warning     None
     */
    public boolean isSecurenfsOptionEnabled() {
        return isOptionEnabled(kSecurenfsOption);
    }
}
