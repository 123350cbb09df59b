/*
 * Describes the command that changes a collection's settings, taking a name and a collection id as
 * positional arguments and no options. The constructor hands the lists, the GUI formatter and the
 * text/gui content type to ApplianceCommand. The accessors then store and return the two string
 * values in the base class under the static argument descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionSetCommand extends ApplianceCommand {

    /**
     * ValueValidatorFactory.kName is the factory's field and is unrelated to this class's own
     * kName, which holds the command string "collection set".
     */
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName,
        "name", "Collection name", "Name");
    public static CommandArgument kCollectionIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
        "collection-id", "Collection id 0x[64-bit hex]", "Collection Id");

    public static final String kName = "collection set";

    public CollectionSetCommand() {
        super(
            kName,
            "Set collection settings",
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

        // Name is listed before collection id, so it is the first entry in the argument list given
        // to the base class.
        args.add(kNameArgument);
        args.add(kCollectionIdArgument);

        return args;
    }


    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public void setCollectionIdArgumentValue(String value) {
        setParameterValue(kCollectionIdArgument, value);
    }

    public String getCollectionIdArgumentValue() {
        return getParameterValue(kCollectionIdArgument);
    }
}
