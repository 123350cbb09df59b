package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set the cluster's name
 */
public
class ClusterConfigNameCommand
    extends ApplianceCommand
{

    /* argument info */
    public static CommandArgument kNameArgument
    = new CommandArgument(ValueValidatorFactory.kAny,
                          "name",
                          "Cluster's name",
                          "Name");

    /**
     * Full command text handed to the superclass constructor.
     */
    public static final String kName = "cluster config name";

    /**
     * Constructor
     */
    public ClusterConfigNameCommand()
    {
        super(kName,
              "Set the cluster's name",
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
        // No options, so an empty list is returned rather than null.
        List<CommandOption> options = new ArrayList<CommandOption>();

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

        // The cluster name uses the kAny validator, not the kIP or kName validators used for other
        // values in this package.
        arguments.add(kNameArgument);
    
        return arguments;
    }
    
    /* argument accessors */
    public
    void setNameArgumentValue(String value)
    {
        // The static argument field is the key for the stored value, so the setter and getter must
        // name the same field.
        setParameterValue(kNameArgument, value);
    }

    public
    String getNameArgumentValue()
    {
        return getParameterValue(kNameArgument);
    }
}
