/*
 * Defines "fccryptainer group rekey cancel", which cancels encryption or decryption for every
 * Cryptainer in a named group. It takes one argument, the group name validated by kName, and no
 * options. It passes them to ApplianceCommand with the shared GUIResponseFormatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupRekeyCancelCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "name",
        "Cryptainer group name",
        "Name");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group rekey cancel";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupRekeyCancelCommand()
  {
    // The bare kName is this command's string, distinct from the validator constant used by
    // kNameArgument.
    super(kName, 
          "Cancel Cryptainer encryption/decryption for all Cryptainers in a Cryptainer group", 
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
   // Stores the group name as given; the base class reads it back by the shared descriptor.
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
   * A fresh single-element list is built for each instance around the shared descriptor.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kNameArgument);
    return result;
  }

}
