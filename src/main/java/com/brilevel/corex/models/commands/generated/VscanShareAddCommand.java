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
public class VscanShareAddCommand extends ApplianceCommand {
    /**
     * Real share path:        (CIFS): \\<server>\<share>\<path>
     */
    public static CommandArgument kRealSharePathArgument = new CommandArgument(ValueValidatorFactory.kAny, "real-share-path", "Real share path:        (CIFS): \\\\<server>\\<share>\\<path>", "Real Share Path");
    /**
     * Share mount point on the server
     */
    public static CommandArgument kServerMountPointArgument = new CommandArgument(ValueValidatorFactory.kAny, "server-mount-point", "Share mount point on the server", "Server Mount Point");
    /**
     * Command's name
     */
    public static final String kName = "vscan share add";

    /**
     * Constructs the command.
     * 
     */
    public VscanShareAddCommand() {
        // The literal must stay equal to kName. Replies use the shared GUIResponseFormatter and
        // are tagged "text/gui".
        super("vscan share add", "Add a virus scanned share", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Static because it runs inside the super(...) call. The base class receives real-share-path
     * first, then server-mount-point.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The description doubles each backslash for Java. The four in "\\\\<server>" become the
        // two shown in the text, and each "\\" before <share> and <path> becomes one.
        arguments.add(VscanShareAddCommand.kRealSharePathArgument);
        arguments.add(VscanShareAddCommand.kServerMountPointArgument);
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
        return getParameterValue(kRealSharePathArgument);
    }

    /**
     * Sets a new value for Share mount point on the server argument 
     * 
     */
    public void setServerMountPointArgumentValue(String value) {
        setParameterValue(kServerMountPointArgument, value);
    }

    /**
     * @return Share mount point on the server argument value
     */
    public String getServerMountPointArgumentValue() {
        return getParameterValue(kServerMountPointArgument);
    }

}
