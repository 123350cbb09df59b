/*
 * Defines the "http sync" command as a parameterless ApplianceCommand with empty option and
 * argument lists, no usage text, and GUI-formatted output typed as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A HttpSyncCommand represents a http sync command.
 */
public class HttpSyncCommand extends ApplianceCommand
{
  public static final String kName = "http sync";

  public HttpSyncCommand()
  {
    super(
      kName,
      "Sync database state",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Called from the super(...) arguments, so it must be static; the returned list is empty because
   * this command declares no options.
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
