package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
This is a generated file, do not modify
*/
public class SystemCryptoProxyCommand extends ApplianceCommand {
  /**
   * Flag option (second argument true), handled through the enabled accessors.
   */
  public static CommandOption kResetOption = new CommandOption(
      "reset", 
      true,
      null,
      "Reset System Card",
      false,
      "Reset");

  public SystemCryptoProxyCommand() {
    // The fifth argument documents a <command> parameter, but createArguments registers no
    // CommandArgument. That parameter therefore has no accessor on this class.
    super(kName,
          "Execute System Card commands",
          createOptions(),
          createArguments(),
          "<command>\n\nParameters:\n  command           Command to execute on smart card",
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Holds the static option object that the enabled accessors key on.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kResetOption); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public void setResetOptionEnabled(boolean enabled) {
    setOptionEnabled(kResetOption, enabled);
  }

  public boolean isResetOptionEnabled() {
    return isOptionEnabled(kResetOption);
  }

  public static final String kName = "system crypto proxy";

}
