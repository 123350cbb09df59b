/*
 * Describes the parameterless "cluster failover" command. Its empty option and argument lists
 * leave only the name, the help text and the shared GUI formatter for the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterFailoverCommand extends ApplianceCommand {
  /** Name */
  public static final String kName = "cluster failover";

  /**
   * Constructor.
   */
  public ClusterFailoverCommand() {
    // Passes null as the fifth value, as the other parameterless cluster commands do apart from
    // state and status.
    super(kName, "Relinquish normal operation and failover to a member", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // Both factories return fresh empty lists, so this command has no accessors.
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    List list = new ArrayList();
    return list;
  }

}
