package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** ***************************************************************
 * <pre>
 * Check whether security policy proposals need to be approved
 * </pre>
 *************************************************************** */
public class DcsPolicyReviewCommand extends ApplianceCommand
{

    /**
     * quiet and verbose pass true in the second slot and no validator. They are used through
     * setOptionEnabled and isOptionEnabled rather than as string values.
     */
    public static CommandOption kQuietOption =
                new CommandOption(
                "quiet",
                true,
                (ValueValidator) null,
                "Print nothing if no problems are detected",
                false,
                "Quiet");
    /**
     * verbose is enabled independently of quiet, and this class does not relate the two.
     */
    public static CommandOption kVerboseOption =
                new CommandOption(
                "verbose",
                true,
                (ValueValidator) null,
                "Show more detail",
                false,
                "Verbose");


    public static final String kName = "dcs policy review";


    /**
     * Constructor
     */
    public DcsPolicyReviewCommand()
    {
        // null is passed for the usage text, so unlike the other commands this one carries no
        // examples string.
        super(kName,
            "Check whether security policy proposals need to be approved",
            createOptions(),
            createArguments(),
            (String) null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }  // DcsPolicyReviewCommand() //


    /**
     * <pre>
     * Sets up all options to this command
     * </pre>
     * @return a list of commandOptions
     */
    private static List<CommandOption> createOptions()
    {
        // quiet is registered before verbose. An option left out of this list is never handed to
        // the superclass.
        List<CommandOption> list = new ArrayList<CommandOption>();

        list.add( kQuietOption );
        list.add( kVerboseOption );
        return list;
    }  // createOptions() //


    /**
     * <pre>
     * Sets up a list of arguments for this command
     * </pre>
     * @return
     *      a list of command arguments
     */
    private static List<CommandArgument> createArguments()
    {
        // This command has no positional arguments. An empty list, not null, is returned.
        List<CommandArgument> list = new ArrayList<CommandArgument>();
        return list;
    }  // createArguments() //


    /* **************************************************************
     * Option Accessors
     ************************************************************** */


    /**
     * <pre>
     * Sets the value for the optional <code>quiet</code>.
     * </pre>
     * @param     enabled    set this value,
     *             true = enable the option
     *             false = disable the option
     *****************************************************************/
    public void setQuietOptionEnabled(boolean enabled)
    {
        // The shared static option object identifies which flag is switched.
        setOptionEnabled(kQuietOption, enabled);
    }  // setQuietOptionEnabled() //


    /**
     * <pre>
     * Gets a true if the optional <code>quiet</code> is enabled.
     * </pre>
     * @return    the enable status of the option.
     **************************************************************** */
    public boolean isQuietOptionEnabled()
    {
        // This returns a boolean flag state, not a string value like the other commands' option
        // getters.
        return isOptionEnabled(kQuietOption);
    }  // isQuietOptionEnabled() //



    /**
     * <pre>
     * Sets the value for the optional <code>verbose</code>.
     * </pre>
     * @param     enabled    set this value,
     *             true = enable the option
     *             false = disable the option
     *****************************************************************/
    public void setVerboseOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kVerboseOption, enabled);
    }  // setVerboseOptionEnabled() //


    /**
     * <pre>
     * Gets a true if the optional <code>verbose</code> is enabled.
     * </pre>
     * @return    the enable status of the option.
     **************************************************************** */
    public boolean isVerboseOptionEnabled()
    {
        return isOptionEnabled(kVerboseOption);
    }  // isVerboseOptionEnabled() //


}  // class DcsPolicyReviewCommand //
