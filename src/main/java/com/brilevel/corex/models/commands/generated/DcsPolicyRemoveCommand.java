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
 * Remove a security policy version
 * </pre>
 *************************************************************** */
public class DcsPolicyRemoveCommand extends ApplianceCommand
{
    public static CommandArgument kPolicyArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "policy",
                "Security policy name",
                "Policy");
    public static CommandArgument kCreatorIpArgument =
                new CommandArgument(
                ValueValidatorFactory.kIP,
                "creator-ip",
                "Creator IP",
                "Creator Ip");
    /**
     * Both version parts are paired with kU32, separately for major and minor.
     */
    public static CommandArgument kCreatedVersionMajorArgument =
                new CommandArgument(
                ValueValidatorFactory.kU32,
                "created-version-major",
                "Major version part of created version",
                "Created Version Major");
    public static CommandArgument kCreatedVersionMinorArgument =
                new CommandArgument(
                ValueValidatorFactory.kU32,
                "created-version-minor",
                "Minor version part of created version",
                "Created Version Minor");


    public static final String kName = "dcs policy remove";


    /**
     * Constructor
     */
    public DcsPolicyRemoveCommand()
    {
        // This command has no options, so everything it needs comes from the four positional
        // values in the usage example.
        super(kName,
            "Remove a security policy version",
            createOptions(),
            createArguments(),
            "\nExamples:\n"
            + "  dcs policy remove win2k-mydbms 10.20.22.55 3 4",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }  // DcsPolicyRemoveCommand() //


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
        // The order policy, creator-ip, major, minor is the positional order. Swapping the major
        // and minor adds would read 3 as minor and 4 as major in the usage example.
        List<CommandArgument> list = new ArrayList<CommandArgument>();

        list.add( kPolicyArgument );
        list.add( kCreatorIpArgument );
        list.add( kCreatedVersionMajorArgument );
        list.add( kCreatedVersionMinorArgument );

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


    /**
     * <pre>
     * Set the value of the <code>creator-ip</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCreatorIpArgumentValue(String value)
    {
        // The IP is kept as text paired with kIP, not as an address object.
        setParameterValue(
            kCreatorIpArgument,
            value);
    }  // setCreatorIpArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>creator-ip</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCreatorIpArgumentValue()
    {
        return (String) getParameterValue(kCreatorIpArgument);
    }  // getCreatorIpArgumentValue() //


    /**
     * <pre>
     * Set the value of the <code>created-version-major</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCreatedVersionMajorArgumentValue(String value)
    {
        // The version part stays a String, and no numeric conversion happens in this class.
        setParameterValue(
            kCreatedVersionMajorArgument,
            value);
    }  // setCreatedVersionMajorArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>created-version-major</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCreatedVersionMajorArgumentValue()
    {
        return (String) getParameterValue(kCreatedVersionMajorArgument);
    }  // getCreatedVersionMajorArgumentValue() //


    /**
     * <pre>
     * Set the value of the <code>created-version-minor</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCreatedVersionMinorArgumentValue(String value)
    {
        setParameterValue(
            kCreatedVersionMinorArgument,
            value);
    }  // setCreatedVersionMinorArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>created-version-minor</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCreatedVersionMinorArgumentValue()
    {
        return (String) getParameterValue(kCreatedVersionMinorArgument);
    }  // getCreatedVersionMinorArgumentValue() //


}  // class DcsPolicyRemoveCommand //
