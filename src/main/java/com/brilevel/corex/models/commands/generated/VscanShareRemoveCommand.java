/*
 * Defines the "vscan share remove" appliance command, with one positional argument, the real share
 * path, and no options. The constructor passes the command's name, description, lists and GUI
 * formatter to ApplianceCommand. The single getter and setter reach the value through the
 * inherited parameter store, keyed by kRealSharePathArgument.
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
public class VscanShareRemoveCommand extends ApplianceCommand {
    /**
     * Real share path:        (CIFS): \\<server>\<share>\<path>
     */
    public static CommandArgument kRealSharePathArgument = new CommandArgument(ValueValidatorFactory.kAny, "real-share-path", "Real share path:        (CIFS): \\\\<server>\\<share>\\<path>", "Real Share Path");
    /**
     * Command's name
     */
    public static final String kName = "vscan share remove";

    /**
     * Constructs the command.
     * 
     */
    public VscanShareRemoveCommand() {
        // This has the same call shape as the other GUI-formatted commands: a "text/gui" content
        // type with the shared GUIResponseFormatter instance.
        super("vscan share remove", "Remove a virus scanned share", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // This is the only argument, and the getter and setter below pass this same static object
        // as their key.
        arguments.add(VscanShareRemoveCommand.kRealSharePathArgument);
        return arguments;
    }

    /**
     * Sets a new value for Real share path:        (CIFS): \\<server>\<share>\<path> argument 
     * 
     */
    public void setRealSharePathArgumentValue(String value) {
        setParameterValue(kRealSharePathArgument, value);
    }

    /**
     * @return Real share path:        (CIFS): \\<server>\<share>\<path> argument value
     */
    public String getRealSharePathArgumentValue() {
        // The value comes back as the stored String, and no parsing happens here.
        return getParameterValue(kRealSharePathArgument);
    }

}
