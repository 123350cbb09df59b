/*
 * Defines the "kfc util stat list" command, which has a single on/off flag, all, and no positional
 * arguments. Instead of a value getter and setter, the flag is toggled with setAllOptionEnabled
 * and queried with isAllOptionEnabled. Both delegate to ApplianceCommand, keyed by the shared
 * kAllOption object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcUtilStatListCommand extends ApplianceCommand {
    /**
     * The second constructor argument, labelled is-flag, is true here, matching the enable and
     * is-enabled accessors below rather than value accessors.
     */
    public static CommandOption kAllOption = new CommandOption(
            "all",// parameter name 
            true,// is flag 
            null,// value validator 
            "Print all statistics",// description 
            false,// is optional 
            "All");// userlabel 
    
    public static final String kName = "kfc util stat list";

    public KfcUtilStatListCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Display SAN kernel utility statistics",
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
        options.add(kAllOption);
        return options;
    }

    /**
     * No positional arguments, so the list stays empty.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    public void setAllOptionEnabled(boolean enable) {
        setOptionEnabled(kAllOption, enable);
    }

    /**
     * Reports the flag state held by ApplianceCommand. What it returns before any call to
     * setAllOptionEnabled is decided there.
     */
    public boolean isAllOptionEnabled() {
        return isOptionEnabled(kAllOption);
    }
    
}
