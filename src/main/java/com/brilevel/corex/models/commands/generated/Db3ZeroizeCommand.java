/*
 * Describes the db3 zeroize command, which takes no options or arguments. The constructor passes
 * its name, description, empty lists and null notes to ApplianceCommand. Replies are formatted as
 * "text/xml" by a new XSDCommandObjectAdapterFormatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class Db3ZeroizeCommand extends ApplianceCommand {

    public static final String kName = "db3 zeroize";

    public Db3ZeroizeCommand() {
        // The formatter is built from the literal "db3 zeroize", which matches kName but is not
        // read from it.
        super(
                kName,
                "Zeroizes DB3 data",
                createOptions(),
                createArguments(),
                (String) null,
                new XSDCommandObjectAdapterFormatter("db3 zeroize"),
                "text/xml",
                true);
    }

    /**
     * Each call returns a new empty list, so there are no options.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        return list;
    }

    /**
     * Each call returns an empty list, so the command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }
}
