/*
 * Defines the command "group role grant", which takes two positional arguments, role then group,
 * and no options. Both arguments take a groupname[@domain] string, have no validator, and are
 * stored and read per instance through setParameterValue and getParameterValue. The constructor
 * passes an empty option list, the two-element argument list, no Returns text, the
 * GUIResponseFormatter from getInstance, and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grant a role to a group
*/
public class GroupRoleGrantCommand extends ApplianceCommand 
{

    //
    // Command argument definitions:
    //
    public static CommandArgument kRoleArgument =
        new CommandArgument((ValueValidator) null, "role" ,
                            "Role:  groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")",
                            "Role");

    /**
     * Has the same format and the same null validator as kRoleArgument; only the Role:/Group: help
     * prefix and the label tell them apart, so the two setters must not be swapped.
     */
    public static CommandArgument kGroupArgument =
        new CommandArgument((ValueValidator) null, "group" ,
                            "Group:  groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")",
                            "Group");

    //
    // Command name
    //
    public static final String kName = "group role grant";

    /** Constructor */
    public GroupRoleGrantCommand() 
    {
        // All command input comes from the two arguments; the option list passed here is empty.
        super(kName,
              "Grant a role to a group",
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
        // No options are declared.
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        // declare arguments
        arguments.add(kRoleArgument);
        // Role is added before group, so the base class receives role first; reversing these two
        // lines reverses the argument order it sees.
        arguments.add(kGroupArgument);

        return arguments;
    }

    public void setRoleArgumentValue(String value) 
    {
        // Stores the role, e.g. a groupname or groupname@domain string, with no check in this
        // setter.
        setParameterValue(kRoleArgument, value);
    }

    public String getRoleArgumentValue() 
    {
        return getParameterValue(kRoleArgument);
    }

    public void setGroupArgumentValue(String value) 
    {
        // Stores the group that the role is granted to.
        setParameterValue(kGroupArgument, value);
    }

    public String getGroupArgumentValue() 
    {
        return getParameterValue(kGroupArgument);
    }
}
