package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** ***************************************************************
 * <pre>
 * Set properties on a path
 * </pre>
 *************************************************************** */
public class DcsPathSetCommand extends ApplianceCommand
{
    /**
     * The three positional arguments are registered in createArguments in the order policy,
     * subpolicy, path, which is the order the usage text in the constructor shows. All three
     * accept any value through kAny.
     */
    public static CommandArgument kPolicyArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "policy",
                "Security policy name",
                "Policy");
    public static CommandArgument kSubpolicyArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "subpolicy",
                "Subpolicy name",
                "Subpolicy");
    public static CommandArgument kPathArgument =
                new CommandArgument(
                ValueValidatorFactory.kAny,
                "path",
                "Path",
                "Path");

    /**
     * No validator is passed for type. The choices nfs, local, device and redirect appear only in
     * the description text, so no validator object limits the value to them.
     */
    public static CommandOption kTypeOption =
                new CommandOption(
                "type",
                false,
                (ValueValidator) null,
                "<\" nfs|local|device|redirect \">",
                false,
                "Type");
    /**
     * The on/off options in this class all use kBoolOnOff and pass false in both boolean slots.
     * They are set as string values through setParameterValue. They are not toggled with
     * setOptionEnabled like the flag options of DcsPolicyReviewCommand, which pass true in the
     * second slot.
     */
    public static CommandOption kIntegrityCheckOption =
                new CommandOption(
                "integrity-check",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "All files are audited",
                false,
                "Integrity Check");
    public static CommandOption kWhitelistOption =
                new CommandOption(
                "whitelist",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "All files are considered for whitelist",
                false,
                "Whitelist");
    public static CommandOption kEncryptOption =
                new CommandOption(
                "encrypt",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Encrypt path (windows)",
                false,
                "Encrypt");
    public static CommandOption kDaemonOption =
                new CommandOption(
                "daemon",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "All files are allowed daemons (unix)",
                false,
                "Daemon");
    public static CommandOption kReadOnlyOption =
                new CommandOption(
                "read-only",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Deny Write access (unix)",
                false,
                "Read Only");
    public static CommandOption kNoRootOption =
                new CommandOption(
                "no-root",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Deny Root access (unix)",
                false,
                "No Root");
    public static CommandOption kSubmountsOption =
                new CommandOption(
                "submounts",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Allow submounts (unix)",
                false,
                "Submounts");
    public static CommandOption kNoAutoOption =
                new CommandOption(
                "no-auto",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Disable automatic mount (unix)",
                false,
                "No Auto");
    public static CommandOption kCheckLoginOption =
                new CommandOption(
                "check-login",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Check application credentials (unix)",
                false,
                "Check Login");
    public static CommandOption kCheckAclOption =
                new CommandOption(
                "check-acl",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Enforce ACL for this device (unix)",
                false,
                "Check Acl");
    public static CommandOption kNoInteractiveOption =
                new CommandOption(
                "no-interactive",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Only allow approved-deamon accesses (unix)",
                false,
                "No Interactive");
    public static CommandOption kNoDaemonOption =
                new CommandOption(
                "no-daemon",
                false,
                ValueValidatorFactory.kBoolOnOff,
                "Only allow logged-in-programs accesses(unix)",
                false,
                "No Daemon");
    /**
     * local-path and mount-options use kAny, so the validator given here puts no limit on their
     * text.
     */
    public static CommandOption kLocalPathOption =
                new CommandOption(
                "local-path",
                false,
                ValueValidatorFactory.kAny,
                "Local Path (unix)",
                false,
                "Local Path");
    public static CommandOption kMountOptionsOption =
                new CommandOption(
                "mount-options",
                false,
                ValueValidatorFactory.kAny,
                "Actual mount options (unix)",
                false,
                "Mount Options");
    /**
     * ck-id is the only option in this command checked by kCKID instead of kAny or kBoolOnOff.
     */
    public static CommandOption kCkIdOption =
                new CommandOption(
                "ck-id",
                false,
                ValueValidatorFactory.kCKID,
                "Cryptainer Key ID",
                false,
                "Ck Id");


    /**
     * The usage text in the constructor begins with these same words. Keep the two in step if the
     * name changes.
     */
    public static final String kName = "dcs path set";


    /**
     * Constructor
     */
    public DcsPathSetCommand()
    {
        // Each instance gets fresh option and argument lists, but the option and argument objects
        // in them are the shared static fields. Responses go through the single
        // GUIResponseFormatter instance with content type "text/gui".
        super(kName,
            "Set properties on a path",
            createOptions(),
            createArguments(),
            "\nExamples:\n"
            + "  dcs path set [<options>] <policy> <subpolicy> <path>",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }  // DcsPathSetCommand() //


    /**
     * <pre>
     * Sets up all options to this command
     * </pre>
     * @return a list of commandOptions
     */
    private static List<CommandOption> createOptions()
    {
        // The list order is the order in which options are handed to the superclass. An option
        // declared above but not added here is never passed on. A new option needs both a field
        // and an add call.
        List<CommandOption> list = new ArrayList<CommandOption>();

        list.add( kTypeOption );
        list.add( kIntegrityCheckOption );
        list.add( kWhitelistOption );
        list.add( kEncryptOption );
        list.add( kDaemonOption );
        list.add( kReadOnlyOption );
        list.add( kNoRootOption );
        list.add( kSubmountsOption );
        list.add( kNoAutoOption );
        list.add( kCheckLoginOption );
        list.add( kCheckAclOption );
        list.add( kNoInteractiveOption );
        list.add( kNoDaemonOption );
        list.add( kLocalPathOption );
        list.add( kMountOptionsOption );
        list.add( kCkIdOption );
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
        // The order here is the positional order. Swapping two adds would change which value is
        // taken as policy, subpolicy or path.
        List<CommandArgument> list = new ArrayList<CommandArgument>();

        list.add( kPolicyArgument );
        list.add( kSubpolicyArgument );
        list.add( kPathArgument );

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
        // The shared static argument object identifies which parameter receives the value.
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
        // The setter only stores a String, so this cast holds for values set through this class.
        // For a parameter never set, the result is whatever getParameterValue returns, cast to
        // String.
        return (String) getParameterValue(kPolicyArgument);
    }  // getPolicyArgumentValue() //


    /**
     * <pre>
     * Set the value of the <code>subpolicy</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setSubpolicyArgumentValue(String value)
    {
        setParameterValue(
            kSubpolicyArgument,
            value);
    }  // setSubpolicyArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>subpolicy</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getSubpolicyArgumentValue()
    {
        return (String) getParameterValue(kSubpolicyArgument);
    }  // getSubpolicyArgumentValue() //


    /**
     * <pre>
     * Set the value of the <code>path</code> argument for this command.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setPathArgumentValue(String value)
    {
        setParameterValue(
            kPathArgument,
            value);
    }  // setPathArgumentValue() //


    /**
     * <pre>
     * Gets the value of <code>path</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getPathArgumentValue()
    {
        return (String) getParameterValue(kPathArgument);
    }  // getPathArgumentValue() //



    /* **************************************************************
     * Option Accessors
     ************************************************************** */


    /**
     * <pre>
     * Sets the value for the optional <code>type</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setTypeOptionValue(String value)
    {
        // Takes any String. kTypeOption carries no validator to restrict it to the listed choices.
        setParameterValue(
            kTypeOption,
            value);
    }  // setTypeOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>type</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getTypeOptionValue()
    {
        return (String) getParameterValue(kTypeOption);
    }  // getTypeOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>integrity-check</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setIntegrityCheckOptionValue(String value)
    {
        // The on/off value is passed as a String paired with kBoolOnOff, not as a Java boolean.
        setParameterValue(
            kIntegrityCheckOption,
            value);
    }  // setIntegrityCheckOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>integrity-check</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getIntegrityCheckOptionValue()
    {
        return (String) getParameterValue(kIntegrityCheckOption);
    }  // getIntegrityCheckOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>whitelist</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setWhitelistOptionValue(String value)
    {
        setParameterValue(
            kWhitelistOption,
            value);
    }  // setWhitelistOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>whitelist</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getWhitelistOptionValue()
    {
        return (String) getParameterValue(kWhitelistOption);
    }  // getWhitelistOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>encrypt</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setEncryptOptionValue(String value)
    {
        setParameterValue(
            kEncryptOption,
            value);
    }  // setEncryptOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>encrypt</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getEncryptOptionValue()
    {
        return (String) getParameterValue(kEncryptOption);
    }  // getEncryptOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>daemon</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setDaemonOptionValue(String value)
    {
        setParameterValue(
            kDaemonOption,
            value);
    }  // setDaemonOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>daemon</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getDaemonOptionValue()
    {
        return (String) getParameterValue(kDaemonOption);
    }  // getDaemonOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>read-only</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setReadOnlyOptionValue(String value)
    {
        setParameterValue(
            kReadOnlyOption,
            value);
    }  // setReadOnlyOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>read-only</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getReadOnlyOptionValue()
    {
        return (String) getParameterValue(kReadOnlyOption);
    }  // getReadOnlyOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>no-root</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setNoRootOptionValue(String value)
    {
        setParameterValue(
            kNoRootOption,
            value);
    }  // setNoRootOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>no-root</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getNoRootOptionValue()
    {
        return (String) getParameterValue(kNoRootOption);
    }  // getNoRootOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>submounts</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setSubmountsOptionValue(String value)
    {
        setParameterValue(
            kSubmountsOption,
            value);
    }  // setSubmountsOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>submounts</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getSubmountsOptionValue()
    {
        return (String) getParameterValue(kSubmountsOption);
    }  // getSubmountsOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>no-auto</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setNoAutoOptionValue(String value)
    {
        setParameterValue(
            kNoAutoOption,
            value);
    }  // setNoAutoOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>no-auto</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getNoAutoOptionValue()
    {
        return (String) getParameterValue(kNoAutoOption);
    }  // getNoAutoOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>check-login</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCheckLoginOptionValue(String value)
    {
        setParameterValue(
            kCheckLoginOption,
            value);
    }  // setCheckLoginOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>check-login</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCheckLoginOptionValue()
    {
        return (String) getParameterValue(kCheckLoginOption);
    }  // getCheckLoginOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>check-acl</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCheckAclOptionValue(String value)
    {
        setParameterValue(
            kCheckAclOption,
            value);
    }  // setCheckAclOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>check-acl</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCheckAclOptionValue()
    {
        return (String) getParameterValue(kCheckAclOption);
    }  // getCheckAclOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>no-interactive</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setNoInteractiveOptionValue(String value)
    {
        setParameterValue(
            kNoInteractiveOption,
            value);
    }  // setNoInteractiveOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>no-interactive</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getNoInteractiveOptionValue()
    {
        return (String) getParameterValue(kNoInteractiveOption);
    }  // getNoInteractiveOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>no-daemon</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setNoDaemonOptionValue(String value)
    {
        setParameterValue(
            kNoDaemonOption,
            value);
    }  // setNoDaemonOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>no-daemon</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getNoDaemonOptionValue()
    {
        return (String) getParameterValue(kNoDaemonOption);
    }  // getNoDaemonOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>local-path</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setLocalPathOptionValue(String value)
    {
        setParameterValue(
            kLocalPathOption,
            value);
    }  // setLocalPathOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>local-path</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getLocalPathOptionValue()
    {
        return (String) getParameterValue(kLocalPathOption);
    }  // getLocalPathOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>mount-options</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setMountOptionsOptionValue(String value)
    {
        setParameterValue(
            kMountOptionsOption,
            value);
    }  // setMountOptionsOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>mount-options</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getMountOptionsOptionValue()
    {
        return (String) getParameterValue(kMountOptionsOption);
    }  // getMountOptionsOptionValue() //


    /**
     * <pre>
     * Sets the value for the optional <code>ck-id</code>.
     * </pre>
     * @param     value    set the value
     **************************************************************** */
    public void setCkIdOptionValue(String value)
    {
        // The ck-id value is stored as a String, and this class does no conversion of it.
        setParameterValue(
            kCkIdOption,
            value);
    }  // setCkIdOptionValue() //


    /**
     * <pre>
     * Gets the value of <code>ck-id</code> for this command.
     * </pre>
     * @return    the value of the argument
     **************************************************************** */
    public String getCkIdOptionValue()
    {
        return (String) getParameterValue(kCkIdOption);
    }  // getCkIdOptionValue() //


}  // class DcsPathSetCommand //
