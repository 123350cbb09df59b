/*
 * Builds the "cluster config potentialmember authenticate" command: one member-ip argument and a
 * single flag option, initial. The constructor passes fresh single-element lists of the shared
 * static descriptors to ApplianceCommand. The IP is accessed through setParameterValue and
 * getParameterValue, and the flag through setOptionEnabled and isOptionEnabled.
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

/**
 * Authenticate a new potential member
 */
public
class ClusterConfigPotentialmemberAuthenticateCommand
    extends ApplianceCommand
{

    /* argument info */
    public static CommandArgument kMemberIpArgument
    = new CommandArgument(ValueValidatorFactory.kIP,
                          "member-ip",
                          "Cluster member's IP address",
                          "Member Ip");

    /* option info */
    public static CommandOption kInitialOption
    = new CommandOption("initial",
                        true,
                        (ValueValidator)null,
                        "Authenticate using the initial cluster token",
                        false,
                        "Initial");;

    /**
     * Passed to ApplianceCommand as the command's name.
     */
    public static final String kName = "cluster config potentialmember authenticate";

    /**
     * Constructor
     */
    public ClusterConfigPotentialmemberAuthenticateCommand()
    {
        // Each instance gets new lists, but the descriptors in them are the static fields shared
        // by all instances.
        super(kName,
              "Authenticate a new potential member",
              createOptions(),
              createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Create a list of options for this command.
     * @return a list of command options
     */
    private static
    List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();

        // initial is the only option; it was built with true and a null validator, so it carries
        // no value.
        options.add(kInitialOption);
        
        return options;
    }

    /**
     * Create a list of arguments for this command.
     * @return a list of command arguments
     */
    private static
    List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        // The argument is checked against the kIP validator, like the one in the add command, but
        // it is a separate descriptor object.
        arguments.add(kMemberIpArgument);
    
        return arguments;
    }
    
    /* argument accessors */
    public
    void setMemberIpArgumentValue(String value)
    {
        // Keyed by this class's own kMemberIpArgument, so a value set through another command's
        // descriptor is not found here.
        setParameterValue(kMemberIpArgument, value);
    }

    public
    String getMemberIpArgumentValue()
    {
        return getParameterValue(kMemberIpArgument);
    }

    /* option accessors */
    public
    void setInitialOptionEnabled(boolean value)
    {
        // The boolean goes straight to setOptionEnabled; there is no value string for this flag.
        setOptionEnabled(kInitialOption, value);
    }

    public
    boolean isInitialOptionEnabled()
    {
        // Reads the flag state for kInitialOption.
        return isOptionEnabled(kInitialOption);
    }
}
