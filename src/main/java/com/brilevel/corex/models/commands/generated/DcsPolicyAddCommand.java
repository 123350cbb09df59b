package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** ***************************************************************
 * <pre>
 * Add a security policy version in draft state
 * </pre>
 *************************************************************** */
public class DcsPolicyAddCommand extends ApplianceCommand
{
    /**
     * policy is the only positional argument. Any name passes kAny.
     */
    public static CommandArgument kPolicyArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "policy",
                "Security policy name",
                "Policy");

    /**
     * clone takes a policy name under kAny, while clone-rid is paired with k64BitHex. Each is
     * stored under its own option object, and this class does not relate the two.
     */
    public static CommandOption kCloneOption =
                new CommandOption(
                "clone",
                false,
                ValueValidatorFactory.kAny,
                "Clone current security policy with specified name",
                false,
                "Clone");
    public static CommandOption kCloneRidOption =
                new CommandOption(
                "clone-rid",
                false,
                ValueValidatorFactory.k64BitHex,
                "Clone security policy with specified RID",
                false,
                "Clone Rid");


    public static final String kName = "dcs policy add";


    /**
     * Constructor
     */
    public DcsPolicyAddCommand()
    {
        // The argument and option lists are built fresh for each instance from the shared static
        // objects. Output uses the shared GUIResponseFormatter with "text/gui".
        super(kName,
            "Add a draft security policy version",
            createOptions(),
            createArguments(),
            " \nExamples:\n"
            + "  dcs policy add win2k-mydbms 10.20.22.55 3 4",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }  // DcsPolicyAddCommand() //


    /**
     * <pre>
     * Sets up all options to this command
     * </pre>
     * @return a list of commandOptions
     */
    private static List<CommandOption> createOptions()
    {
        // clone is registered before clone-rid. An option left out of this list is never handed to
        // the superclass.
        List<CommandOption> list = new ArrayList<CommandOption>();

        list.add( kCloneOption );
        list.add( kCloneRidOption );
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
        // A single-entry list, so policy is the only positional value this command registers.
        List<CommandArgument> list = new ArrayList<CommandArgument>();

        list.add( kPolicyArgument );

        return list;
    }  // createArguments() //


    /* **************************************************************
     * Argument Accessors
     ************************************************************** */


    /**
     * <pre>
     * Set the value of the <code>policy</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setPolicyArgumentValue(String value)
    {
        setParameterValue(
            kPolicyArgument,
            value);
    }  // setPolicyArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>policy</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getPolicyArgumentValue()
    {
        return (String) getParameterValue(kPolicyArgument);
    }  // getPolicyArgumentValue() //



    /* **************************************************************
     * Option Accessors
     ************************************************************** */


    /**
     * <pre>
     * Sets the value for the optional <code>clone</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCloneOptionValue(String value)
    {
        setParameterValue(
            kCloneOption,
            value);
    }  // setCloneOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>clone</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCloneOptionValue()
    {
        return (String) getParameterValue(kCloneOption);
    }  // getCloneOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>clone-rid</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCloneRidOptionValue(String value)
    {
        setParameterValue(
            kCloneRidOption,
            value);
    }  // setCloneRidOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>clone-rid</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCloneRidOptionValue()
    {
        return (String) getParameterValue(kCloneRidOption);
    }  // getCloneRidOptionValue() //


}  // class DcsPolicyAddCommand //
