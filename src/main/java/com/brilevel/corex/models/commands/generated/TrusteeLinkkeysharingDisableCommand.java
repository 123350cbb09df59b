/*
 * Defines the "trustee linkkeysharing disable" command, which picks a trustee link by an optional
 * id and an optional label and takes no positional arguments. The constructor hands the two
 * options, an empty argument list, a help note and the GUI formatter with "text/gui" to
 * ApplianceCommand. Option values are set and read through accessors keyed on the static option
 * objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteeLinkkeysharingDisableCommand extends ApplianceCommand
{

  /**
   * The id option uses the trustee id validator, while the label option below accepts any text
   * through kAny.
   */
  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Link Key ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identification label", false, "Label");

  public static final String kName = "trustee linkkeysharing disable";

  /**
   * Id is added before label, and this is the order the base class receives them in.
   */
  private static List<CommandOption> createOptions()
  {
    List lOptions = new ArrayList();
    lOptions.add(kIdOption);
    lOptions.add(kLabelOption);
    return lOptions;
  }

  /**
   * Returns an empty list, never null, because the command has no positional arguments.
   */
  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    return lArguments;
  }

  /**
   * The help note says at least one option is required; no such check appears among this class's
   * own members.
   */
  public TrusteeLinkkeysharingDisableCommand()
  {
    super(kName,
        "Disable link key sharing over a trustee link",
        createOptions(),
        createArguments(),
        "\nNote:\n       At least one of the options must be specified.",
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
}
