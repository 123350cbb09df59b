/*
 * Defines the "isns stop" command, which has no parameters; the constructor passes empty lists,
 * the shared GUIResponseFormatter and "text/gui" to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IsnsStopCommand extends ApplianceCommand {

  public static final String kName = "isns stop";
  
  public IsnsStopCommand () {
    super(kName, "Stop iSNS process", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Both builders return new empty lists rather than null.
   */
  private static List<CommandOption> createOptions () {
    return new ArrayList();
  }

  private static List<CommandArgument> createArguments () {
    return new ArrayList();
  }

}
