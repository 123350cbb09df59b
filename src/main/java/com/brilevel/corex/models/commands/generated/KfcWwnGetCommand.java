/*
 * Defines the "kfc wwn get" command, which displays the Fibre Channel WWNs and takes one valued
 * option, fcsite-idx, and no positional arguments. The constructor fixes the name, description,
 * lists and GUI defaults in one super call. The setter and getter move the option value through
 * the inherited parameter store.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcWwnGetCommand extends ApplianceCommand {
    public static CommandOption kFcsiteIdxOption = new CommandOption(
            "fcsite-idx",// parameter name 
            false,// is flag 
            null,// value validator 
            null,// description 
            false,// is optional 
            "Fcsite Idx");// userlabel 
    
    /**
     * Passed as the command name in the super call. Setting WWNs is a separate class with its own
     * name.
     */
    public static final String kName = "kfc wwn get";

    public KfcWwnGetCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Display DataFort's Fibre Channel WWNs",
            // command options 
            createOptions(),
            // command arguments 
            createArguments(),
            // commandUserLabel 
            null,
            // default response formatter 
            GUIResponseFormatter.getInstance(),
            // default response mimetype 
            "text/gui",
            // has history 
            true);
    }

    /**
     * Returns a new single-option list on each call, holding the shared kFcsiteIdxOption.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kFcsiteIdxOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    /**
     * Unlike in the set command, fcsite-idx here is an option rather than a positional argument.
     */
    public void setFcsiteIdxOptionValue(String fcsiteIdxOption) {
        setParameterValue(kFcsiteIdxOption, fcsiteIdxOption);
    }

    public String getFcsiteIdxOptionValue() {
        return getParameterValue(kFcsiteIdxOption);
    }
    
}
