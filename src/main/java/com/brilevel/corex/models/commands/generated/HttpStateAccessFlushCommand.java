/*
 * Defines the command named "http state access flush" as a fixed ApplianceCommand with no options
 * and no arguments, rendered through the shared GUIResponseFormatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A HttpStateAccessFlushCommand represents a http state access flush command.
 */
public class HttpStateAccessFlushCommand extends ApplianceCommand
{
  public static final String kName = "http state access flush";

  public HttpStateAccessFlushCommand()
  {
    super(
      kName,
      "Flush the HTTP subsystem ACL cache",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Static because it is called inside the super(...) argument list, where Java forbids instance
   * method calls; each call returns a new empty list rather than null.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    return options;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    return arguments;
  }

}
