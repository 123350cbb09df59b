/*
 * Defines the command "host add", which takes three positional arguments (node WWN, port WWN and
 * name) and two options (discovering-wwn and fcsite-name). WWN fields, whether argument or option,
 * use the kWwn validator and name fields use kName, so every parameter here has a validator,
 * unlike the group commands. The constructor passes the base class the option and argument lists
 * in declaration order, no Returns text, the GUIResponseFormatter from getInstance, and
 * "text/gui". Accessors store strings per instance.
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
 * Add a host
*/
public class HostAddCommand extends ApplianceCommand 
{

    //
    // Command option definitions:
    //
    public static CommandOption kDiscoveringWwnOption =
        new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn,
                          "WWN of the DataFort HBA which discovered the"
    + " host. <xx:xx:xx:xx:xx:xx:xx:xx>",
          false, "Discovering Wwn");

    /**
     * Validated with kName, the same validator as the host name argument.
     */
    public static CommandOption kFcsiteNameOption =
        new CommandOption("fcsite-name", false, ValueValidatorFactory.kName,
                          "Name of the fcsite that discovered the host(s).",
                          false, "Fcsite Name");

    //
    // Command argument definitions:
    //
    public static CommandArgument kNodeWwnArgument =
        new CommandArgument(ValueValidatorFactory.kWwn, "node-wwn" ,
                            "Host node WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                            "Node Wwn");

    /**
     * Uses the same kWwn validator and xx:xx:xx:xx:xx:xx:xx:xx format as node-wwn; only its
     * position and label tell it apart.
     */
    public static CommandArgument kPortWwnArgument =
        new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn" ,
                            "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                            "Port Wwn");

    /**
     * Host name argument, checked with kName.
     */
    public static CommandArgument kNameArgument =
        new CommandArgument(ValueValidatorFactory.kName, "name" ,
                            "Host name",
                            "Name");

    //
    // Command name
    //
    public static final String kName = "host add";

    /** Constructor */
    public HostAddCommand() 
    {
        // Passes two options, three arguments and GUI formatting, with no Returns text.
        super(kName,
              "Add a host",
              createOptions(),
              createArguments(),
              (String) null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }


    //
    // Methods to initialize command parameters:
    //

    /** Initialize command options */
    private static List<CommandOption> createOptions() 
    {
        List<CommandOption> options = new ArrayList<CommandOption>();

        // declare options
        options.add(kDiscoveringWwnOption);
        // Discovering-wwn is added before fcsite-name; this is the order the base class receives.
        options.add(kFcsiteNameOption);

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        // declare arguments
        arguments.add(kNodeWwnArgument);
        // Arguments are listed node-wwn, port-wwn, name; reordering these lines changes the
        // argument order the base class sees.
        arguments.add(kPortWwnArgument);
        arguments.add(kNameArgument);

        return arguments;
    }

    public void setNodeWwnArgumentValue(String value) 
    {
        // Expects the eight colon-separated pairs shown in the help text. This setter does no
        // check itself; kWwn is attached to the argument.
        setParameterValue(kNodeWwnArgument, value);
    }

    public String getNodeWwnArgumentValue() 
    {
        return getParameterValue(kNodeWwnArgument);
    }

    public void setPortWwnArgumentValue(String value) 
    {
        // Takes the same WWN form as the node setter, so passing the node value here by mistake is
        // not caught by its format.
        setParameterValue(kPortWwnArgument, value);
    }

    public String getPortWwnArgumentValue() 
    {
        return getParameterValue(kPortWwnArgument);
    }

    public void setNameArgumentValue(String value) 
    {
        // Stores the host name string for the kName-validated argument.
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue() 
    {
        return getParameterValue(kNameArgument);
    }

    //
    // Option: discovering-wwn
    //

    public void setDiscoveringWwnOptionValue(String value) 
    {
        // Stores the WWN of the discovering HBA, in the same eight-pair form as the arguments.
        setParameterValue(kDiscoveringWwnOption, value);
    }

    public String getDiscoveringWwnOptionValue() 
    {
        return getParameterValue(kDiscoveringWwnOption);
    }

    //
    // Option: fcsite-name
    //

    public void setFcsiteNameOptionValue(String value) 
    {
        // Stores the fcsite name, which is validated with kName.
        setParameterValue(kFcsiteNameOption, value);
    }

    public String getFcsiteNameOptionValue() 
    {
        return getParameterValue(kFcsiteNameOption);
    }

}
