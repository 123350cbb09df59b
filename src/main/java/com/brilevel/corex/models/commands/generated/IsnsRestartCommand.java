/*
 * Defines the "isns restart" command, which has no parameters; the constructor passes empty option
 * and argument lists, the shared GUIResponseFormatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IsnsRestartCommand extends ApplianceCommand {

  public static final String kName = "isns restart";
  
  public IsnsRestartCommand () {
    super(kName, "Restart iSNS process", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Both builders return empty lists rather than null.
   */
  private static List<CommandOption> createOptions () {
    return new ArrayList();
  }

  private static List<CommandArgument> createArguments () {
    return new ArrayList();
  }

}
