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
public class SystemCryptoMasterkeyLoadCommand extends ApplianceCommand {
  /**
   * Value option (second argument false) with no validator and no description, so it goes with the
   * value accessors.
   */
  public static CommandOption kCryptoCardOption = new CommandOption(
      "crypto-card", 
      false,
      null,
      null,
      false,
      "Crypto Card");

  public SystemCryptoMasterkeyLoadCommand() {
    // Static helpers supply the lists, since instance methods are not allowed in the super(...)
    // argument list. Passes null for the extra help text.
    super(kName,
          "Load a previously saved master key into the SEP",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Holds the static option object that the accessors below key on.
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

  public static final String kName = "system crypto masterkey load";

}
