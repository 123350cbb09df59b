/*
 * Defines the appliance command "iscsi cryptainer rekey cancel", which takes one positional
 * argument and no options. The argument is a cryptainer id validated by k64BitHex. createArguments
 * hands it to ApplianceCommand along with GUIResponseFormatter.getInstance() and the content type
 * "text/gui". The setter and getter forward to setParameterValue and getParameterValue with that
 * argument as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerRekeyCancelCommand extends ApplianceCommand {

  //================================================================================
  // Argument name statics:
  public static CommandArgument kCryptainerIdArgument = new CommandArgument ( ValueValidatorFactory.k64BitHex, "cryptainer-id",
      "Cryptainer id 0x[64-bit hex]",
      "Cryptainer Id");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer rekey cancel";

  // constructor
  public IscsiCryptainerRekeyCancelCommand() {
    // The description limits cancelling to processes in the 'pending' state, but this class makes
    // no such check; the request is built for whatever id is set.
    super( "iscsi cryptainer rekey cancel", "Cancel a Cryptainer encryption/decryption process (only ones in 'pending' state can be cancelled))",
         createOptions(), createArguments(), null, 
         GUIResponseFormatter.getInstance(), "text/gui",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Empty because the id is taken as an argument, not an option.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    return arguments;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    arguments.add(kCryptainerIdArgument); 
    return arguments;
  }

  //-----------------------------------------
  // argument methods:
  //-----------------------------------------

  public void setCryptainerIdArgumentValue(String argumentValue) {
    // Stores the id text as given, for example "0x1f".
    this.setParameterValue (kCryptainerIdArgument, argumentValue);
  }
  public String getCryptainerIdArgumentValue() {
    return this.getParameterValue (kCryptainerIdArgument);
  }
}
