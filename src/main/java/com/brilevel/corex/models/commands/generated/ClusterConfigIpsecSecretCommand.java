package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config ipsec secret appliance command.
 */
public class ClusterConfigIpsecSecretCommand extends ApplianceCommand
{
    /**
     * The "secret" option of this command.
     */
    public static CommandOption kSecretOption = new CommandOption("secret", false, ValueValidatorFactory.kPassword, "IPsec secret string", false, "Secret");

    /**
     * The name of this command.
     */
    public static final String kName = "cluster config ipsec secret";

    /**
     * Constructs a ClusterConfigIpsecSecretCommand object.
     */
    public ClusterConfigIpsecSecretCommand()
    {
        // The options list is built in a static method because it is evaluated inside the super
        // call. The secret is the only parameter.
        super(kName, "Set shared secret for IPsec traffic between DataFort appliances", createOptions(), createArguments(),
              (String)null, GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // The secret is an option, not an argument. It is value-style, with its second constructor
        // flag false, and carries the kPassword validator.
        options.add(kSecretOption);

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }

    /**
     * Sets the value of the "secret" option.
     *
     * @param value The value in String format.
     */
    public void setSecretOptionValue(String value)
    {
        // Passes the secret as a String to setParameterValue, keyed by the static option object.
        // This setter does no checking itself.
        setParameterValue(kSecretOption, value);
    }

    /**
     * Gets the current value of the "secret" option.
     *
     * @return The current value of the "secret" option in String format.
     */
    public String getSecretOptionValue()
    {
        // Returns whatever string is held for kSecretOption.
        return getParameterValue(kSecretOption);
    }
}
