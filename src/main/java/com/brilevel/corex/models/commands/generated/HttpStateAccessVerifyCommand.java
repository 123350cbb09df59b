/*
 * Defines the "http state access verify" command, an ApplianceCommand that carries only a name, a
 * description and a GUI formatter, with no options or arguments for callers to set.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A HttpStateAccessVerifyCommand represents a http state access verify command.
 */
public class HttpStateAccessVerifyCommand extends ApplianceCommand
{
  public static final String kName = "http state access verify";

  public HttpStateAccessVerifyCommand()
  {
    super(
      kName,
      "Verify the HTTP subsystem ACL cache",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Both list builders are static so they can run in the super(...) call before the object exists;
   * each returns a fresh empty list, so no two instances are handed the same list object.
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
