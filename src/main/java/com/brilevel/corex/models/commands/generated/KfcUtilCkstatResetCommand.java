/*
 * Defines the "kfc util ckstat reset" command, which carries one valued option, fcsite-idx, and no
 * positional arguments. Its constructor passes the name, description, option and argument lists,
 * GUI formatter and "text/gui" mimetype to ApplianceCommand in a single call. The two accessors
 * then read and write the option through the inherited parameter store.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcUtilCkstatResetCommand extends ApplianceCommand {
    /**
     * One object shared by all instances. The accessors look the value up by this same reference,
     * so it must be the one placed in the option list.
     */
    public static CommandOption kFcsiteIdxOption = new CommandOption(
            "fcsite-idx",// parameter name 
            false,// is flag 
            null,// value validator 
            null,// description 
            false,// is optional 
            "Fcsite Idx");// userlabel 
    
    public static final String kName = "kfc util ckstat reset";

    public KfcUtilCkstatResetCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Reset (clear) SAN kernel utility changekey statistics",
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
     * Returns a new list on each call, so instances never share a list even though they share the
     * option object inside it.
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

    public void setFcsiteIdxOptionValue(String fcsiteIdxOption) {
        setParameterValue(kFcsiteIdxOption, fcsiteIdxOption);
    }

    public String getFcsiteIdxOptionValue() {
        return getParameterValue(kFcsiteIdxOption);
    }
    
}
