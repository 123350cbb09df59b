/*
 * Defines the "fccryptainer group list" query, which has no arguments and three value options:
 * offset, limit and a group name filter. It pairs a per-instance XSDCommandObjectAdapterFormatter
 * built from its command string with "text/xml". All options are stored as strings through
 * setParameterValue and read back through getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupListCommand extends ApplianceCommand
{
  // options ------------------------
  public static CommandOption kOffsetOption = new CommandOption(
        "offset",
        false,
        ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward",
        false,
        "Offset");
  /**
   * Checked with kI32; according to the description, zero means no limit and a negative value
   * selects a backward range.
   */
  public static CommandOption kLimitOption = new CommandOption(
        "limit",
        false,
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range",
        false,
        "Limit");
  /**
   * Uses kAny, so the filter is not held to the kName validator that the group name arguments use.
   */
  public static CommandOption kNameOption = new CommandOption(
        "name",
        false,
        ValueValidatorFactory.kAny,
        "Cryptainer group name",
        false,
        "Name");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group list";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupListCommand()
  {
    // The formatter is constructed here from kName, so each instance owns a separate one.
    super(kName, 
          "List all Cryptainer groups", 
          createOptions(),
          createArguments(),
          null,
          new XSDCommandObjectAdapterFormatter(kName),
          "text/xml",
          true);
  }

  //=================================
  // Public Methods
  //=================================

  public void setOffsetOptionValue(String arg)
  {
   // The offset is passed as text; a negative value steps backward, according to the option's
   // description.
   setParameterValue(kOffsetOption, arg);
  }
  public String getOffsetOptionValue()
  {
   return getParameterValue(kOffsetOption);
  }
  public void setLimitOptionValue(String arg)
  {
   setParameterValue(kLimitOption, arg);
  }
  public String getLimitOptionValue()
  {
   return getParameterValue(kLimitOption);
  }
  public void setNameOptionValue(String arg)
  {
   setParameterValue(kNameOption, arg);
  }
  public String getNameOptionValue()
  {
   return getParameterValue(kNameOption);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kOffsetOption);
    result.add(kLimitOption);
    result.add(kNameOption);
    return result;
  }

  /**
   * Returns an empty list because this query takes no arguments.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    return result;
  }

}
