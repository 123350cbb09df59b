/*
 * Wraps "iscsi cryptainer set", which changes a cryptainer's settings. One cryptainer id argument
 * selects the cryptainer, and two value options, name and metadata, carry the new settings. The
 * values live in ApplianceCommand, and the accessors only forward them, keyed by static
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

public class IscsiCryptainerSetCommand extends ApplianceCommand {

    public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
    /**
     * kAny lets it accept any text. It has the same text as the restore command's name option but
     * is a distinct object.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Cryptainer name", false, "Name");
    /**
     * Validated by kOnOff; its help text shows the two words off and on.
     */
    public static CommandOption kMetadataOption = new CommandOption("metadata", false, ValueValidatorFactory.kOnOff, "<off|on>", false, "Metadata");

    public static final String kName = "iscsi cryptainer set";

    public IscsiCryptainerSetCommand() {
        super("iscsi cryptainer set", "Change Cryptainer settings", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * The name option is added before the metadata option.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNameOption);
        options.add(kMetadataOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCryptainerIdArgument);
        return arguments;
    }

    public void setCryptainerIdArgumentValue(String value) {
        setParameterValue(kCryptainerIdArgument, value);
    }

    public String getCryptainerIdArgumentValue() {
        return getParameterValue(kCryptainerIdArgument);
    }

    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }

    /**
     * Takes the word as a string, for example "on". This method does no checking.
     */
    public void setMetadataOptionValue(String value) {
        setParameterValue(kMetadataOption, value);
    }

    public String getMetadataOptionValue() {
        return getParameterValue(kMetadataOption);
    }

}
