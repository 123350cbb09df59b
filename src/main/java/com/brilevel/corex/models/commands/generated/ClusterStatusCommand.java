/*
 * Describes the parameterless "cluster status" command. Like cluster state, it passes extra text
 * naming its output, here with a local address and a member table added.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterStatusCommand extends ApplianceCommand {
  /** Name */
  public static final String kName = "cluster status";

  /**
   * Constructor.
   */
  public ClusterStatusCommand() {
    // The fifth value lists four reported items: a group state of aborted, precommitted or
    // committed; a replication state of recover, conflict or online; the local IP; and a cluster
    // member table.
    super(kName, "Check configuration database status", createOptions(), createArguments(), "                              \"\n\nReturns:\n  group state       <aborted|precommitted|committed>\n  replication state <recover|conflict|online>\n  local ip          IP address of local DataFort\n  cluster table     A table of the cluster members", GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // Both factories return fresh empty lists, so nothing needs setting before use.
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    List list = new ArrayList();
    return list;
  }

}
