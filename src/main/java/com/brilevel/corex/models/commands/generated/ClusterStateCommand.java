/*
 * Describes the parameterless "cluster state" command. Beyond the usual name, help and GUI
 * formatter, it passes extra text describing what the command reports.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterStateCommand extends ApplianceCommand {
  /** Name */
  public static final String kName = "cluster state";

  /**
   * Constructor.
   */
  public ClusterStateCommand() {
    // The fifth value lists the reported fields: a cluster state of aborted, precommitted or
    // committed, and a replication state of recover, conflict or online.
    super(kName, "Get cluster state", createOptions(), createArguments(), "                              \"\n\nReturns:\n  cluster state     <aborted|precommitted|committed>\n  replication state <recover|conflict|online>", GUIResponseFormatter.getInstance(), "text/gui", true);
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
