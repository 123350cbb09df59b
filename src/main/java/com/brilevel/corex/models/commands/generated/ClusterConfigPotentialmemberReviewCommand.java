/*
 * Defines the "cluster config potentialmember review" command, with two flag options, quiet and
 * verbose, and no arguments. Each flag is written and read as a boolean through setOptionEnabled
 * and isOptionEnabled on the base class. Both are keyed by static option objects that every
 * instance shares.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigPotentialmemberReviewCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandOption kQuietOption =
        new CommandOption("quiet", true, null, "Print nothing if no problems are detected", false, "Quiet");
    /**
     * Both options pass true as the second constructor argument. Other options in these command
     * classes that are built the same way are also accessed through the enabled methods instead of
     * value getters.
     */
    public static CommandOption kVerboseOption =
        new CommandOption("verbose", true, null, "Show more detail", false, "Verbose");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config potentialmember review";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigPotentialmemberReviewCommand()
    {
        // Passes null where the list command passes its returns help text.
        super(kName, "Check whether potential cluster members are waiting", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Quiet is added before verbose, so the base class receives the flags in that order.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kQuietOption);
        options.add(kVerboseOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The command has no positional arguments, so the list stays empty.
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setQuietOptionEnabled(boolean value)
    {
        // This class does not check quiet against verbose, so both flags can be enabled on one
        // instance at the same time.
        this.setOptionEnabled(kQuietOption, value);
    }


    public boolean isQuietOptionEnabled()
    {
        // Returns whatever the base class holds for the quiet flag. Nothing in this class sets a
        // default.
        return this.isOptionEnabled(kQuietOption);
    }


    public void setVerboseOptionEnabled(boolean value)
    {
        this.setOptionEnabled(kVerboseOption, value);
    }


    public boolean isVerboseOptionEnabled()
    {
        return this.isOptionEnabled(kVerboseOption);
    }

}
