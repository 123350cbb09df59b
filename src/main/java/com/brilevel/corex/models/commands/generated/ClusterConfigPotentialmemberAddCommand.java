/*
 * Builds the "cluster config potentialmember add" command: a member-ip argument, a name option
 * that takes a value, and two flag options, slave and master. The descriptors are static and
 * shared across instances, and the constructor passes fresh lists of them to ApplianceCommand.
 * Value parameters go through setParameterValue and getParameterValue, while flags go through
 * setOptionEnabled and isOptionEnabled, each keyed by its descriptor.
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
 * Add a new potential member
 */
public
class ClusterConfigPotentialmemberAddCommand
    extends ApplianceCommand
{

    /* argument info */
    public static CommandArgument kMemberIpArgument
    = new CommandArgument(ValueValidatorFactory.kIP,
                          "member-ip",
                          "Potential member's IP address",
                          "Member Ip");

    /* option info */
    public static CommandOption kNameOption
    = new CommandOption("name",
                        false,
                        ValueValidatorFactory.kName,
                        "Potential member's name",
                        false,
                        "Name");;
    /**
     * Unlike kNameOption, slave is built with true and a null validator, and is handled only as
     * enabled or not through its flag accessors.
     */
    public static CommandOption kSlaveOption
    = new CommandOption("slave",
                        true,
                        (ValueValidator)null,
                        "Member should not be a coordinator",
                        false,
                        "Slave");;
    /**
     * master has the same flag form as slave; this class does not check the two against each
     * other, so both can be enabled at once.
     */
    public static CommandOption kMasterOption
    = new CommandOption("master",
                        true,
                        (ValueValidator)null,
                        "Potential member is already in the cluster",
                        false,
                        "Master");;

    /**
     * Passed to ApplianceCommand as the command's name.
     */
    public static final String kName = "cluster config potentialmember add";

    /**
     * Constructor
     */
    public ClusterConfigPotentialmemberAddCommand()
    {
        // The option and argument lists are new for each instance, but the descriptors in them are
        // the shared static fields.
        super(kName,
              "Add a new potential member",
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

        // Insertion order fixes the list ApplianceCommand receives: name, slave, master.
        options.add(kNameOption);
        options.add(kSlaveOption);
        options.add(kMasterOption);
        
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

        // The only argument is the member's IP, paired with the kIP validator.
        arguments.add(kMemberIpArgument);
    
        return arguments;
    }
    
    /* argument accessors */
    public
    void setMemberIpArgumentValue(String value)
    {
        // Stored against kMemberIpArgument, the same object getMemberIpArgumentValue reads with.
        setParameterValue(kMemberIpArgument, value);
    }

    public
    String getMemberIpArgumentValue()
    {
        return getParameterValue(kMemberIpArgument);
    }

    /* option accessors */
    public
    void setNameOptionValue(String value)
    {
        // The name value is paired with the kName validator, not kIP.
        setParameterValue(kNameOption, value);
    }
    
    public
    String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }
    public
    void setSlaveOptionEnabled(boolean value)
    {
        // The boolean goes straight to setOptionEnabled; no value string is kept for a flag.
        setOptionEnabled(kSlaveOption, value);
    }

    public
    boolean isSlaveOptionEnabled()
    {
        // Reads the flag state for kSlaveOption.
        return isOptionEnabled(kSlaveOption);
    }
    public
    void setMasterOptionEnabled(boolean value)
    {
        // Same flag handling as slave, keyed by kMasterOption.
        setOptionEnabled(kMasterOption, value);
    }

    public
    boolean isMasterOptionEnabled()
    {
        return isOptionEnabled(kMasterOption);
    }
}
