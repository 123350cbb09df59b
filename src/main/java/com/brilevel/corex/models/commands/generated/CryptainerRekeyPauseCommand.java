/*
 * Describes the "cryptainer rekey pause" command, which takes no arguments and one value-less
 * option, immediately. The constructor passes the option list and an empty argument list to
 * ApplianceCommand, together with the shared GUI formatter and the text/gui type. Rather than a
 * string setter, the option is toggled and read through setOptionEnabled and isOptionEnabled,
 * keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Pause a Cryptainer rekey in progress */
public class CryptainerRekeyPauseCommand extends ApplianceCommand {
    
    /**
     * Declared with true and a null validator, so it is a flag without a value. The help text
     * describes stopping at once instead of at the end of the current file.
     */
    public static CommandOption kImmediatelyOption =
      new CommandOption(
        "immediately",
        true,
        (ValueValidator) null,
        "Stop the rekey immediately instead of waiting until the end of the current file", false,
        "Immediately"
      );
    
    /** The command name */
    public static final String kName = "cryptainer rekey pause";
    
    
    public CryptainerRekeyPauseCommand() {
        super(kName,
              "Pause a Cryptainer rekey in progress",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * The only option here is the immediately flag.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kImmediatelyOption);
        return options;
    }
    
    /**
     * Returns an empty list: nothing is passed by position.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
    
    
    /**
     * Turns the flag on or off in the base class; isImmediatelyOptionEnabled reads back the same
     * state.
     */
    public void setImmediatelyOptionEnabled(boolean enabled) {
        setOptionEnabled(kImmediatelyOption, enabled);
    }
    
    public boolean isImmediatelyOptionEnabled() {
        return isOptionEnabled(kImmediatelyOption);
    }
    
    
}
