package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/** ***************************************************************
 * <pre>
 * List all security policy versions
 * </pre>
 *************************************************************** */
public class DcsPolicyListCommand extends ApplianceCommand
{

    /**
     * offset and limit are signed values paired with kI32. Per their descriptions, a negative
     * offset steps backward, a limit of 0 means no limit, and a negative limit gives a backward
     * range.
     */
    public static CommandOption kOffsetOption =
                new CommandOption(
                "offset",
                false,
                ValueValidatorFactory.kI32,
                "Query offset: negative=>step backward",
                false,
                "Offset");
    public static CommandOption kLimitOption =
                new CommandOption(
                "limit",
                false,
                ValueValidatorFactory.kI32,
                "Query limit: zero=>no limit, negative=>backward range",
                false,
                "Limit");
    /**
     * Here policy is an option, not the positional argument it is in the other dcs policy
     * commands.
     */
    public static CommandOption kPolicyOption =
                new CommandOption(
                "policy",
                false,
                ValueValidatorFactory.kAny,
                "Security policy name",
                false,
                "Policy");
    /**
     * No validator is passed for state. The six states appear only in the description text.
     */
    public static CommandOption kStateOption =
                new CommandOption(
                "state",
                false,
                (ValueValidator) null,
                "<\" rejected|draft|proposed|current|obsolete|archived \">",
                false,
                "State");


    public static final String kName = "dcs policy list";


    /**
     * Constructor
     */
    public DcsPolicyListCommand()
    {
        // The formatter is built with the literal "dcs policy list", the same text as kName, so
        // change both together. This command answers with "text/xml" through an XSD formatter,
        // unlike the "text/gui" policy commands.
        super(kName,
            "List all security policy versions",
            createOptions(),
            createArguments(),
            " \nExamples:\n"
            + "  dcs policy list",
            new XSDCommandObjectAdapterFormatter("dcs policy list"),
            "text/xml",
            true);
    }  // DcsPolicyListCommand() //


    /**
     * <pre>
     * Sets up all options to this command
     * </pre>
     * @return a list of commandOptions
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> list = new ArrayList<CommandOption>();

        list.add( kOffsetOption );
        list.add( kLimitOption );
        list.add( kPolicyOption );
        list.add( kStateOption );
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
     * Sets the value for the optional <code>offset</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setOffsetOptionValue(String value)
    {
        // The offset is kept as a String, and no numeric conversion happens in this class.
        setParameterValue(
            kOffsetOption,
            value);
    }  // setOffsetOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>offset</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getOffsetOptionValue()
    {
        return (String) getParameterValue(kOffsetOption);
    }  // getOffsetOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>limit</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setLimitOptionValue(String value)
    {
        // A limit of "0" stored here is, per the option's description, the no-limit case, not an
        // empty result.
        setParameterValue(
            kLimitOption,
            value);
    }  // setLimitOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>limit</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getLimitOptionValue()
    {
        return (String) getParameterValue(kLimitOption);
    }  // getLimitOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>policy</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setPolicyOptionValue(String value)
    {
        setParameterValue(
            kPolicyOption,
            value);
    }  // setPolicyOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>policy</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getPolicyOptionValue()
    {
        return (String) getParameterValue(kPolicyOption);
    }  // getPolicyOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>state</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setStateOptionValue(String value)
    {
        setParameterValue(
            kStateOption,
            value);
    }  // setStateOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>state</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getStateOptionValue()
    {
        return (String) getParameterValue(kStateOption);
    }  // getStateOptionValue() //


}  // class DcsPolicyListCommand //
