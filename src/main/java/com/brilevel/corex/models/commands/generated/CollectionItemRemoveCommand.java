/*
 * Describes the appliance command that removes an item from a collection. It has a collection id
 * argument and an item id argument, both checked by the 64-bit hex validator, and an empty option
 * list. The constructor gives ApplianceCommand the command name, help text, the newly built option
 * and argument lists, no notes, the formatter from GUIResponseFormatter.getInstance() and the
 * text/gui content type. The accessors then move string values in and out of the base class under
 * the static argument descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionItemRemoveCommand extends ApplianceCommand {

    public static CommandArgument kCollectionIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "collection-id", "Collection id 0x[64-bit hex]", "Collection Id");
    public static CommandArgument kItemIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "item-id", "Item id 0x[64-bit hex]", "Item Id");

    public static final String kName = "collection item remove";

    public CollectionItemRemoveCommand() {
        super(
            kName,
            "Remove an item from a collection",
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
        // Each call returns a new empty list, so the base class is never handed a list shared with
        // another command, although the descriptors inside such lists are shared.
        List<CommandOption> options = new ArrayList<>();

        return options;
    }

    /*****************************************************
     * ******************** Create Arguments ******************
     * **************************************************/

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<>();

        // The order matches CollectionItemAddCommand: collection id, then item id.
        args.add(kCollectionIdArgument);
        args.add(kItemIdArgument);

        return args;
    }


    public void setCollectionIdArgumentValue(String value) {
        setParameterValue(kCollectionIdArgument, value);
    }

    public String getCollectionIdArgumentValue() {
        return getParameterValue(kCollectionIdArgument);
    }

    public void setItemIdArgumentValue(String value) {
        setParameterValue(kItemIdArgument, value);
    }

    public String getItemIdArgumentValue() {
        return getParameterValue(kItemIdArgument);
    }
}
