/*
 * Describes the "system crypto secretshare getclustertoken" command, passing its name, help text,
 * usage text, the shared GUIResponseFormatter instance and the "text/gui" type to
 * ApplianceCommand. Options and arguments are both empty lists, so the two or three card IDs shown
 * in the usage line are not modelled as CommandArgument objects and have no typed accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoSecretshareGetclustertokenCommand extends ApplianceCommand {

    public static final String kName = "system crypto secretshare getclustertoken";

    public SystemCryptoSecretshareGetclustertokenCommand() {
        super(
            kName,
            "Get a secret shared cluster token from a remote master potential member. The secretsharing is done using the specified recovery cards",
            createOptions(), createArguments(),
            "<drtkn1ID1> <drtknID2> [drtknID3] \n "+
            "drtknID3 is necessary iff the recovery scheme is 3/5",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * Builds a new list on each call, so two instances never hold the same list object.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
