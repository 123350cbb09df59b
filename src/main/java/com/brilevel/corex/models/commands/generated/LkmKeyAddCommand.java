/*
 * Defines the "lkm key add" command. It declares no options or arguments, so its input form is
 * given only in the help text passed to ApplianceCommand. That form is a version, key class name,
 * key format name and key id, followed by zero or more five-field attribute groups: type,
 * primary-key flag, name, display name and value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyAddCommand
        extends ApplianceCommand {
    public final static String kName = "lkm key add";

    public LkmKeyAddCommand() {
        // The help example passes version 0, a class name, a format name and key id 1289abef, then
        // one attribute group: type xsd:string, is_primary_key false, name key_name, display name
        // "Name", and a quoted value. The list that follows gives the allowed attr_type values:
        // twelve xsd types, or any key class name.
        super(kName, "Add lkm key objects", createOptions(),
                createArguments(),
                "       <version> <key_class_name> <key_format_name> <key_id>" +
                        "\n       [<attr_type> <is_primary_key> <attr_name> <attr_display_name> <attr_value> ]*" +
                        "\n\n" +
                        "Example:" +
                        "\n    lkm key add 0 kcn.1991-03.com.yoyodyne:yoyokey kfn.1991-03.com.yoyodyne:yoyokey:1.0 1289abef" +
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
     * Returns an empty list even though the help text names positional fields; none of those
     * fields is declared as a CommandArgument here.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
