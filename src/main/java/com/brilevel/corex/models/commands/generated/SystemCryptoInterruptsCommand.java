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
public class SystemCryptoInterruptsCommand extends ApplianceCommand {
  /**
   * Takes a value, not a flag: a false second argument goes with the value accessors below. No
   * validator and no description are supplied.
   */
  public static CommandOption kCryptoCardOption = new CommandOption(
      "crypto-card", 
      false,
      null,
      null,
      false,
      "Crypto Card");

  public SystemCryptoInterruptsCommand() {
    // The lists come from static helpers because instance methods cannot be called inside the
    // super(...) argument list. The fifth argument carries the extra note shown with the help.
    super(kName,
          "Display crypto device interrupt count statistics",
          createOptions(),
          createArguments(),
          "\nNote:\n       This is a diagnostic command that should only be run on the advice of Acme customer support.",
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Builds a fresh list per instance. It holds the shared static option object that the accessors
   * below use as the key.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kCryptoCardOption); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public void setCryptoCardOptionValue(String value) {
    setParameterValue(kCryptoCardOption, value); 
  }

  public String getCryptoCardOptionValue() {
    return getParameterValue(kCryptoCardOption); 
  }

  public static final String kName = "system crypto interrupts";

}
