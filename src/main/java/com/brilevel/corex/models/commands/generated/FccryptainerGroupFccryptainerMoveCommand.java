/*
 * Defines "fccryptainer group fccryptainer move", which takes a Cryptainer (by ID or name) and a
 * target Cryptainer group name as two arguments and has no options. The constructor passes them to
 * ApplianceCommand with the shared GUIResponseFormatter and "text/gui". Each argument has one
 * setter and getter pair keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupFccryptainerMoveCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kCryptainerArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "cryptainer",
        "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>",
        "Cryptainer");
  /**
   * Both arguments use the kName validator, including the cryptainer one, whose description also
   * allows a 0x-prefixed ID.
   */
  public static CommandArgument kNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "name",
        "Cryptainer group name",
        "Name");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group fccryptainer move";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupFccryptainerMoveCommand()
  {
    // The bare kName is this command's string, and the option list passed here is always empty.
    super(kName, 
          "Move a Cryptainer from one Cryptainer group to another Cryptainer group", 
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

  public void setCryptainerArgumentValue(String arg)
  {
   // Stores whichever form the caller gives, ID or name; this class does not tell them apart.
   setParameterValue(kCryptainerArgument, arg);
  }
  public String getCryptainerArgumentValue()
  {
   return getParameterValue(kCryptainerArgument);
  }
  public void setNameArgumentValue(String arg)
  {
   setParameterValue(kNameArgument, arg);
  }
  public String getNameArgumentValue()
  {
   return getParameterValue(kNameArgument);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  /**
   * The Cryptainer comes before the destination group name in the argument order.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kCryptainerArgument);
    result.add(kNameArgument);
    return result;
  }

}
