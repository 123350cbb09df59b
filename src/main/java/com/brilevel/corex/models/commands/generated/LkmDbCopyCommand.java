/*
 * Defines the "lkm db copy" command, which copies a configuration database. It has no options and
 * two positional arguments, the source database name and the destination name, both using the
 * ValueValidatorFactory.kAny validator. The constructor registers them in the order from, then to.
 * Each argument has a setter and getter that store and read its value through ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDbCopyCommand extends ApplianceCommand {
    /**
     * Source database name, added first to the argument list.
     */
    public static CommandArgument kFromArgument = new CommandArgument(
            ValueValidatorFactory.kAny,// value validator 
            "from",// argument name 
            "Database Name",// argument description 
            "From");// userlabel 
    
    public static CommandArgument kToArgument = new CommandArgument(
            ValueValidatorFactory.kAny,// value validator 
            "to",// argument name 
            "Destination Database Name",// argument description 
            "To");// userlabel 
    
    public static final String kName = "lkm db copy";

    public LkmDbCopyCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Copy configuration database",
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
     * Returns an empty list because this command has no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The order here is source, then destination; swapping the two add lines would change which
     * argument comes first.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kFromArgument);
        arguments.add(kToArgument);
        return arguments;
    }

    public void setFromArgumentValue(String fromArgument) {
        setParameterValue(kFromArgument, fromArgument);
    }

    public String getFromArgumentValue() {
        return getParameterValue(kFromArgument);
    }

    /**
     * Stores the destination name under kToArgument, separate from the source value.
     */
    public void setToArgumentValue(String toArgument) {
        setParameterValue(kToArgument, toArgument);
    }

    public String getToArgumentValue() {
        return getParameterValue(kToArgument);
    }
    
}
