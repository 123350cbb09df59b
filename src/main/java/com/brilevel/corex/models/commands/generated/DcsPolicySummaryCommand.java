/*
 * Defines the "dcs policy summary" command, which takes four arguments and no options: a policy
 * name, a creator IP, and the major and minor parts of a created version. Each argument has its
 * own validator descriptor and a setter/getter pair that forwards to the base class, keyed by that
 * descriptor. The options list is empty, and output goes through the GUI formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatically generated command implementation.
 * 
 */

public class DcsPolicySummaryCommand
  extends ApplianceCommand
{

  public static CommandArgument kPolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "policy", "Security policy name", "Policy");

  /**
   * The kIP validator applies to this argument, while the policy name uses kAny.
   */
  public static CommandArgument kCreatorIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "creator-ip", "Creator IP", "Creator Ip");

  /**
   * The version number is split into two arguments, each validated by kU32.
   */
  public static CommandArgument kCreatedVersionMajorArgument = new CommandArgument(ValueValidatorFactory.kU32, "created-version-major", "Major version part of created version", "Created Version Major");

  public static CommandArgument kCreatedVersionMinorArgument = new CommandArgument(ValueValidatorFactory.kU32, "created-version-minor", "Minor version part of created version", "Created Version Minor");

  public static final String kName = "dcs policy summary";

  public DcsPolicySummaryCommand()
  {
    super(
      kName,
      "Display summary for specified security policy version",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  /**
   * The list order runs policy, creator IP, major, minor, and the base class receives the
   * arguments in that order.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPolicyArgument);
    result.add(kCreatorIpArgument);
    result.add(kCreatedVersionMajorArgument);
    result.add(kCreatedVersionMinorArgument);
    return result;
  }

  public void setPolicyArgumentValue(String value)
  {
    setParameterValue(kPolicyArgument, value);
  }

  public String getPolicyArgumentValue()
  {
    return getParameterValue(kPolicyArgument);
  }

  public void setCreatorIpArgumentValue(String value)
  {
    setParameterValue(kCreatorIpArgument, value);
  }

  public String getCreatorIpArgumentValue()
  {
    return getParameterValue(kCreatorIpArgument);
  }

  /**
   * Example: for version 2.5, call this with "2" and setCreatedVersionMinorArgumentValue with "5".
   * Both stay strings.
   */
  public void setCreatedVersionMajorArgumentValue(String value)
  {
    setParameterValue(kCreatedVersionMajorArgument, value);
  }

  public String getCreatedVersionMajorArgumentValue()
  {
    return getParameterValue(kCreatedVersionMajorArgument);
  }

  public void setCreatedVersionMinorArgumentValue(String value)
  {
    setParameterValue(kCreatedVersionMinorArgument, value);
  }

  public String getCreatedVersionMinorArgumentValue()
  {
    return getParameterValue(kCreatedVersionMinorArgument);
  }

}
