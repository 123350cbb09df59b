/*
 * Defines the appliance command "iscsi cryptainer rekey purge", which has no options or arguments.
 * It is answered through GUIResponseFormatter.getInstance() as "text/gui". There are no accessors
 * because nothing is set.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerRekeyPurgeCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  // none!

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer rekey purge";

  // constructor
  public IscsiCryptainerRekeyPurgeCommand() {
    // The name literal equals kName. Since this class carries no parameters, nothing in it selects
    // which requests are purged.
    super( "iscsi cryptainer rekey purge", "Purge completed change key requests",
         createOptions(), createArguments(), null, 
         GUIResponseFormatter.getInstance(), "text/gui",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Both helpers return new empty lists, so the superclass gets empty collections, not null.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    return arguments;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

}
