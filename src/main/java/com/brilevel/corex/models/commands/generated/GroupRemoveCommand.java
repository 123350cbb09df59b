/*
 * Defines the command "group remove", which takes one positional argument, the group, and no
 * options. The constructor passes an empty option list, a one-element argument list, no Returns
 * text, the GUIResponseFormatter from getInstance, and "text/gui". The group value is set and read
 * as a String on each instance through the base class.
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
 * Remove a group
*/
public class GroupRemoveCommand extends ApplianceCommand 
{

    //
    // Command argument definitions:
    //
    public static CommandArgument kGroupArgument =
        new CommandArgument((ValueValidator) null, "group" ,
                            "groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")",
                            "Group");

    //
    // Command name
    //
    public static final String kName = "group remove";

    /** Constructor */
    public GroupRemoveCommand() 
    {
        // Passes null where GroupGroupParentlistCommand passes its Returns text.
        super(kName,
              "Remove a group",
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
        // No options are declared, so this list is always empty.
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // Holds the single argument. Per its help text the value is groupname or groupname@domain,
        // and a name that contains a space must be wrapped in double quotes.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        // declare arguments
        arguments.add(kGroupArgument);

        return arguments;
    }

    public void setGroupArgumentValue(String value) 
    {
        // kGroupArgument has no validator, and this setter does no check of its own, so the string
        // is stored as passed.
        setParameterValue(kGroupArgument, value);
    }

    public String getGroupArgumentValue() 
    {
        return getParameterValue(kGroupArgument);
    }
}
