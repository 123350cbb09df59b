/*
 * Defines the "fccryptainer group fccryptainer list" query command, which has no arguments and
 * four value options: offset, limit, a group name filter and a Cryptainer ID filter. Unlike the
 * GUI-formatted commands, it builds a new XSDCommandObjectAdapterFormatter keyed by its own
 * command string and declares "text/xml". Every option goes through setParameterValue and
 * getParameterValue, so paging values travel as strings, not numbers.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupFccryptainerListCommand extends ApplianceCommand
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
   * The kI32 validator goes with a description in which zero means no limit and a negative value
   * selects a backward range; limit "0" therefore asks for every entry.
   */
  public static CommandOption kLimitOption = new CommandOption(
        "limit",
        false,
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range",
        false,
        "Limit");
  /**
   * Validated with kAny rather than kName, so this filter is checked more loosely than the name
   * arguments of the add and move commands.
   */
  public static CommandOption kNameOption = new CommandOption(
        "name",
        false,
        ValueValidatorFactory.kAny,
        "Cryptainer group name",
        false,
        "Name");
  /**
   * Validated with k64BitHex, so this filter takes only the hex ID form, whereas the move and
   * grant commands also accept a name for a Cryptainer.
   */
  public static CommandOption kCryptainerIdOption = new CommandOption(
        "cryptainer-id",
        false,
        ValueValidatorFactory.k64BitHex,
        "Cryptainer ID 0x[64-bit hex]",
        false,
        "Cryptainer Id");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group fccryptainer list";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupFccryptainerListCommand()
  {
    // Each instance gets its own formatter object built from kName, rather than a shared
    // singleton.
    super(kName, 
          "List all Cryptainers in all Cryptainer groups", 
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
   // Stores the offset as text; a negative value steps backward, according to the option's
   // description.
   setParameterValue(kOffsetOption, arg);
  }
  public String getOffsetOptionValue()
  {
   return getParameterValue(kOffsetOption);
  }
  public void setLimitOptionValue(String arg)
  {
   // Stores the limit as text; this class does not turn it into an int.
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
  public void setCryptainerIdOptionValue(String arg)
  {
   setParameterValue(kCryptainerIdOption, arg);
  }
  public String getCryptainerIdOptionValue()
  {
   return getParameterValue(kCryptainerIdOption);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    // Offset and limit are added first, then the two filters.
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kOffsetOption);
    result.add(kLimitOption);
    result.add(kNameOption);
    result.add(kCryptainerIdOption);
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
