/*
 * Defines the "trustee unapproved approve" command, which selects a pending trustee by optional id
 * or label and sets an optional link type. The constructor hands the three options and an empty
 * argument list to ApplianceCommand. Along with them it passes the help text, the GUI formatter
 * and "text/gui". Option values are set and read as strings through accessors keyed on the static
 * option objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteeUnapprovedApproveCommand extends ApplianceCommand
{

  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Trustee ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identifying label", false, "Label");
  /**
   * The link type is checked by the kTrusteeLinktype validator; the option text lists LKMLKM,
   * LKMDF, LKMOPENKEY and LEGACY, naming LEGACY as the default when the option is left unset.
   */
  public static CommandOption kTypeOption = new CommandOption("type", false, ValueValidatorFactory.kTrusteeLinktype, "Link type: one of LKMLKM/LKMDF/LKMOPENKEY/LEGACY(default)", false, "Type");

  public static final String kName = "trustee unapproved approve";

  /**
   * The options are added in the order id, label, type, which is the order the base class
   * receives.
   */
  private static List<CommandOption> createOptions()
  {
    List lOptions = new ArrayList();
    lOptions.add(kIdOption);
    lOptions.add(kLabelOption);
    lOptions.add(kTypeOption);
    return lOptions;
  }

  /**
   * Returns an empty list because this command takes no positional arguments.
   */
  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    return lArguments;
  }

  public TrusteeUnapprovedApproveCommand()
  {
    super(kName,
        "Get a secret shared trustee authorization token. The secretsharing is done using the specified recovery cards",
        createOptions(),
        createArguments(),
        "\n<drtknID1> <drtknID2> [drtknID3]\ndrtknID3 is necessary if the recovery scheme is 3/5.",
        GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  public void setIdOptionValue(String pValue)
  {
    setParameterValue(kIdOption, pValue);
  }

  public String getIdOptionValue()
  {
    return getParameterValue(kIdOption);
  }

  public void setLabelOptionValue(String pValue)
  {
    setParameterValue(kLabelOption, pValue);
  }

  public String getLabelOptionValue()
  {
    return getParameterValue(kLabelOption);
  }

  /**
   * Takes the type as plain text, for example "LKMDF"; any check against the listed values is left
   * to the validator.
   */
  public void setTypeOptionValue(String pValue)
  {
    setParameterValue(kTypeOption, pValue);
  }

  public String getTypeOptionValue()
  {
    return getParameterValue(kTypeOption);
  }
}
