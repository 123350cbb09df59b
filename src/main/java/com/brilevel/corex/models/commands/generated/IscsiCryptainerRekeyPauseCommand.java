/*
 * Defines the appliance command "iscsi cryptainer rekey pause", which takes a single positional
 * cryptainer id validated by k64BitHex and no options. createArguments passes the id to
 * ApplianceCommand with GUIResponseFormatter.getInstance() and "text/gui". The setter and getter
 * forward to setParameterValue and getParameterValue keyed by that argument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerRekeyPauseCommand extends ApplianceCommand {

  //================================================================================
  // Argument name statics:
  public static CommandArgument kCryptainerIdArgument = new CommandArgument ( ValueValidatorFactory.k64BitHex, "cryptainer-id",
      "Cryptainer id 0x[64-bit hex]",
      "Cryptainer Id");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer rekey pause";

  // constructor
  public IscsiCryptainerRekeyPauseCommand() {
    // The name literal equals kName. The static helpers are used because they run inside
    // super(...).
    super( "iscsi cryptainer rekey pause", "Pause a Cryptainer rekey process",
         createOptions(), createArguments(), null, 
         GUIResponseFormatter.getInstance(), "text/gui",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Empty, because the only input is the id argument.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    return arguments;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    // The id is the only argument, so it is the first and only entry in the list.
    arguments.add(kCryptainerIdArgument); 
    return arguments;
  }

  //-----------------------------------------
  // argument methods:
  //-----------------------------------------

  public void setCryptainerIdArgumentValue(String argumentValue) {
    // Stores the id text unchanged, for example "0x1f"; no validation runs in this setter.
    this.setParameterValue (kCryptainerIdArgument, argumentValue);
  }
  public String getCryptainerIdArgumentValue() {
    return this.getParameterValue (kCryptainerIdArgument);
  }
}
