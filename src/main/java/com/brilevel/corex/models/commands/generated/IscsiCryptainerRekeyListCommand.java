/*
 * Defines the appliance command "iscsi cryptainer rekey list", which has no options or arguments.
 * Its output goes through an XSDCommandObjectAdapterFormatter as "text/xml". The class offers no
 * setters or getters, since it has no parameters.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no static option or argument fields.
 */
public class IscsiCryptainerRekeyListCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  // none!

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer rekey list";

  // constructor
  public IscsiCryptainerRekeyListCommand() {
    // The name literal here and in the formatter both equal kName.
    super( "iscsi cryptainer rekey list", "List the encryption/decryption process state for all Cryptainers",
         createOptions(), createArguments(), null, 
         new XSDCommandObjectAdapterFormatter("iscsi cryptainer rekey list"), "text/xml",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Both helpers return new empty lists, so ApplianceCommand receives empty collections rather
    // than null.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    return arguments;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

}
