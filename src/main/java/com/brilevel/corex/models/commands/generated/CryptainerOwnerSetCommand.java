/*
 * Describes the "cryptainer owner set" command. It takes two arguments, a path and an owner, plus
 * one value option, specify. The constructor hands these lists to ApplianceCommand with the shared
 * GUI formatter and the text/gui type. Each setter and getter pair forwards a string to the base
 * class keyed by its static descriptor, so the owner name and the specify value are stored
 * separately from the path.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Set the Cryptainer owner */
public class CryptainerOwnerSetCommand extends ApplianceCommand {
    
    public static CommandArgument kPathArgument =
      new CommandArgument(
        ValueValidatorFactory.kAny,
        "path",
        "Full Cryptainer path:        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>",
        "Path"
      );
    
    public static CommandArgument kOwnerArgument =
      new CommandArgument(
        (ValueValidator) null,
        "owner",
        "[username]@[domain] or [groupname]@[domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")",
        "Owner"
      );
    
    /**
     * Checked by kAny. The help text expects 'user' or 'group' to settle a name conflict.
     */
    public static CommandOption kSpecifyOption =
      new CommandOption(
        "specify",
        false,
        ValueValidatorFactory.kAny,
        "specify 'user' or 'group' in case of a name conflict", false,
        "Specify"
      );
    
    /** The command name */
    public static final String kName = "cryptainer owner set";
    
    
    public CryptainerOwnerSetCommand() {
        super(kName,
              "Set the Cryptainer owner",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSpecifyOption);
        return options;
    }
    
    /**
     * Adds path before owner, and this list order is what the base class receives.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kPathArgument);
        args.add(kOwnerArgument);
        return args;
    }
    
    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }
    
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }
    
    
    /**
     * Stores the owner text as given; any quotes the caller includes are part of the string.
     */
    public void setOwnerArgumentValue(String value) {
        setParameterValue(kOwnerArgument, value);
    }
    
    public String getOwnerArgumentValue() {
        return getParameterValue(kOwnerArgument);
    }
    
    
    /**
     * Stores the specify value under kSpecifyOption as a string.
     */
    public void setSpecifyOptionValue(String value) {
        setParameterValue(kSpecifyOption, value);
    }
    
    public String getSpecifyOptionValue() {
        return getParameterValue(kSpecifyOption);
    }
    
    
}
