/*
 * Defines the "dcs subpolicy add" command, which takes two kAny-validated arguments, a policy name
 * and a subpolicy name, and no options. Each argument has a setter/getter pair that forwards to
 * the base class, keyed by its static descriptor. Output goes through the GUI formatter as
 * "text/gui".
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

public class DcsSubpolicyAddCommand
  extends ApplianceCommand
{

  public static CommandArgument kPolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "policy", "Security policy name", "Policy");

  /**
   * The subpolicy name is a separate descriptor, so it has its own value slot in the base class
   * even though it uses the same validator as the policy argument.
   */
  public static CommandArgument kSubpolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "subpolicy", "Subpolicy name", "Subpolicy");

  public static final String kName = "dcs subpolicy add";

  public DcsSubpolicyAddCommand()
  {
    super(
      kName,
      "Add a sub policy",
      createOptions(),
      createArguments(),
      "\nExamples:\n  dcs subpolicy add <policy> <subpolicy>",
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
   * Policy comes before subpolicy, which matches the order shown in the examples text.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPolicyArgument);
    result.add(kSubpolicyArgument);
    return result;
  }

  /**
   * The string is stored unchanged under kPolicyArgument.
   */
  public void setPolicyArgumentValue(String value)
  {
    setParameterValue(kPolicyArgument, value);
  }

  public String getPolicyArgumentValue()
  {
    return getParameterValue(kPolicyArgument);
  }

  public void setSubpolicyArgumentValue(String value)
  {
    setParameterValue(kSubpolicyArgument, value);
  }

  public String getSubpolicyArgumentValue()
  {
    return getParameterValue(kSubpolicyArgument);
  }

}
