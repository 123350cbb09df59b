/*
 * Describes the "cryptainer rekey cancel" command, which takes one path argument and no options.
 * The constructor passes both lists to ApplianceCommand along with the shared GUI formatter and
 * the text/gui type. The path descriptor is a static object, and the accessors use it as the key
 * for setParameterValue and getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Cancel a queued Cryptainer rekey */
public class CryptainerRekeyCancelCommand extends ApplianceCommand {
    
    /**
     * The help text is one string; at run time the CIFS form reads \\<server>\<share>\<path> and
     * the NFS form reads <server>:<export>/<path>.
     */
    public static CommandArgument kPathArgument =
      new CommandArgument(
        ValueValidatorFactory.kAny,
        "path",
        "Full Cryptainer path:        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>",
        "Path"
      );
    
    /** The command name */
    public static final String kName = "cryptainer rekey cancel";
    
    
    /**
     * The null fifth argument leaves this command without example text.
     */
    public CryptainerRekeyCancelCommand() {
        super(kName,
              "Cancel a queued Cryptainer rekey",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Returns an empty list: no options are declared.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kPathArgument);
        return args;
    }
    
    /**
     * Stores the path under kPathArgument, and getPathArgumentValue reads it back with that same
     * descriptor.
     */
    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }
    
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }
    
    
}
