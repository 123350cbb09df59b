/*
 * Defines the "trustee linkkey map" appliance command, which takes two positional arguments, a
 * trustee label and a link key id, and no options. The constructor builds its option and argument
 * lists from the class's static descriptors and passes them to ApplianceCommand. It also passes
 * the GUI response formatter and the "text/gui" content type. Callers fill each argument through
 * its setter and read it back through the matching getter, which use the same static descriptor as
 * the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteeLinkkeyMapCommand extends ApplianceCommand
{

  /**
   * Static and shared by every instance; the accessors below key their values on this exact
   * object, which is also the one createArguments places in the list.
   */
  public static CommandArgument kLabelArgument = new CommandArgument(ValueValidatorFactory.kTrusteeLabel, "label", "Name of the trustee", "Label");
  public static CommandArgument kIdArgument = new CommandArgument(ValueValidatorFactory.kTrusteeID, "id", "Link Key ID", "Id");

  public static final String kName = "trustee linkkey map";

  /**
   * The command has no options, so this returns a new empty list rather than null.
   */
  private static List<CommandOption> createOptions()
  {
    List lOptions = new ArrayList();
    return lOptions;
  }

  /**
   * Label is added before id, so the base class receives the arguments in that order; reordering
   * these lines changes which position each value takes.
   */
  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    lArguments.add(kLabelArgument);
    lArguments.add(kIdArgument);
    return lArguments;
  }

  public TrusteeLinkkeyMapCommand()
  {
    super(kName,
        "Change the link key which is used for a particular trustee link",
        createOptions(),
        createArguments(),
        (String)null,
        GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * The value is stored as given and only checked by whatever the base class does with the
   * kTrusteeLabel validator.
   */
  public void setLabelArgumentValue(String pValue)
  {
    setParameterValue(kLabelArgument, pValue);
  }

  public String getLabelArgumentValue()
  {
    return getParameterValue(kLabelArgument);
  }

  public void setIdArgumentValue(String pValue)
  {
    setParameterValue(kIdArgument, pValue);
  }

  public String getIdArgumentValue()
  {
    return getParameterValue(kIdArgument);
  }
}
