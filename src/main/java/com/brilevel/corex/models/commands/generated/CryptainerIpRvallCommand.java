/*
 * Describes the appliance command named by kName, which takes one path argument and no options,
 * for the ApplianceCommand base class. The constructor passes the base class the lists built by
 * createOptions and createArguments. It also passes the instance returned by
 * GUIResponseFormatter.getInstance() and the text/gui type. The path descriptor is a static object
 * shared by every instance, and the setter and getter both pass it to the base class as the key
 * for the value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Revoke all IP address based permissions from a Cryptainer */
public class CryptainerIpRvallCommand extends ApplianceCommand {
    
    /**
     * The help text is a single string with no line breaks. Runs of spaces separate the CIFS and
     * NFS forms. The doubled escapes make the CIFS form read \\<server>\<share>\<path> at run
     * time.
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
    public static final String kName = "cryptainer ip rvall";
    
    
    /**
     * CryptainerListCommand fills the fifth slot with example text; here it is null, so this
     * command carries no examples.
     */
    public CryptainerIpRvallCommand() {
        super(kName,
              "Revoke all IP address based permissions from a Cryptainer",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Returns a new empty list, since this command declares no options.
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
     * Stores the string in the base class under kPathArgument, and getPathArgumentValue reads it
     * back through the same key.
     */
    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }
    
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }
    
    
}
