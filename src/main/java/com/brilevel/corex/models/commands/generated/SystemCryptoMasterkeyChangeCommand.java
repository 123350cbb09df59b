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
public class SystemCryptoMasterkeyChangeCommand extends ApplianceCommand {

  public SystemCryptoMasterkeyChangeCommand() {
    // Static helpers build the lists because instance methods cannot run inside super(...). Passes
    // null where other commands pass extra help text.
    super(kName,
          "Change the masterkey for this appliance",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * This command has no options and no arguments. Both helpers return empty lists, never null.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public static final String kName = "system crypto masterkey change";

}
