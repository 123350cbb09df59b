/*
 * Describes the "cluster config vrid status" command, which declares no options and no arguments.
 * Its constructor only supplies the name, the help text, the GUI formatter and the text/gui
 * content type, and there are no accessors because there are no parameters to set.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigVridStatusCommand extends ApplianceCommand {
  /** Name */
  public static final String kName = "cluster config vrid status";

  /**
   * Constructor.
   */
  public ClusterConfigVridStatusCommand() {
    super(kName, "Check whether the system is in its normal state", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // Both factories return fresh empty lists. Adding a parameter means adding a descriptor here
    // and a matching accessor pair.
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    List list = new ArrayList();
    return list;
  }

}
