/*
 * Defines the "dcs subpolicy remove" command, which takes the same two kAny-validated arguments as
 * subpolicy add, a policy name and then a subpolicy name, and no options. Setter/getter pairs
 * forward to the base class, keyed by the static descriptors. Output goes through the GUI
 * formatter as "text/gui".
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

public class DcsSubpolicyRemoveCommand
  extends ApplianceCommand
{

  public static CommandArgument kPolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "policy", "Security policy name", "Policy");

  /**
   * The descriptor objects are separate from the ones in the add command, even though they hold
   * the same values, so values are keyed per command class.
   */
  public static CommandArgument kSubpolicyArgument = new CommandArgument(ValueValidatorFactory.kAny, "subpolicy", "Subpolicy name", "Subpolicy");

  public static final String kName = "dcs subpolicy remove";

  public DcsSubpolicyRemoveCommand()
  {
    super(
      kName,
      "Remove a sub policy",
      createOptions(),
      createArguments(),
      "\nExamples:\n  dcs subconfig remove <policy> <subpolicy>",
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
   * Policy comes first and subpolicy second, matching the order of the two placeholders in the
   * examples text.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPolicyArgument);
    result.add(kSubpolicyArgument);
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

  /**
   * The subpolicy name is stored as given, under kSubpolicyArgument.
   */
  public void setSubpolicyArgumentValue(String value)
  {
    setParameterValue(kSubpolicyArgument, value);
  }

  public String getSubpolicyArgumentValue()
  {
    return getParameterValue(kSubpolicyArgument);
  }

}
