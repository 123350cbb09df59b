/*
 * Defines the "kfc vp host enable" command, the enabling counterpart of the host disable command.
 * It has the same single valued option, fcsite-idx, and no positional arguments. The constructor
 * hands every command property to ApplianceCommand at once; after that, only the option value
 * changes, through the setter and getter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcVpHostEnableCommand extends ApplianceCommand {
    /**
     * Held in a static field, so every instance refers to the same option definition.
     */
    public static CommandOption kFcsiteIdxOption = new CommandOption(
            "fcsite-idx",// parameter name 
            false,// is flag 
            null,// value validator 
            null,// description 
            false,// is optional 
            "Fcsite Idx");// userlabel 
    
    public static final String kName = "kfc vp host enable";

    /**
     * Each new instance gets its own option and argument lists from the helper methods below.
     */
    public KfcVpHostEnableCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Enable virtual ports",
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
     * Keys the stored value by kFcsiteIdxOption, the same reference the getter uses, so the two
     * always agree on which option they touch.
     */
    public void setFcsiteIdxOptionValue(String fcsiteIdxOption) {
        setParameterValue(kFcsiteIdxOption, fcsiteIdxOption);
    }

    public String getFcsiteIdxOptionValue() {
        return getParameterValue(kFcsiteIdxOption);
    }
    
}
