/*
 * Defines the "lkm db remove" command, which takes one positional argument, dbfile, naming the
 * database to remove. The constructor passes ApplianceCommand the command name, a description, an
 * empty option list, a one-item argument list, no help text (null), the shared GUI formatter and
 * the "text/gui" type. The setter and getter both pass the same static kDbfileArgument to the base
 * class's parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDbRemoveCommand
        extends ApplianceCommand {
    /**
     * Static fields are set when the class is initialized, before any constructor runs, so this
     * object already exists when createArguments adds it during the super call. Every instance
     * shares this one object.
     */
    public static CommandArgument kDbfileArgument = new
            CommandArgument(
            ValueValidatorFactory.kAny, "dbfile", "Database to remove", "Dbfile");
    public final static String kName = "lkm db remove";

    public LkmDbRemoveCommand() {
        super(kName, "Remove configuration database", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Must be static: Java does not allow instance methods to be called in the arguments of
     * super(...), and this list is built there. A new list is returned on each call.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDbfileArgument);
        return arguments;
    }

    public void setDbfileArgumentValue(String value) {
        setParameterValue(kDbfileArgument, value);
    }

    public String getDbfileArgumentValue() {

        return getParameterValue(kDbfileArgument);
    }

}
