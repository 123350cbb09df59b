/*
 * Describes the command that lists Cryptainer permissions, which has no positional arguments and
 * eleven options covering paging, filtering by principal, permission, path or handle, and output
 * shape. The three options built with the second constructor flag set to true
 * (show-all-principals, effective and primary-only) are driven by setOptionEnabled and
 * isOptionEnabled. The rest carry string values through setParameterValue and getParameterValue.
 * The constructor also passes ApplianceCommand a notes string that points to the cryptainer list
 * command, the GUI formatter and the text/gui content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerAclListCommand extends ApplianceCommand {

    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * Count-only is built like a value option, with no validator and no help text, and its
     * accessors take and return a string rather than a boolean.
     */
    public static CommandOption kCountOnlyOption = new CommandOption("count-only", false, null,
        null, false, "Count Only");
    public static CommandOption kPrincipalOption = new CommandOption("principal", false, null,
        "Permitted user or group [username][@domain] or [groupname][@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")", false, "Principal");
    public static CommandOption kSpecifyOption = new CommandOption("specify", false, ValueValidatorFactory.kAny,
        "search for 'user' or 'group' only", false, "Specify");
    /**
     * Perm has no validator. Its help text names the permissions access, read, write,
     * change-perms, delete and owner, and defines access as read plus write.
     */
    public static CommandOption kPermOption = new CommandOption("perm", false, null,
        "Permitted user permissions - access,read,write,change-perms,delete,owner  (where access=read,write)", false, "Perm");
    public static CommandOption kShowAllPrincipalsOption = new CommandOption("show-all-principals", true, null,
        "Show all principals", false, "Show All Principals");
    public static CommandOption kEffectiveOption = new CommandOption("effective", true, null,
        "Calculate effective ACLs for the specified user or group (mutually exclusive with -a)", false, "Effective");
    /**
     * In the source each backslash is doubled, so the literal "\\\\<server>" appears in the help
     * text as \\<server>. The help text also says '*' may stand for any bracketed part of the CIFS
     * or NFS form.
     */
    public static CommandOption kPathOption = new CommandOption("path", false, ValueValidatorFactory.kAny,
        "Full Cryptainer path (with wildcards):        (CIFS): \\\\<server>\\<share>\\<path>        (NFS):  <server>:<export>/<path>        Use '*' as wildcards for <bracketed> values", false, "Path");
    /**
     * Handle is the only option in this command that uses the 64-bit hex validator.
     */
    public static CommandOption kHandleOption = new CommandOption("handle", false, ValueValidatorFactory.k64BitHex,
        "Cryptainer handle 0x[64-bit hex]", false, "Handle");
    public static CommandOption kPrimaryOnlyOption = new CommandOption("primary-only", true, null,
        "List primary Cryptainer paths only (i.e. no aliases)", false, "Primary Only");

    public static final String kName = "cryptainer acl list";

    public CryptainerAclListCommand() {
        // The notes string starts with a newline and is split across two literals joined with +.
        // The result is one string that refers readers to the cryptainer list command for how
        // --path behaves.
        super(
            kName,
            "List Cryptainer permissions",
            createOptions(),
            createArguments(),
            "\nNotes:\n  1. The --path option operates in the same way as in the " +
                "cryptainer list command.",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /*****************************************************
     * ******************** Create Options ******************
     * **************************************************/

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();

        // Options are added in declaration order, and no arguments are added, so the whole query
        // is expressed through these eleven options.
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kCountOnlyOption);
        options.add(kPrincipalOption);
        options.add(kSpecifyOption);
        options.add(kPermOption);
        options.add(kShowAllPrincipalsOption);
        options.add(kEffectiveOption);
        options.add(kPathOption);
        options.add(kHandleOption);
        options.add(kPrimaryOnlyOption);

        return options;
    }

    /*****************************************************
     * ******************** Create Arguments ******************
     * **************************************************/

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<>();

        return args;
    }


    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    public void setCountOnlyOptionValue(String value) {
        setParameterValue(kCountOnlyOption, value);
    }

    public String getCountOnlyOptionValue() {
        return getParameterValue(kCountOnlyOption);
    }

    public void setPrincipalOptionValue(String value) {
        setParameterValue(kPrincipalOption, value);
    }

    public String getPrincipalOptionValue() {
        return getParameterValue(kPrincipalOption);
    }

    public void setSpecifyOptionValue(String value) {
        setParameterValue(kSpecifyOption, value);
    }

    public String getSpecifyOptionValue() {
        return getParameterValue(kSpecifyOption);
    }

    public void setPermOptionValue(String value) {
        setParameterValue(kPermOption, value);
    }

    public String getPermOptionValue() {
        return getParameterValue(kPermOption);
    }

    /**
     * These are flag-style accessors: unlike the value setters above, they take a boolean and go
     * through setOptionEnabled.
     */
    public void setShowAllPrincipalsOptionEnabled(boolean enabled) {
        setOptionEnabled(kShowAllPrincipalsOption, enabled);
    }

    public boolean isShowAllPrincipalsOptionEnabled() {
        return isOptionEnabled(kShowAllPrincipalsOption);
    }

    public void setEffectiveOptionEnabled(boolean enabled) {
        setOptionEnabled(kEffectiveOption, enabled);
    }

    public boolean isEffectiveOptionEnabled() {
        return isOptionEnabled(kEffectiveOption);
    }

    public void setPathOptionValue(String value) {
        setParameterValue(kPathOption, value);
    }

    public String getPathOptionValue() {
        return getParameterValue(kPathOption);
    }

    public void setHandleOptionValue(String value) {
        setParameterValue(kHandleOption, value);
    }

    public String getHandleOptionValue() {
        return getParameterValue(kHandleOption);
    }

    public void setPrimaryOnlyOptionEnabled(boolean enabled) {
        setOptionEnabled(kPrimaryOnlyOption, enabled);
    }

    public boolean isPrimaryOnlyOptionEnabled() {
        return isOptionEnabled(kPrimaryOnlyOption);
    }
}
