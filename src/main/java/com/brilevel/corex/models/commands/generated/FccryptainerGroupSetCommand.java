/*
 * Describes the command that changes the settings of an existing Cryptainer group, chosen by the
 * positional name argument. Three settings are declared as options, each tied to a
 * ValueValidatorFactory entry: a new name, metadata off or on, and auth off, dha or dcs. A caller
 * fills the argument and any wanted options through the typed setters. The GUI formatter with
 * text/gui handles the reply.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

//====================================================
//
// !!!! WARNING: this is a GENERATED class - DO NOT modify !!!!
//
//====================================================
public class FccryptainerGroupSetCommand extends ApplianceCommand {

    public FccryptainerGroupSetCommand() {
        super(kName, "Set Cryptainer group settings", createOptions(), createArguments(), 
            null, GUIResponseFormatter.getInstance(), "text/gui", 
            true);
    }

    /**
     * Options go in the order name, metadata, auth. Dropping one from this list removes it from
     * what the base class is given, even though its static descriptor and accessors would remain.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNameOption);
        options.add(kMetadataOption);
        options.add(kAuthOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kNameArgument);
        return args;
    }


    /**
     * This argument selects the group to change, while kNameOption below carries its new name.
     * Both use the flag text 'name' and the label 'Name', but they are separate descriptor
     * objects, so the argument and option accessors reach different parameters.
     */
    public static CommandArgument kNameArgument =
       new CommandArgument(ValueValidatorFactory.kName, "name", "Cryptainer group name", "Name");

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }

    public static CommandOption kNameOption = 
        new CommandOption("name", false, ValueValidatorFactory.kName, "Cryptainer group new name", false, "Name");
    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() {
         return getParameterValue(kNameOption);
    }

    public static CommandOption kMetadataOption = 
        new CommandOption("metadata", false, ValueValidatorFactory.kOnOff, "<off|on>", false, "Metadata");
    public void setMetadataOptionValue(String value) {
        setParameterValue(kMetadataOption, value);
    }

    public String getMetadataOptionValue() {
         return getParameterValue(kMetadataOption);
    }

    public static CommandOption kAuthOption = 
        new CommandOption("auth", false, ValueValidatorFactory.kOffDhaDcs, "<off|dha|dcs>", false, "Auth");
    public void setAuthOptionValue(String value) {
        setParameterValue(kAuthOption, value);
    }

    public String getAuthOptionValue() {
         return getParameterValue(kAuthOption);
    }


    public static final String kName = "fccryptainer group set";
}
