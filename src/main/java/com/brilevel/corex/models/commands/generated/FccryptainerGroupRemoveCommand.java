/*
 * Describes the appliance command that removes a Cryptainer group. The constructor gives the base
 * ApplianceCommand its name, help text, an empty option list, a one-entry argument list and the
 * GUI formatter with content type text/gui. Callers fill the single name argument through the
 * typed setter and read it back through the getter.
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
public class FccryptainerGroupRemoveCommand extends ApplianceCommand {

    /**
     * super() runs before the instance exists, so the option and argument lists must come from
     * static helpers. The static descriptors those helpers read are already set when the class
     * loads.
     */
    public FccryptainerGroupRemoveCommand() {
        super(kName, "Remove a Cryptainer group", createOptions(), createArguments(), 
            null, GUIResponseFormatter.getInstance(), "text/gui", 
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kNameArgument);
        return args;
    }


    public static CommandArgument kNameArgument =
       new CommandArgument(ValueValidatorFactory.kName, "name", "Cryptainer group name", "Name");

    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }


    public static final String kName = "fccryptainer group remove";
}
