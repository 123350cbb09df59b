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
public class SystemCryptoLevelCommand extends ApplianceCommand {
  /**
   * Value option with no validator and no description. Its false second argument goes with the
   * value accessors below.
   */
  public static CommandOption kCryptoCardOption = new CommandOption(
      "crypto-card", 
      false,
      null,
      null,
      false,
      "Crypto Card");

  public SystemCryptoLevelCommand() {
    // The lists are built by static helpers, since instance methods cannot be used inside the
    // super(...) call. Passes null where other commands pass extra help text.
    super(kName,
          "Get the crypto level of SEP",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Holds the same static option object the accessors key on.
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

  public static final String kName = "system crypto level";

}
