/*
 * Describes the appliance command that adds an item to a collection. It takes a collection id and
 * an item id as arguments, both checked by the 64-bit hex validator, and has no options. The
 * constructor hands ApplianceCommand the name, the help text, the lists from the static builders,
 * the formatter from GUIResponseFormatter.getInstance() and the text/gui content type. The typed
 * accessors then write and read string values in the base class, keyed by the static argument
 * descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionItemAddCommand extends ApplianceCommand {

    /**
     * The descriptors are static and not final, so all instances share them and pass them to the
     * base class as the key for each value.
     */
    public static CommandArgument kCollectionIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "collection-id", "Collection id 0x[64-bit hex]", "Collection Id");
    public static CommandArgument kItemIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "item-id", "Item id 0x[64-bit hex]", "Item Id");

    public static final String kName = "collection item add";

    public CollectionItemAddCommand() {
        // The option and argument builders are static because an argument to super() cannot call
        // instance methods.
        super(
            kName,
            "Add an item to a collection",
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
