/*
 * Defines the "lkm key attribute add" command, which takes four positional arguments: the type,
 * primary-key flag, name and display name of a new key attribute. The static CommandArgument
 * fields exist from class initialization, and createArguments adds them to the list during the
 * super call. Each setter and getter pair passes its own field to the base class's parameter
 * methods, so a caller sets and reads a value through the field that declares it.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyAttributeAddCommand
        extends ApplianceCommand {
    public static CommandArgument kAttrTypeArgument = new
            CommandArgument(
            ValueValidatorFactory.kAny, "attr_type", "Key attribute type", "Attr_type");
    /**
     * The key add help text shows this field given as false. This class passes the value on as a
     * string and does not turn it into a boolean.
     */
    public static CommandArgument kIsPrimaryKeyArgument = new
            CommandArgument(
            ValueValidatorFactory.kAny, "is_primary_key", "Whether attribute is a handler", "Is_primary_key");
    public static CommandArgument kAttrNameArgument = new
            CommandArgument(
            ValueValidatorFactory.kAny, "attr_name", "Key attribute name", "Attr_name");
    public static CommandArgument kAttrDisplayNameArgument = new
            CommandArgument(
            ValueValidatorFactory.kAny, "attr_display_name", "Key attribute display name", "Attr_display_name");
    public final static String kName = "lkm key attribute add";

    /**
     * No help text is passed (null), so the descriptions on the four argument fields are the only
     * per-field text this class supplies.
     */
    public LkmKeyAttributeAddCommand() {
        super(kName, "Add a new key attribute", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Static, since it runs inside super(...). The order here is attr_type, is_primary_key,
     * attr_name, attr_display_name, which matches the first four fields of each attribute group in
     * the key add help text. This command has no attr_value field.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kAttrTypeArgument);
        arguments.add(kIsPrimaryKeyArgument);
        arguments.add(kAttrNameArgument);
        arguments.add(kAttrDisplayNameArgument);
        return arguments;
    }

    /**
     * Each setter passes the string on as given; this class does no conversion or checking itself.
     */
    public void setAttrTypeArgumentValue(String value) {
        setParameterValue(kAttrTypeArgument, value);
    }

    public String getAttrTypeArgumentValue() {

        return getParameterValue(kAttrTypeArgument);
    }

    public void setIsPrimaryKeyArgumentValue(String value) {
        setParameterValue(kIsPrimaryKeyArgument, value);
    }

    public String getIsPrimaryKeyArgumentValue() {

        return getParameterValue(kIsPrimaryKeyArgument);
    }

    public void setAttrNameArgumentValue(String value) {
        setParameterValue(kAttrNameArgument, value);
    }

    public String getAttrNameArgumentValue() {

        return getParameterValue(kAttrNameArgument);
    }

    public void setAttrDisplayNameArgumentValue(String value) {
        setParameterValue(kAttrDisplayNameArgument, value);
    }

    public String getAttrDisplayNameArgumentValue() {

        return getParameterValue(kAttrDisplayNameArgument);
    }

}
