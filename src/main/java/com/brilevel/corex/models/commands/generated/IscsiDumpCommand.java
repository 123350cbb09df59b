/*
 * Defines the "iscsi dump" command, which takes no parameters; its help text says it dumps iSCSI
 * kernel state. It has no arguments or options, so it adds no accessors and only registers empty
 * lists with the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiDumpCommand extends ApplianceCommand {

    public static final String kName = "iscsi dump";

    public IscsiDumpCommand() {
        super("iscsi dump", "Dump iSCSI Kernel State", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Both factories return new empty lists rather than null, giving ApplianceCommand the same
     * kind of lists the other commands pass.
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
