/*
 * Defines the "trustee peer list" query command, which filters trustees by optional id or label
 * and pages the results through limit and offset. It takes no positional arguments. The
 * constructor pairs the four options with an empty argument list, a help text listing the returned
 * fields, and a new XSDCommandObjectAdapterFormatter built with "trustee peer list". Output is
 * declared as "text/xml". Each setter stores a string under its static option object, and the
 * matching getter returns it.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteePeerListCommand extends ApplianceCommand
{

  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Trustee ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identifying label", false, "Label");
  /**
   * Both paging options are checked by the kI32 validator; the option text says a limit of 0
   * removes the limit and a negative limit takes a backward range.
   */
  public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
  public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

  public static final String kName = "trustee peer list";

  /**
   * The base class receives the options in the order id, label, limit, offset.
   */
  private static List<CommandOption> createOptions()
  {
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

  /**
   * The formatter's name, "trustee peer list", is the same text as kName. The help text lists id,
   * label and timestamp for each returned trustee.
   */
  public TrusteePeerListCommand()
  {
    super(kName,
        "List all approved trustees in the system",
        createOptions(),
        createArguments(),
        "\nReturns:\n       trustee-id\n       trustee-label\n       trustee timestamp",
        new XSDCommandObjectAdapterFormatter("trustee peer list"),
      "text/xml",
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
   * Numbers must be given as text, for example "50" for fifty rows or "0" for no limit.
   */
  public void setLimitOptionValue(String pValue)
  {
    setParameterValue(kLimitOption, pValue);
  }

  public String getLimitOptionValue()
  {
    return getParameterValue(kLimitOption);
  }

  /**
   * A value like "-5" is allowed by the signed validator and, according to the option text, steps
   * the offset backward.
   */
  public void setOffsetOptionValue(String pValue)
  {
    setParameterValue(kOffsetOption, pValue);
  }

  public String getOffsetOptionValue()
  {
    return getParameterValue(kOffsetOption);
  }
}
