package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
This is a generated file, do not modify
*/
public class SystemCryptoProtectedLoadSSLCommand extends ApplianceCommand {
  /**
   * Value option checked by ValueValidatorFactory.kU32. The save command declares its own option
   * with the same name and validator, so changing this one leaves that one as it is.
   */
  public static CommandOption kVersionOption = new CommandOption(
      "version", 
      false,
      ValueValidatorFactory.kU32,
      "Certificate version",
      false,
      "Version");

  public SystemCryptoProtectedLoadSSLCommand() {
    // Static helpers supply the lists because instance methods cannot run inside super(...).
    // Passes null for the extra help text.
    super(kName,
          "Load SSL private key and cert from protected EEPROM",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Holds the same static option object that the value accessors key on.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kVersionOption); 
    return options;
  }

  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  public void setVersionOptionValue(String value) {
    setParameterValue(kVersionOption, value); 
  }

  public String getVersionOptionValue() {
    return getParameterValue(kVersionOption); 
  }

  public static final String kName = "system crypto protected loadSSL";

}
