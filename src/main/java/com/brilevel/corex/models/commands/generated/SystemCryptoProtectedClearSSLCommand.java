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
public class SystemCryptoProtectedClearSSLCommand extends ApplianceCommand {

  public SystemCryptoProtectedClearSSLCommand() {
    // The lists come from static helpers because instance methods cannot be used in the super(...)
    // argument list. Passes null for the extra help text.
    super(kName,
          "Clear SSL private key and cert from EEPROM",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * No options and no arguments. Each helper returns an empty list, never null.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public static final String kName = "system crypto protected clearSSL";

}
