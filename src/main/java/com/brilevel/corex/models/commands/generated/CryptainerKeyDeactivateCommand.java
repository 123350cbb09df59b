/*
 * Describes the "cryptainer key deactivate" command, which takes two arguments, a path and a
 * generation id, and no options. Both arguments are static descriptors shared across instances.
 * They go to ApplianceCommand in the order built by createArguments, and the response uses the
 * shared GUI formatter with the text/gui type. The accessors store and read each value as a string
 * through setParameterValue and getParameterValue, keyed by the matching descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Deactivate Cryptainer Key */
public class CryptainerKeyDeactivateCommand extends ApplianceCommand {
    
    public static CommandArgument kPathArgument =
      new CommandArgument(
        ValueValidatorFactory.kAny,
        "path",
        "Full Cryptainer path:        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>",
        "Path"
      );
    
    /**
     * The second argument is checked by kU32 but, like the path, is held and passed as a string.
     */
    public static CommandArgument kGenerationIdArgument =
      new CommandArgument(
        ValueValidatorFactory.kU32,
        "generation-id",
        "Cryptainer Key Generation ID",
        "Generation Id"
      );
    
    /** The command name */
    public static final String kName = "cryptainer key deactivate";
    
    
    public CryptainerKeyDeactivateCommand() {
        super(kName,
              "Deactivate Cryptainer Key",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Returns an empty list because every input here is an argument.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    /**
     * Adds path before generation-id, and this list order is what ApplianceCommand receives.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kPathArgument);
        args.add(kGenerationIdArgument);
        return args;
    }
    
    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }
    
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }
    
    
    /**
     * The caller converts a numeric id to text first, for example generation 7 is passed as "7".
     */
    public void setGenerationIdArgumentValue(String value) {
        setParameterValue(kGenerationIdArgument, value);
    }
    
    public String getGenerationIdArgumentValue() {
        return getParameterValue(kGenerationIdArgument);
    }
    
    
}
