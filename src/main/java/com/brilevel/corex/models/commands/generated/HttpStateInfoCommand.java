/*
 * Defines the "http state info" command, which takes one positional infolevel argument and no
 * options. The static kInfolevelArgument descriptor goes into the argument list at construction
 * and is also what the getter and setter pass to the base class, so all three refer to the same
 * parameter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A HttpStateInfoCommand represents a http state info command.
 */
public class HttpStateInfoCommand extends ApplianceCommand
{
  public static final String kName = "http state info";
  /**
   * The descriptor carries the kAny validator, and the level names appear only in its description
   * text.
   */
  public static CommandArgument kInfolevelArgument = 
    new CommandArgument(
      ValueValidatorFactory.kAny,
      "infolevel",
      "addresses | servers | shares | cryptainers | access | properties | messages | mgmtstats | transactions | globals",
      "Infolevel");

  public HttpStateInfoCommand()
  {
    super(
      kName,
      "Show HTTP subsystem state information",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    return options;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    arguments.add(kInfolevelArgument);
    return arguments;
  }

  /**
   * Passes the string unchanged to setParameterValue, for example "servers" from the listed
   * levels.
   */
  public void setInfolevelArgumentValue(String value)
  {
    setParameterValue(kInfolevelArgument, value);
  }

  public String getInfolevelArgumentValue()
  {
    return getParameterValue(kInfolevelArgument);
  }

}
