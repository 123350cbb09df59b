/*
 * Defines "fccryptainer group rekey request", which asks for encryption or decryption of every
 * Cryptainer in a named group. It takes one argument, the group name, and three flag options:
 * decrypt, empty and block-access. Each flag passes true as the second constructor value and a
 * null validator, and is driven only through setOptionEnabled and isOptionEnabled. The constructor
 * sends both lists to ApplianceCommand with the shared GUIResponseFormatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupRekeyRequestCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "name",
        "Cryptainer group name",
        "Name");

  // options ------------------------
  public static CommandOption kDecryptOption = new CommandOption(
        "decrypt",
        true,
        (ValueValidator) null,
        "Will decrypt",
        false,
        "Decrypt");
  /**
   * A flag option built like decrypt; its description marks the Cryptainer as empty.
   */
  public static CommandOption kEmptyOption = new CommandOption(
        "empty",
        true,
        (ValueValidator) null,
        "Cryptainer is empty",
        false,
        "Empty");
  /**
   * The third flag option, built the same way; no value is stored with it, only its enabled state.
   */
  public static CommandOption kBlockAccessOption = new CommandOption(
        "block-access",
        true,
        (ValueValidator) null,
        "Block access to the Cryptainer",
        false,
        "Block Access");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group rekey request";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupRekeyRequestCommand()
  {
    // The bare kName is this command's string; the same descriptors serve every instance.
    super(kName, 
          "Request Cryptainer encryption/decryption for all Cryptainers in a Cryptainer group", 
          createOptions(),
          createArguments(),
          null,
          GUIResponseFormatter.getInstance(),
          "text/gui",
          true);
  }

  //=================================
  // Public Methods
  //=================================

  public void setNameArgumentValue(String arg)
  {
   setParameterValue(kNameArgument, arg);
  }
  public String getNameArgumentValue()
  {
   return getParameterValue(kNameArgument);
  }
  /**
   * Flags take a boolean, and disabling one means passing false, not clearing a value.
   */
  public void setDecryptOptionEnabled(boolean enable)
  {
   setOptionEnabled(kDecryptOption, enable);
  }
  public boolean isDecryptOptionEnabled()
  {
   return isOptionEnabled(kDecryptOption);
  }
  public void setEmptyOptionEnabled(boolean enable)
  {
   setOptionEnabled(kEmptyOption, enable);
  }
  public boolean isEmptyOptionEnabled()
  {
   return isOptionEnabled(kEmptyOption);
  }
  public void setBlockAccessOptionEnabled(boolean enable)
  {
   setOptionEnabled(kBlockAccessOption, enable);
  }
  public boolean isBlockAccessOptionEnabled()
  {
   return isOptionEnabled(kBlockAccessOption);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    // The three flags are added in declaration order: decrypt, empty, block-access.
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kDecryptOption);
    result.add(kEmptyOption);
    result.add(kBlockAccessOption);
    return result;
  }

  /**
   * The only argument is the group name, so the argument list has exactly one element.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kNameArgument);
    return result;
  }

}
