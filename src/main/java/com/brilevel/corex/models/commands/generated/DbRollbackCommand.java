package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command "db rollback". It takes no options or arguments. Output uses the shared GUI formatter as
 * "text/gui".
 */
public class DbRollbackCommand extends ApplianceCommand {

    public static final String kName = "db rollback";

    public DbRollbackCommand() {
        super(
                kName,
                "Rollback the current transaction",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        return list;
    }

    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }
}
