/*
 * Describes the cryptainer rekey resume command to ApplianceCommand. It has a single owner option
 * and no positional arguments, and its replies go through the GUI formatter. The constructor hands
 * the name, description and the lists from createOptions and createArguments to the superclass.
 * The owner accessors then store and read the value under the static kOwnerOption key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerRekeyResumeCommand extends ApplianceCommand {

    public static CommandOption kOwnerOption =
            new CommandOption(
                    "owner",
                    false,
                    ValueValidatorFactory.kOwner,
                    "username[@domain]",
                    false,
                    "Owner");
    public static final String kName = "cryptainer rekey resume";

    public CryptainerRekeyResumeCommand() {
        // Null is passed for the notes text, so no extra note is given, unlike the restore and
        // rvall commands.
        super(
                kName,
                "Resume a paused Cryptainer rekey",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kOwnerOption);
        return list;
    }

    /**
     * Each call returns a new empty list, so this command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }

    /* summary     Specify owner of the cryptainer
     * warning     None
     */
    public void setOwnerOptionValue(String val_) {
        // The kOwnerOption object is the key shared with getOwnerOptionValue, so a value set here
        // is what that getter asks the superclass for.
        setParameterValue(kOwnerOption, val_);
    }

    /* summary     Specify owner of the cryptainer
     * warning     None
     */
    public String getOwnerOptionValue() {
        return getParameterValue(kOwnerOption);
    }
}
