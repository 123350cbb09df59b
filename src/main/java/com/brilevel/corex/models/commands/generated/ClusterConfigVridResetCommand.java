/*
 * Describes the "cluster config vrid reset" command, which takes one positional argument, the
 * desired VRID count, and no options. The accessors read and write that single value through the
 * base class using the static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigVridResetCommand extends ApplianceCommand {
  /**
   * The count uses the same kU8 validator as the VRID numbers in the add and remove commands.
   */
  public static CommandArgument kVridCountArgument	= new CommandArgument(ValueValidatorFactory.kU8, "vrid-count", "Number of desired VRIDs", "Vrid Count");
  /** Name */
  public static final String kName = "cluster config vrid reset";

  /**
   * Constructor.
   */
  public ClusterConfigVridResetCommand() {
    super(kName, "Reset VRID definitions", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    // Exactly one argument is registered, so the count is the only input this command declares.
    List list = new ArrayList();
    list.add(kVridCountArgument);
    return list;
  }


  /**
   * The string is passed on as given; nothing here converts it to a number.
   */
  public void setVridCountArgumentValue(String value) {
      setParameterValue(kVridCountArgument, value);
  }

  public String getVridCountArgumentValue() {
      return getParameterValue(kVridCountArgument);
  }
}
