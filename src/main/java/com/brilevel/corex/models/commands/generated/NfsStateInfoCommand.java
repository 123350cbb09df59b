/*
 * Describes the "nfs state info" command, which takes a single positional infolevel argument and
 * no options. The value is set and read through the inherited parameter accessors keyed by
 * kInfolevelArgument, and replies go to the shared GUIResponseFormatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsStateInfoCommand extends ApplianceCommand {
    /**
     * The accepted levels are listed only in the help text; the descriptor names kAny as its
     * validator rather than one built from that list.
     */
    public static CommandArgument kInfolevelArgument = new CommandArgument(ValueValidatorFactory.kAny, "infolevel", "addresses | servers | shares | cryptainers | access | mgmtstats | properties | messages | transactions | globals | stats | prof", "Infolevel");
    public static final String kName = "nfs state info";

    public NfsStateInfoCommand() {
        super(kName, "Show NFS subsystem state information", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        List arguments = new ArrayList();
        arguments.add(kInfolevelArgument);
        return arguments;
    }

    /**
     * The value is stored as given, so a level such as "stats" is sent as the string itself.
     */
    public void setInfolevelArgumentValue(String value) {
        setParameterValue(kInfolevelArgument, value);
    }

    public String getInfolevelArgumentValue() {
        return getParameterValue(kInfolevelArgument);
    }
}
