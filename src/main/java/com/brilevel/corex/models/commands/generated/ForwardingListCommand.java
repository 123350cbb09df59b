/*
 * Defines "forwarding list", a query command with no arguments and two options, offset and limit,
 * both carrying the kI32 validator and both read or written as strings through the typed
 * accessors. Unlike the GUI-formatted commands, it builds its own XSDCommandObjectAdapterFormatter
 * instance and declares "text/xml" as its content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class ForwardingListCommand extends ApplianceCommand {

  public static CommandOption kOffsetOption = new CommandOption(
      "offset", false, ValueValidatorFactory.kI32,
      "Query offset: negative=>step backward", false, "Offset");

  public static CommandOption kLimitOption = new CommandOption(
      "limit", false, ValueValidatorFactory.kI32,
      "Query limit: zero=>no limit, negative=>backward range", 
      false, "Limit");

  public static final String kName = "forwarding list";

  /**
   * Return a ForwardingListCommand object
   */
  public ForwardingListCommand() {
    super(kName, "List forwarding configurations",
        createOptions(), createArguments(), null, 
        new XSDCommandObjectAdapterFormatter(
            "forwarding list"
            ),
        "text/xml", true);

  }
  
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();

    // Offset is added before limit, and that is the order the superclass receives.
    options.add(kOffsetOption);
    options.add(kLimitOption);

    return options;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();

    return args;
  }

  /**
   * The value is stored as a string keyed by kOffsetOption; kI32 is attached to the descriptor,
   * and this setter does no parsing of its own.
   */
  public void setOffsetOptionValue(String v) {
    this.setParameterValue(kOffsetOption, v);
  }

  public String getOffsetOptionValue() {
      return this.getParameterValue(kOffsetOption);
  }

  public void setLimitOptionValue(String v) {
    this.setParameterValue(kLimitOption, v);
  }

  public String getLimitOptionValue() {
      return this.getParameterValue(kLimitOption);
  }
}
