/*
 * Describes the appliance command that moves an item to a collection. It takes an item id and a
 * collection id, both validated as 64-bit hex, and has no options. Construction passes the static
 * option and argument lists, the formatter from GUIResponseFormatter.getInstance() and the
 * text/gui content type up to ApplianceCommand. Afterwards the getters and setters store and fetch
 * string values in the base class under the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionItemMoveCommand extends ApplianceCommand {

    /**
     * These are separate descriptor objects from the same-named fields in
     * CollectionItemAddCommand, even though their name, validator and help text match.
     */
    public static CommandArgument kItemIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "item-id", "Item id 0x[64-bit hex]", "Item Id");
    public static CommandArgument kCollectionIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "collection-id", "Collection id 0x[64-bit hex]", "Collection Id");

    public static final String kName = "collection item move";

    public CollectionItemMoveCommand() {
        super(
            kName,
            "Move an item to a collection",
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

        // Item id comes first here, the reverse of the add and remove commands, so the argument
        // list given to the base class holds item-id, then collection-id.
        args.add(kItemIdArgument);
        args.add(kCollectionIdArgument);

        return args;
    }


    public void setItemIdArgumentValue(String value) {
        setParameterValue(kItemIdArgument, value);
    }

    public String getItemIdArgumentValue() {
        return getParameterValue(kItemIdArgument);
    }

    public void setCollectionIdArgumentValue(String value) {
        setParameterValue(kCollectionIdArgument, value);
    }

    public String getCollectionIdArgumentValue() {
        return getParameterValue(kCollectionIdArgument);
    }
}
