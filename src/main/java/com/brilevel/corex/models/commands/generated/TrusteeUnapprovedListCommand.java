/*
 * Defines the "trustee unapproved list" query command, which filters pending trustees by optional
 * id or label and pages the results with limit and offset. It takes no positional arguments. The
 * constructor passes the four options, an empty argument list and a help text naming six returned
 * fields to ApplianceCommand. It also passes a new XSDCommandObjectAdapterFormatter named "trustee
 * unapproved list" and the "text/xml" content type. All values are strings stored and read through
 * accessors keyed on the static option objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class TrusteeUnapprovedListCommand extends ApplianceCommand
{

  public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kTrusteeID, "Trustee ID", false, "Id");
  public static CommandOption kLabelOption = new CommandOption("label", false, ValueValidatorFactory.kAny, "Trustee identifying label", false, "Label");
  /**
   * Limit and offset use the signed kI32 validator; the option text says a limit of 0 means no
   * limit and a negative limit means a backward range.
   */
  public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
  public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

  public static final String kName = "trustee unapproved list";

  /**
   * A new list is built for each instance, in the order id, label, limit, offset.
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
   * The formatter name is the same text as kName. The help text lists rid, package-id, trustee
   * name, trustee label, self label and creation timestamp for each pending entry.
   */
  public TrusteeUnapprovedListCommand()
  {
    super(kName,
        "List the pending unapproved trustees in the system",
        createOptions(),
        createArguments(),
        "\nReturns:\n       rid\n       package-id\n       trustee-name\n       trustee-label\n       self-label\n       creation timestamp",
        new XSDCommandObjectAdapterFormatter("trustee unapproved list"),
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
   * Numeric limits are passed as text, for example "25" for twenty-five rows or "0" for no limit.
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
   * A negative value such as "-25" passes the signed validator and, per the option text, steps the
   * offset backward.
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
