/*
 * Describes the "cluster config vrid list" command, which takes no positional arguments and three
 * flags: a VRID filter and an offset/limit pair for paging through results. Unlike the add, remove
 * and reset commands, it builds its own XSDCommandObjectAdapterFormatter tied to its name and
 * declares text/xml output. createOptions registers the flag descriptors, and the typed accessors
 * read and write their values through the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigVridListCommand extends ApplianceCommand {
  public static CommandOption kVridOption	= new CommandOption("vrid", false, ValueValidatorFactory.kU8, "VRID", false, "Vrid");
  /**
   * Offset and limit are signed (kI32). By their help text, an offset of -10 steps ten entries
   * backward, a limit of 0 means no limit, and a negative limit selects a backward range.
   */
  public static CommandOption kOffsetOption	= new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
  public static CommandOption kLimitOption	= new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
  /** Name */
  public static final String kName = "cluster config vrid list";

  /**
   * Constructor.
   */
  public ClusterConfigVridListCommand() {
    // Each instance creates a new formatter from kName, whereas the GUI commands share the one
    // from GUIResponseFormatter.getInstance().
    super(kName, "Display all VRID definitions", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // The options are registered in this order: vrid, offset, limit.
    List list = new ArrayList();
    list.add(kVridOption);
    list.add(kOffsetOption);
    list.add(kLimitOption);
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    // The list is empty because every input arrives through the three options.
    List list = new ArrayList();
    return list;
  }


  /**
   * The values are stored as strings; turning offset and limit into numbers is not done here.
   */
  public void setVridOptionValue(String value) {
      setParameterValue(kVridOption, value);
  }

  public String getVridOptionValue() {
      return getParameterValue(kVridOption);
  }
  public void setOffsetOptionValue(String value) {
      setParameterValue(kOffsetOption, value);
  }

  public String getOffsetOptionValue() {
      return getParameterValue(kOffsetOption);
  }
  public void setLimitOptionValue(String value) {
      setParameterValue(kLimitOption, value);
  }

  public String getLimitOptionValue() {
      return getParameterValue(kLimitOption);
  }
}
