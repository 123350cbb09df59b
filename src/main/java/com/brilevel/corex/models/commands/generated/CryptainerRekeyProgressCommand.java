/*
 * Describes the "cryptainer rekey progress" command, which has no options and no arguments. Its
 * constructor hands two empty lists to ApplianceCommand along with the shared GUI formatter and
 * the text/gui type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Check the progress of a Cryptainer rekey in progress */
public class CryptainerRekeyProgressCommand extends ApplianceCommand {
    
    
    /** The command name */
    public static final String kName = "cryptainer rekey progress";
    
    
    /**
     * With no inputs declared, this class has no accessors; only the name, description and
     * formatter set its behaviour.
     */
    public CryptainerRekeyProgressCommand() {
        super(kName,
              "Check the progress of a Cryptainer rekey in progress",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Returns an empty list so the base class still receives a list rather than null.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    /**
     * Returns an empty argument list for the same reason.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
    
    
}
