package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes an approved trustee chosen by ID, by label, or by both. The command declares no
 * positional arguments.
 */
public class TrusteeDeleteCommand extends ApplianceCommand
{

  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Trustee ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identification label", false, "Label");

  public static final String kName = "trustee delete";

  private static List<CommandOption> createOptions()
  {
    List lOptions = new ArrayList();
    lOptions.add(kIdOption);
    lOptions.add(kLabelOption);
    return lOptions;
  }

  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    return lArguments;
  }

  public TrusteeDeleteCommand()
  {
    super(kName,
        "Delete trustee",
        createOptions(),
        createArguments(),
        "\nNote:\n       At least one of the options must be specified.",
        GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  public void setLabelOptionValue(String pValue)
  {
    setParameterValue(kLabelOption, pValue);
  }
}
