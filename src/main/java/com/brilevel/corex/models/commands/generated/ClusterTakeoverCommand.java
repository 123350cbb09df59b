/*
 * Describes the parameterless "cluster takeover" command. The constructor passes only the name,
 * the help text and the shared GUI formatter, with empty option and argument lists.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterTakeoverCommand extends ApplianceCommand {
  /** Name */
  public static final String kName = "cluster takeover";

  /**
   * Constructor.
   */
  public ClusterTakeoverCommand() {
    // The help text refers to a cluster member, but no parameter is declared to choose one.
    super(kName, "Take over operation for a cluster member DataFort", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // Both factories return fresh empty lists, so there are no accessors.
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    List list = new ArrayList();
    return list;
  }

}
