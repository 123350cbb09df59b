/*
 * Defines the command "group review", which takes no arguments and two switch options, quiet and
 * verbose. Both options are built with true as the second argument and a null validator, and each
 * is exposed only through a setXxxOptionEnabled/isXxxOptionEnabled pair. The constructor passes
 * the base class the option list, an empty argument list, no Returns text, the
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
 * Check whether group review is needed
*/
public class GroupReviewCommand extends ApplianceCommand 
{

    //
    // Command option definitions:
    //
    public static CommandOption kQuietOption =
        new CommandOption("quiet", true, (ValueValidator) null,
                          "Print nothing if no problems are detected", 
                          false, "Quiet");

    /**
     * Built the same way as quiet, as a switch with no value and no validator.
     */
    public static CommandOption kVerboseOption =
        new CommandOption("verbose", true, (ValueValidator) null,
                          "Show more detail", 
                          false, "Verbose");

    //
    // Command name
    //
    public static final String kName = "group review";

    /** Constructor */
    public GroupReviewCommand() 
    {
        // Passes a two-option list and an empty argument list, with GUI formatting.
        super(kName,
              "Check whether group review is needed",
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
        // Quiet is added before verbose; this is the order the base class receives.
        List<CommandOption> options = new ArrayList<CommandOption>();

        // declare options
        options.add(kQuietOption);
        options.add(kVerboseOption);

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // No positional arguments are declared.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }


    //
    // Option: quiet
    //

    public void setQuietOptionEnabled(boolean flag) 
    {
        // Sets quiet independently; nothing in this class clears verbose when quiet is enabled, so
        // both can be on at once.
        setOptionEnabled(kQuietOption, flag);
    }

    public boolean isQuietOptionEnabled() 
    {
        return isOptionEnabled(kQuietOption);
    }

    //
    // Option: verbose
    //

    public void setVerboseOptionEnabled(boolean flag) 
    {
        // Sets verbose independently of quiet on this instance.
        setOptionEnabled(kVerboseOption, flag);
    }

    public boolean isVerboseOptionEnabled() 
    {
        return isOptionEnabled(kVerboseOption);
    }

}
