/*
 * Defines the command "help", which declares no options and no arguments and has no accessors of
 * its own. The constructor passes two empty lists, no Returns text, the GUIResponseFormatter from
 * getInstance, and "text/gui" to the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command line usage help
*/
public class HelpCommand extends ApplianceCommand 
{

    //
    // Command name
    //
    public static final String kName = "help";

    /** Constructor */
    public HelpCommand() 
    {
        // Only the name, description, formatter and content type distinguish this command; both
        // parameter lists are empty.
        super(kName,
              "Command line usage help",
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
        // The list is empty but still created new on each construction, as in the other commands.
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // No arguments are declared.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }

}
