/*
 * Defines the "http trace" command, which declares no options or argument descriptors but supplies
 * a multi-line usage text describing an optional module name and trace level. Output goes through
 * the GUI formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A HttpTraceCommand represents a http trace command.
 */
public class HttpTraceCommand extends ApplianceCommand
{
  public static final String kName = "http trace";

  public HttpTraceCommand()
  {
    // The positional module-name and new-trace-level described in this usage text are not
    // registered through createArguments, which returns an empty list, so this class offers no
    // accessors for them.
    super(
      kName,
      "Get/Set HTTP subsystem trace levels",
      createOptions(),
      createArguments(),
      "[<module-name> [<new-trace-level>]]\n" +
      "\n" +
      "Parameters:\n" +
      "    module-name       all,... (see note 1 below)\n" +
      "    new-trace-level   ERR,WRN,DBG,DMP,TRC,<number>\n" +
      "\n" +
      "Note:\n" +
      "    1. Use with no parameters to get a listing of current\n" +
      "       trace levels and module names.",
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

    return arguments;
  }

}
