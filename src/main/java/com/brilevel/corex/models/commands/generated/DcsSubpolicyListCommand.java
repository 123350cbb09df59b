/*
 * Defines the "dcs subpolicy list" query command, which takes no arguments and five value options:
 * offset, limit, policy record ID, policy name and subpolicy name. Unlike the other commands here,
 * it builds a new XSDCommandObjectAdapterFormatter from its own name and declares "text/xml".
 * Values go in and out as strings through setter/getter pairs keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatically generated command implementation.
 * 
 */

public class DcsSubpolicyListCommand
  extends ApplianceCommand
{

  /**
   * Offset and limit both use kI32 and not kU32, so the validator attached to them is not the one
   * the unsigned counts in other commands use. The descriptions rely on negative values.
   */
  public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

  public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");

  /**
   * The record ID is validated by k64BitHex, unlike the name-based filters below, which accept any
   * text.
   */
  public static CommandOption kPolicyRidOption = new CommandOption("policy-rid", false, ValueValidatorFactory.k64BitHex, "Security policy Record ID", false, "Policy Rid");

  /**
   * Here the policy name is an optional-style option, while the add and remove commands take it as
   * a positional argument.
   */
  public static CommandOption kPolicyOption = new CommandOption("policy", false, ValueValidatorFactory.kAny, "Security policy name", false, "Policy");

  public static CommandOption kSubpolicyOption = new CommandOption("subpolicy", false, ValueValidatorFactory.kAny, "Subpolicy name", false, "Subpolicy");

  public static final String kName = "dcs subpolicy list";

  public DcsSubpolicyListCommand()
  {
    super(
      kName,
      "List sub policy",
      createOptions(),
      createArguments(),
      "\nExamples:\n  dcs subconfig list [<options>]",
      new XSDCommandObjectAdapterFormatter(kName),
      "text/xml",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kOffsetOption);
    result.add(kLimitOption);
    result.add(kPolicyRidOption);
    result.add(kPolicyOption);
    result.add(kSubpolicyOption);
    return result;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    return result;
  }

  /**
   * Example: setOffsetOptionValue("-20") stores "-20" as text, with no conversion here.
   */
  public void setOffsetOptionValue(String value)
  {
    setParameterValue(kOffsetOption, value);
  }

  public String getOffsetOptionValue()
  {
    return getParameterValue(kOffsetOption);
  }

  /**
   * Example: setLimitOptionValue("0") stores "0". Its meaning comes from the option's description,
   * not from this class.
   */
  public void setLimitOptionValue(String value)
  {
    setParameterValue(kLimitOption, value);
  }

  public String getLimitOptionValue()
  {
    return getParameterValue(kLimitOption);
  }

  public void setPolicyRidOptionValue(String value)
  {
    setParameterValue(kPolicyRidOption, value);
  }

  public String getPolicyRidOptionValue()
  {
    return getParameterValue(kPolicyRidOption);
  }

  public void setPolicyOptionValue(String value)
  {
    setParameterValue(kPolicyOption, value);
  }

  public String getPolicyOptionValue()
  {
    return getParameterValue(kPolicyOption);
  }

  public void setSubpolicyOptionValue(String value)
  {
    setParameterValue(kSubpolicyOption, value);
  }

  public String getSubpolicyOptionValue()
  {
    return getParameterValue(kSubpolicyOption);
  }

}
