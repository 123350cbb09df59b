/*
 * Defines the "lkm key delete" command, described as removing a single key object. Like the add
 * command, it declares no options or arguments, and its help text gives the same input form:
 * version, key class name, key format name and key id, then zero or more five-field attribute
 * groups.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyDeleteCommand
        extends ApplianceCommand {
    public final static String kName = "lkm key delete";

    public LkmKeyDeleteCommand() {
        // Apart from the command name in the example, this help text matches the key add
        // command's, including the example attribute group and the list of twelve xsd attr_type
        // values plus any key class name.
        super(kName, "Remove single lkm key object", createOptions(),
                createArguments(), "       <version> <key_class_name> <key_format_name> <key_id>" +
                "\n       [<attr_type> <is_primary_key> <attr_name> <attr_display_name> <attr_value> ]*" +
                "\n\n" +
                "Example:" +
                "\n    lkm key delete 0 kcn.1991-03.com.yoyodyne:yoyokey kfn.1991-03.com.yoyodyne:yoyokey:1.0 1289abef" +
                "\n                xsd:string false key_name \"Name\" \"My Yoyo Key\"" +
                "\n\n" +
                "Supported attr_type:\n" +
                "    * xsd:string\n" +
                "    * xsd:hexBinary\n" +
                "    * xsd:byte\n" +
                "    * xsd:unsignedByte\n" +
                "    * xsd:short\n" +
                "    * xsd:unsignedShort\n" +
                "    * xsd:int\n" +
                "    * xsd:unsignedInt\n" +
                "    * xsd:long\n" +
                "    * xsd:unsignedLong\n" +
                "    * xsd:unixTime\n" +
                "    * xsd:longUnixTime\n" +
                "    * any <key_class_name>", GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Empty, so none of the fields in the help text is declared as a CommandArgument.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
