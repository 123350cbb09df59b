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
public class SystemCryptoProtectedTestCommand extends ApplianceCommand {
  /**
   * Both options here are flags (second argument true, null validator), so they are handled
   * through the enabled accessors.
   */
  public static CommandOption kVerboseOption = new CommandOption(
      "verbose", 
      true,
      null,
      "Print details of test",
      false,
      "Verbose");

  public static CommandOption kDumpOption = new CommandOption(
      "dump", 
      true,
      null,
      "Just dump the contents of protected EEPROM and quit",
      false,
      "Dump");

  public SystemCryptoProtectedTestCommand() {
    // Static helpers build the lists because instance methods cannot be used inside super(...).
    // Passes null for the extra help text.
    super(kName,
          "Test protected EEPROM (internal only)",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Adds verbose and then dump. The same static objects are the keys the enabled accessors use.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kVerboseOption); 
    options.add(kDumpOption); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public void setVerboseOptionEnabled(boolean enabled) {
    setOptionEnabled(kVerboseOption, enabled);
  }

  public boolean isVerboseOptionEnabled() {
    return isOptionEnabled(kVerboseOption);
  }

  public void setDumpOptionEnabled(boolean enabled) {
    setOptionEnabled(kDumpOption, enabled);
  }

  public boolean isDumpOptionEnabled() {
    return isOptionEnabled(kDumpOption);
  }

  public static final String kName = "system crypto protected test";

}
