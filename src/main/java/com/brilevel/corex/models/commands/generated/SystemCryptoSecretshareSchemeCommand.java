/*
 * Models the "system crypto secretshare scheme" command, which takes a single rec_scheme argument
 * and no options. The static argument is put in the argument list given to ApplianceCommand and is
 * the key the get and set methods pass to the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoSecretshareSchemeCommand extends ApplianceCommand {

    /**
     * Unlike most arguments in these commands it has no validator and a null description, so
     * nothing in this class limits which scheme strings are accepted.
     */
    public static CommandArgument kRecSchemeArgument = new CommandArgument(
            (ValueValidator) null,
            "rec_scheme",
            null,
            "Rec_scheme");
    public static final String kName = "system crypto secretshare scheme";

    public SystemCryptoSecretshareSchemeCommand() {
        super(
            kName,
            "Set the recovery secret sharing scheme for this Appliance",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kRecSchemeArgument);
        return arguments;
    }

    /**
     * Stores the string as given; this method does no parsing or checking of the scheme.
     */
    public void setRecSchemeArgumentValue(String value) {
        setParameterValue(kRecSchemeArgument, value);
    }

    public String getRecSchemeArgumentValue() {
        return getParameterValue(kRecSchemeArgument);
    }
}
