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
public class SystemCryptoProtectedSaveSSLCommand extends ApplianceCommand {
  /**
   * Value option checked by ValueValidatorFactory.kU32. It is a separate object from the load
   * command's identically named option, so edits to one do not carry over.
   */
  public static CommandOption kVersionOption = new CommandOption(
      "version", 
      false,
      ValueValidatorFactory.kU32,
      "Certificate version",
      false,
      "Version");

  public SystemCryptoProtectedSaveSSLCommand() {
    // The lists are built by static helpers, since instance methods cannot be called in the
    // super(...) argument list. Passes null for the extra help text.
    super(kName,
          "Save SSL private key and cert to protected EEPROM",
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

  public static final String kName = "system crypto protected saveSSL";

}
