/*
 * Defines the "trustee unapproved create" command, which takes two positional arguments, the label
 * for the new trustee and the label this appliance presents to it, and no options. The constructor
 * builds an empty option list and the two-argument list. It passes them to ApplianceCommand with
 * no help text, the GUI formatter and "text/gui". Values go in and out through accessors keyed on
 * the static argument objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteeUnapprovedCreateCommand extends ApplianceCommand
{

  /**
   * Both arguments use the kTrusteeLabel validator, so the same label rules apply to the trustee's
   * label and to this appliance's own label.
   */
  public static CommandArgument kLabelArgument = new CommandArgument(ValueValidatorFactory.kTrusteeLabel, "label", "Label used as identifier for this trustee", "Label");
  public static CommandArgument kMylabelArgument = new CommandArgument(ValueValidatorFactory.kTrusteeLabel, "mylabel", "Label with which to introduce this Appliance to the trustee", "Mylabel");

  public static final String kName = "trustee unapproved create";

  private static List<CommandOption> createOptions()
  {
    List lOptions = new ArrayList();
    return lOptions;
  }

  /**
   * Label comes first and mylabel second; swapping these lines would swap which positional value
   * each one receives.
   */
  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    lArguments.add(kLabelArgument);
    lArguments.add(kMylabelArgument);
    return lArguments;
  }

  /**
   * Null is passed for the help text, so the command carries no extra note.
   */
  public TrusteeUnapprovedCreateCommand()
  {
    super(kName,
        "Create a trust establishment package for a new trustee",
        createOptions(),
        createArguments(),
        (String)null,
        GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  public void setLabelArgumentValue(String pValue)
  {
    setParameterValue(kLabelArgument, pValue);
  }

  public String getLabelArgumentValue()
  {
    return getParameterValue(kLabelArgument);
  }

  public void setMylabelArgumentValue(String pValue)
  {
    setParameterValue(kMylabelArgument, pValue);
  }

  public String getMylabelArgumentValue()
  {
    return getParameterValue(kMylabelArgument);
  }
}
