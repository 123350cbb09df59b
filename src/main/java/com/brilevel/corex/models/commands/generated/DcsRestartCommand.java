/*
 * Defines the "dcs restart" command, which has no options or arguments. Only its name,
 * description, null examples text and the GUI formatter with "text/gui" reach the base class.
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

public class DcsRestartCommand
  extends ApplianceCommand
{

  public static final String kName = "dcs restart";

  public DcsRestartCommand()
  {
    super(
      kName,
      "Restart DCS daemon",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Returns an empty list, not null; createArguments does the same.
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
