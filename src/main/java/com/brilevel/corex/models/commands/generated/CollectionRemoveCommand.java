/*
 * Describes the appliance command that removes a whole collection, identified by one 64-bit hex
 * collection id argument, with no options. The constructor passes the static lists, the formatter
 * from GUIResponseFormatter.getInstance() and the text/gui content type to ApplianceCommand. The
 * single getter and setter pair then reads and writes the id in the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionRemoveCommand extends ApplianceCommand {

    /**
     * This is the only argument; its validator, name and help text match the collection id used by
     * the item add, move and remove commands.
     */
    public static CommandArgument kCollectionIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "collection-id", "Collection id 0x[64-bit hex]", "Collection Id");

    public static final String kName = "collection remove";

    /**
     * The constructor takes no parameters, so every instance starts from the same static
     * descriptors and the same fixed help text and content type.
     */
    public CollectionRemoveCommand() {
        super(
            kName,
            "Remove a collection",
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

        return options;
    }

    /*****************************************************
     * ******************** Create Arguments ******************
     * **************************************************/

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<>();

        args.add(kCollectionIdArgument);

        return args;
    }


    public void setCollectionIdArgumentValue(String value) {
        setParameterValue(kCollectionIdArgument, value);
    }

    public String getCollectionIdArgumentValue() {
        return getParameterValue(kCollectionIdArgument);
    }
}
