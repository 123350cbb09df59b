/*
 * Defines the "dcs state info" command, which has no options, no arguments and no accessors. The
 * base class gets only its name, description, null examples text, the GUI formatter and
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatically generated command implementation.
 * 
 */

public class DcsStateInfoCommand
  extends ApplianceCommand
{

  public static final String kName = "dcs state info";

  public DcsStateInfoCommand()
  {
    super(
      kName,
      "Show DCS subsystem state information",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Returns an empty list, not null, so the base class always gets a list; createArguments does
   * likewise.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    return result;
  }

}
