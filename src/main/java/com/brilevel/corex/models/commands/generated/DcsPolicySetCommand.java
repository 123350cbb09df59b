/*
 * Defines the "dcs policy set" appliance command as data for ApplianceCommand: one policy-name
 * argument and fourteen value-taking options, each held in a public static descriptor. The
 * constructor passes the base class new lists built from those descriptors, along with help text,
 * the GUI response formatter and the "text/gui" type. Callers then fill in or read the command
 * through setter and getter pairs. Each pair forwards to setParameterValue or getParameterValue
 * with its descriptor as the key, so the values are kept in the base class and not in this one.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatically generated command implementation.
 * 
 */

public class DcsPolicySetCommand
  extends ApplianceCommand
{

  /**
   * One descriptor object is shared by every instance. The policy accessors look values up by this
   * object, so it must be the same instance that createArguments adds to the list.
   */
  public static CommandArgument kPolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "policy", "Security policy name", "Policy");

  /**
   * Every option here passes false in the second and fifth constructor slots and a display label
   * last. They are read and written as strings through the value accessors below, and kU32 is the
   * validator attached to this numeric one.
   */
  public static CommandOption kIcheckIntervalOption = new CommandOption("icheck-interval", false, ValueValidatorFactory.kU32, "Interval (in seconds) between checks", false, "Icheck Interval");

  /**
   * The cast gives the null literal the ValueValidator type, so no validator is attached. The
   * allowed day names appear only in the description text shown to users.
   */
  public static CommandOption kIcheckDayOption = new CommandOption("icheck-day", false, (ValueValidator) null, "<\" sun,mon,tue,wed,thu,fri,sat \">", false, "Icheck Day");

  /**
   * As with icheck-day, no validator is attached, and the 0-23 range is stated only in the
   * description text.
   */
  public static CommandOption kIcheckHourOption = new CommandOption("icheck-hour", false, (ValueValidator) null, "<\" 0-23 \">", false, "Icheck Hour");

  /**
   * Log size and archive count share the kU32 validator with the check interval.
   */
  public static CommandOption kLogMaxSizeOption = new CommandOption("log-max-size", false, ValueValidatorFactory.kU32, "Maximum size of logs", false, "Log Max Size");

  public static CommandOption kLogMaxArchivesOption = new CommandOption("log-max-archives", false, ValueValidatorFactory.kU32, "Maximum number of logs", false, "Log Max Archives");

  /**
   * Uses the kIP validator, the same one the redirect-ip option below uses.
   */
  public static CommandOption kRemoteLogOption = new CommandOption("remote-log", false, ValueValidatorFactory.kIP, "IP of Remote Log Server", false, "Remote Log");

  /**
   * The four options for audit and log destinations, from here through log-warning, share one
   * description listing their choices and attach no validator.
   */
  public static CommandOption kAuditAccessOption = new CommandOption("audit-access", false, (ValueValidator) null, "<\" file,system,remote \">", false, "Audit Access");

  public static CommandOption kAuditErrorOption = new CommandOption("audit-error", false, (ValueValidator) null, "<\" file,system,remote \">", false, "Audit Error");

  public static CommandOption kLogNoticeOption = new CommandOption("log-notice", false, (ValueValidator) null, "<\" file,system,remote \">", false, "Log Notice");

  public static CommandOption kLogAlertOption = new CommandOption("log-alert", false, (ValueValidator) null, "<\" file,system,remote \">", false, "Log Alert");

  public static CommandOption kLogWarningOption = new CommandOption("log-warning", false, (ValueValidator) null, "<\" file,system,remote \">", false, "Log Warning");

  public static CommandOption kRedirectIpOption = new CommandOption("redirect-ip", false, ValueValidatorFactory.kIP, "Redirect client file access to specified IP address", false, "Redirect Ip");

  /**
   * kBoolOnOff is the validator for both whitelist switches, this one and whitelist-servers.
   */
  public static CommandOption kWhitelistOption = new CommandOption("whitelist", false, ValueValidatorFactory.kBoolOnOff, "Enforce application whitelist", false, "Whitelist");

  public static CommandOption kWhitelistServersOption = new CommandOption("whitelist-servers", false, ValueValidatorFactory.kBoolOnOff, "Enforce server whitelist", false, "Whitelist Servers");

  /**
   * The three-word command name is passed to the base constructor as the command's identifier.
   */
  public static final String kName = "dcs policy set";

  public DcsPolicySetCommand()
  {
    // The option and argument lists come from static helpers because arguments to a super(...)
    // call cannot use instance members. The examples string begins with a newline, and the final
    // true is passed through unchanged.
    super(
      kName,
      "Modify properties for a security policy draft",
      createOptions(),
      createArguments(),
      "\nExamples:\n  dcs policy set integrity-check-interval 3600 win2k-mydbms",
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Builds a new list on each call, so instances never share a list object, but they do share the
   * static descriptors inside it. The order of the add calls is the order of the list given to the
   * base class.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kIcheckIntervalOption);
    result.add(kIcheckDayOption);
    result.add(kIcheckHourOption);
    result.add(kLogMaxSizeOption);
    result.add(kLogMaxArchivesOption);
    result.add(kRemoteLogOption);
    result.add(kAuditAccessOption);
    result.add(kAuditErrorOption);
    result.add(kLogNoticeOption);
    result.add(kLogAlertOption);
    result.add(kLogWarningOption);
    result.add(kRedirectIpOption);
    result.add(kWhitelistOption);
    result.add(kWhitelistServersOption);
    return result;
  }

  /**
   * Only the policy name is an argument; everything else this command accepts is an option.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPolicyArgument);
    return result;
  }

  /**
   * Stores the string as given, with no conversion or checking in this class. For example,
   * "win2k-mydbms" is kept under kPolicyArgument.
   */
  public void setPolicyArgumentValue(String value)
  {
    setParameterValue(kPolicyArgument, value);
  }

  public String getPolicyArgumentValue()
  {
    return getParameterValue(kPolicyArgument);
  }

  /**
   * Example: setIcheckIntervalOptionValue("3600") stores the text "3600" under
   * kIcheckIntervalOption. It stays a string; nothing here turns it into a number.
   */
  public void setIcheckIntervalOptionValue(String value)
  {
    setParameterValue(kIcheckIntervalOption, value);
  }

  public String getIcheckIntervalOptionValue()
  {
    return getParameterValue(kIcheckIntervalOption);
  }

  /**
   * Day names such as "mon" pass through unchanged, because this option carries a null validator.
   */
  public void setIcheckDayOptionValue(String value)
  {
    setParameterValue(kIcheckDayOption, value);
  }

  public String getIcheckDayOptionValue()
  {
    return getParameterValue(kIcheckDayOption);
  }

  public void setIcheckHourOptionValue(String value)
  {
    setParameterValue(kIcheckHourOption, value);
  }

  public String getIcheckHourOptionValue()
  {
    return getParameterValue(kIcheckHourOption);
  }

  public void setLogMaxSizeOptionValue(String value)
  {
    setParameterValue(kLogMaxSizeOption, value);
  }

  public String getLogMaxSizeOptionValue()
  {
    return getParameterValue(kLogMaxSizeOption);
  }

  public void setLogMaxArchivesOptionValue(String value)
  {
    setParameterValue(kLogMaxArchivesOption, value);
  }

  public String getLogMaxArchivesOptionValue()
  {
    return getParameterValue(kLogMaxArchivesOption);
  }

  public void setRemoteLogOptionValue(String value)
  {
    setParameterValue(kRemoteLogOption, value);
  }

  public String getRemoteLogOptionValue()
  {
    return getParameterValue(kRemoteLogOption);
  }

  public void setAuditAccessOptionValue(String value)
  {
    setParameterValue(kAuditAccessOption, value);
  }

  public String getAuditAccessOptionValue()
  {
    return getParameterValue(kAuditAccessOption);
  }

  public void setAuditErrorOptionValue(String value)
  {
    setParameterValue(kAuditErrorOption, value);
  }

  public String getAuditErrorOptionValue()
  {
    return getParameterValue(kAuditErrorOption);
  }

  public void setLogNoticeOptionValue(String value)
  {
    setParameterValue(kLogNoticeOption, value);
  }

  public String getLogNoticeOptionValue()
  {
    return getParameterValue(kLogNoticeOption);
  }

  public void setLogAlertOptionValue(String value)
  {
    setParameterValue(kLogAlertOption, value);
  }

  public String getLogAlertOptionValue()
  {
    return getParameterValue(kLogAlertOption);
  }

  public void setLogWarningOptionValue(String value)
  {
    setParameterValue(kLogWarningOption, value);
  }

  public String getLogWarningOptionValue()
  {
    return getParameterValue(kLogWarningOption);
  }

  public void setRedirectIpOptionValue(String value)
  {
    setParameterValue(kRedirectIpOption, value);
  }

  public String getRedirectIpOptionValue()
  {
    return getParameterValue(kRedirectIpOption);
  }

  /**
   * Takes the on/off text that the kBoolOnOff descriptor describes; this method does not convert
   * it to a boolean.
   */
  public void setWhitelistOptionValue(String value)
  {
    setParameterValue(kWhitelistOption, value);
  }

  public String getWhitelistOptionValue()
  {
    return getParameterValue(kWhitelistOption);
  }

  public void setWhitelistServersOptionValue(String value)
  {
    setParameterValue(kWhitelistServersOption, value);
  }

  public String getWhitelistServersOptionValue()
  {
    return getParameterValue(kWhitelistServersOption);
  }

}
