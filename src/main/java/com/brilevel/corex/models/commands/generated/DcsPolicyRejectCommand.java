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
 * Reject a security policy proposal
 * </pre>
 *************************************************************** */
public class DcsPolicyRejectCommand extends ApplianceCommand
{
    /**
     * policy is the only positional argument, accepted through kAny.
     */
    public static CommandArgument kPolicyArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "policy",
                "Security policy name",
                "Policy");


    public static final String kName = "dcs policy reject";


    /**
     * Constructor
     */
    public DcsPolicyRejectCommand()
    {
        // The usage text shows one value, the policy name, matching the single argument registered
        // in createArguments.
        super(kName,
            "Reject a security policy proposal",
            createOptions(),
            createArguments(),
            "\nExamples:\n"
            + "  dcs policy reject win2k-mydbms",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }  // DcsPolicyRejectCommand() //


    /**
     * <pre>
     * Sets up all options to this command
     * </pre>
     * @return a list of commandOptions
     */
    private static List<CommandOption> createOptions()
    {
        // This command has no options. An empty list, not null, is handed to the superclass.
        List<CommandOption> list = new ArrayList<CommandOption>();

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


}  // class DcsPolicyRejectCommand //
