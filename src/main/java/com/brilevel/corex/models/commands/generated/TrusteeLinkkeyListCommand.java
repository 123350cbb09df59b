package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the trustee link keys, optionally filtered by ID or label and paged with limit and offset.
 * The XML reply is read into a TrusteeListAdapter, like "trustee list".
 */
public class TrusteeLinkkeyListCommand extends ApplianceCommand
{

  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Link Key ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identifying label", false, "Label");
  /**
   * Limit and offset are stored as strings like every other parameter here. kI32 checks them, and
   * this class does no arithmetic on them.
   */
  public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
  public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

  public static final String kName = "trustee linkkey list";

  private static List<CommandOption> createOptions()
  {
    // Each call builds a new list, so no two command instances share one option list.
    List lOptions = new ArrayList();
    lOptions.add(kIdOption);
    lOptions.add(kLabelOption);
    lOptions.add(kLimitOption);
    lOptions.add(kOffsetOption);
    return lOptions;
  }

  private static List<CommandArgument> createArguments()
  {
    List lArguments = new ArrayList();
    return lArguments;
  }

  public TrusteeLinkkeyListCommand()
  {
    super(kName,
        "List trustee link keys",
        createOptions(),
        createArguments(),
        null,
        new XSDCommandObjectAdapterFormatter(kName),
      "text/xml",
      true);
  }

  public void setLimitOptionValue(String pValue)
  {
    setParameterValue(kLimitOption, pValue);
  }

  public String getLimitOptionValue()
  {
    return getParameterValue(kLimitOption);
  }

  public void setOffsetOptionValue(String pValue)
  {
    setParameterValue(kOffsetOption, pValue);
  }

  public String getOffsetOptionValue()
  {
    return getParameterValue(kOffsetOption);
  }
}
