/*
 * Defines the "vscan route remove" appliance command. It takes two positional arguments, a
 * fileserver and a virus scanning server, and no options. The constructor hands ApplianceCommand
 * the command's name, description, option and argument lists, and the shared GUI response
 * formatter. Each getter and setter reads or writes its value through the inherited parameter
 * store. The key is the same static CommandArgument object that createArguments puts in the list.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command definition class.
 * 
 */
public class VscanRouteRemoveCommand extends ApplianceCommand {
    /**
     * Fileserver
     */
    public static CommandArgument kServerArgument = new CommandArgument(ValueValidatorFactory.kAny, "server", "Fileserver", "Server");
    /**
     * Virus scanning server
     */
    public static CommandArgument kVscanServerArgument = new CommandArgument(ValueValidatorFactory.kAny, "vscan-server", "Virus scanning server", "Vscan Server");
    /**
     * Command's name
     */
    public static final String kName = "vscan route remove";

    /**
     * Constructs the command.
     * 
     */
    public VscanRouteRemoveCommand() {
        // The name literal matches kName. Both lists come from static helpers because an
        // expression passed to super cannot call instance methods.
        super("vscan route remove", "Remove a virus scanning route", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // Returns an empty list rather than null, since the command has no options.
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The order added here is the argument order: the server comes first, then the vscan
        // server.
        arguments.add(VscanRouteRemoveCommand.kServerArgument);
        arguments.add(VscanRouteRemoveCommand.kVscanServerArgument);
        return arguments;
    }

    /**
     * Sets a new value for Fileserver argument 
     * 
     */
    public void setServerArgumentValue(String value) {
        // Keyed by kServerArgument, so this value pairs with the first listed argument.
        setParameterValue(kServerArgument, value);
    }

    /**
     * @return Fileserver argument value
     */
    public String getServerArgumentValue() {
        return getParameterValue(kServerArgument);
    }

    /**
     * Sets a new value for Virus scanning server argument 
     * 
     */
    public void setVscanServerArgumentValue(String value) {
        setParameterValue(kVscanServerArgument, value);
    }

    /**
     * @return Virus scanning server argument value
     */
    public String getVscanServerArgumentValue() {
        return getParameterValue(kVscanServerArgument);
    }

}
