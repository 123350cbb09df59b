/*
 * Defines the "kfc util stat reset" command, with one valued option, fcsite-idx, no positional
 * arguments, and a GUI formatter with the "text/gui" mimetype, all fixed by the single super call.
 * The setter and getter store and fetch the option value through ApplianceCommand, keyed by the
 * shared kFcsiteIdxOption object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcUtilStatResetCommand extends ApplianceCommand {
    public static CommandOption kFcsiteIdxOption = new CommandOption(
            "fcsite-idx",// parameter name 
            false,// is flag 
            null,// value validator 
            null,// description 
            false,// is optional 
            "Fcsite Idx");// userlabel 
    
    /**
     * Public constant, so other code can name the command without creating an instance. The
     * constructor passes this same string as the command name.
     */
    public static final String kName = "kfc util stat reset";

    public KfcUtilStatResetCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Reset (clear) SAN kernel utility statistics",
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

    /**
     * Returns an empty, newly built list, since this command has no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    /**
     * Stores the given string under fcsite-idx. How null or empty input is handled is left to
     * ApplianceCommand.
     */
    public void setFcsiteIdxOptionValue(String fcsiteIdxOption) {
        setParameterValue(kFcsiteIdxOption, fcsiteIdxOption);
    }

    public String getFcsiteIdxOptionValue() {
        return getParameterValue(kFcsiteIdxOption);
    }
    
}
