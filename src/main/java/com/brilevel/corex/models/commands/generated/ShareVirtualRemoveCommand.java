/*
 * Defines the "share virtual remove" appliance command as data: a name, a description, no options
 * and one virtual-path argument, all passed to ApplianceCommand by the constructor. The argument
 * descriptor is one static object shared by every instance. The typed accessors store and read its
 * value through the inherited parameter methods, using that object as the key.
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
 * Appliance command "share virtual remove".
 */
public class ShareVirtualRemoveCommand extends ApplianceCommand {

    /**
     * This field is public, static and not final, so reassigning it would change the key that
     * later instances and both accessors use. The description pieces join into a single line with
     * no line breaks. The Java escapes make the CIFS form read \\<virtual_server>\<virtual_share>.
     */
    public static CommandArgument kVirtualPathArgument = new CommandArgument(
        ValueValidatorFactory.kAny,
        "virtual-path",
        "Virtual share or export path: " +
        "       (CIFS): \\\\<virtual_server>\\<virtual_share> " +
        "       (NFS):  <virtual_server>:<virtual_export>",
        "Virtual Path");

    public ShareVirtualRemoveCommand() {
        super(kName,
              "Stop virtualizing a share",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * This returns a fresh empty list, so the command declares no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kVirtualPathArgument);
        return args;
    }

    /**
     * The setter and the getter below both use the shared kVirtualPathArgument as the key, so they
     * work on the same slot of this instance.
     */
    public void setVirtualPathArgumentValue(String value) {
        setParameterValue(kVirtualPathArgument, value);
    }

    public String getVirtualPathArgumentValue() {
        return getParameterValue(kVirtualPathArgument);
    }

    /**
     * This is a compile-time constant, so the constructor above can use it even though it is
     * declared later.
     */
    public static final String kName = "share virtual remove";
}
