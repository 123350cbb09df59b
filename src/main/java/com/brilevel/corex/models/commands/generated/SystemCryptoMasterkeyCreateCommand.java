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
public class SystemCryptoMasterkeyCreateCommand extends ApplianceCommand {
  /**
   * Flag option (second argument true, no validator), so it is handled through the enabled
   * accessors rather than a value.
   */
  public static CommandOption kReplaceOption = new CommandOption(
      "replace", 
      true,
      null,
      "Replace masterkey if it exists",
      false,
      "Replace");

  public SystemCryptoMasterkeyCreateCommand() {
    // The lists come from static helpers because instance methods cannot be called inside the
    // super(...) argument list.
    super(kName,
          "Generate and save a new master key",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * The list holds the same static option object the enabled accessors use as the key.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kReplaceOption); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public void setReplaceOptionEnabled(boolean enabled) {
    setOptionEnabled(kReplaceOption, enabled);
  }

  public boolean isReplaceOptionEnabled() {
    return isOptionEnabled(kReplaceOption);
  }

  public static final String kName = "system crypto masterkey create";

}
