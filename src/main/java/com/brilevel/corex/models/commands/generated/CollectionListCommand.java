/*
 * Describes the query command that lists collections, which has no positional arguments and five
 * optional filters and paging controls: offset, limit, name, type and collection id. Unlike the
 * other collection commands, it formats its response with its own XSDCommandObjectAdapterFormatter
 * built from the command name and declares text/xml as its content type. Callers set any subset of
 * the option values as strings through the typed setters. The base class holds those values keyed
 * by the static option descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class CollectionListCommand extends ApplianceCommand {

    /**
     * Offset and limit use the 32-bit integer validator. Their help text says a negative offset
     * steps backward, a limit of zero means no limit and a negative limit selects a backward
     * range.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny,
        "Collection name", false, "Name");
    /**
     * Type has no validator object; its allowed words hba, cryptainer and device appear only in
     * the help text.
     */
    public static CommandOption kTypeOption = new CommandOption("type", false, null,
        "<hba|cryptainer|device>", false, "Type");
    public static CommandOption kCollectionIdOption = new CommandOption("collection-id", false, ValueValidatorFactory.k64BitHex,
        "Collection id 0x[64-bit hex]", false, "Collection Id");

    public static final String kName = "collection list";

    public CollectionListCommand() {
        // A new formatter is created for each instance, built from the same "collection list"
        // string that names the command and paired with the text/xml content type.
        super(
            kName,
            "List all collections",
            createOptions(),
            createArguments(),
            null,
            new XSDCommandObjectAdapterFormatter(kName),
            "text/xml",
            true);
    }

    /*****************************************************
     * ******************** Create Options ******************
     * **************************************************/

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();

        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNameOption);
        options.add(kTypeOption);
        options.add(kCollectionIdOption);

        return options;
    }

    /*****************************************************
     * ******************** Create Arguments ******************
     * **************************************************/

    private static List<CommandArgument> createArguments() {
        // The argument list stays empty, so every input to this command comes through options.
        List<CommandArgument> args = new ArrayList<>();

        return args;
    }


    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    public void setTypeOptionValue(String value) {
        setParameterValue(kTypeOption, value);
    }

    public String getTypeOptionValue() {
        return getParameterValue(kTypeOption);
    }

    public void setCollectionIdOptionValue(String value) {
        setParameterValue(kCollectionIdOption, value);
    }

    public String getCollectionIdOptionValue() {
        return getParameterValue(kCollectionIdOption);
    }
}
