/*
 * Describes the command that syncs a CIFS Cryptainer's ACL, by default from the file server,
 * taking the Cryptainer path as its one positional argument. Three options adjust it. Push is a
 * flag handled through setOptionEnabled, while owner and dacl are on/off values handled as
 * strings. The constructor passes the lists, the GUI formatter and the text/gui content type to
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerAclSyncCommand extends ApplianceCommand {

    /**
     * The path argument uses ValueValidatorFactory.kAny. Its help text shows only the CIFS form,
     * unlike the cryptainer acl list path option, which also shows NFS.
     */
    public static CommandArgument kPathArgument = new CommandArgument(ValueValidatorFactory.kAny,
        "path", "Full CIFS Cryptainer path:        (CIFS): \\\\<server>\\<share>\\<path>", "Path");
    /**
     * Push takes no value. Its help text says it reverses the direction given in the command
     * description, syncing toward the file server instead.
     */
    public static CommandOption kPushOption = new CommandOption("push", true, null,
        "Sync Cryptainer ACL from DataFort to file server", false, "Push");
    /**
     * Owner and dacl use the kBoolOnOff validator but are still read and written as strings, so
     * callers pass the text form. The help text gives on as the default for both.
     */
    public static CommandOption kOwnerOption = new CommandOption("owner", false, ValueValidatorFactory.kBoolOnOff,
        "Sync the owner (default: on)", false, "Owner");
    public static CommandOption kDaclOption = new CommandOption("dacl", false, ValueValidatorFactory.kBoolOnOff,
        "Sync the DACL (default: on)", false, "Dacl");

    public static final String kName = "cryptainer acl sync";

    public CryptainerAclSyncCommand() {
        super(
            kName,
            "Sync CIFS Cryptainer ACL from file server to DataFort",
            createOptions(),
            createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /*****************************************************
     * ******************** Create Options ******************
     * **************************************************/

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();

        options.add(kPushOption);
        options.add(kOwnerOption);
        options.add(kDaclOption);

        return options;
    }

    /*****************************************************
     * ******************** Create Arguments ******************
     * **************************************************/

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<>();

        args.add(kPathArgument);

        return args;
    }


    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }

    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }

    public void setPushOptionEnabled(boolean enabled) {
        setOptionEnabled(kPushOption, enabled);
    }

    public boolean isPushOptionEnabled() {
        return isOptionEnabled(kPushOption);
    }

    public void setOwnerOptionValue(String value) {
        setParameterValue(kOwnerOption, value);
    }

    public String getOwnerOptionValue() {
        return getParameterValue(kOwnerOption);
    }

    public void setDaclOptionValue(String value) {
        setParameterValue(kDaclOption, value);
    }

    public String getDaclOptionValue() {
        return getParameterValue(kDaclOption);
    }
}
