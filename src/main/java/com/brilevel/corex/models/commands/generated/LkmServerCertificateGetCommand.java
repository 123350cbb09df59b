package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm server certificate get aka "Get certificate of peer"
 */
public class LkmServerCertificateGetCommand extends ApplianceCommand {

    /**
     * The only positional argument, validated as an IP address. It names the peer whose
     * certificate is fetched.
     */
    public static CommandArgument kPeerArgument = new CommandArgument(
        ValueValidatorFactory.kIP,
        "peer",
        "IP address",
        "Peer");

    // no options

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmServerCertificateGetCommand() {
        // There is no featureName, and the output goes through the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "Get certificate of peer",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * The command has no options, so an empty list is returned instead of null.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPeerArgument);
        return arguments;
    }

    /**
     * Convenience method to set the peer argument.
     *
     * @param value argument value
     */
    public void setPeerArgumentValue(String value) {
        // The value is stored as a string. The kIP check belongs to the argument definition.
        setParameterValue(kPeerArgument, value);
    }

    /**
     * Convenience method to retrieve the peer argument
     *
     * @return the argument's value (if set; null otherwise)
     */
    public String getPeerArgumentValue() {
        return getParameterValue(kPeerArgument);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm server certificate get"
     */
    public static final String kName = "lkm server certificate get";
}
