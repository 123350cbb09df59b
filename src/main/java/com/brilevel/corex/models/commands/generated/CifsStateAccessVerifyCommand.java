/*
 * Models the "cifs state access verify" command, the verify counterpart of the access flush
 * command, with no parameters and a "text/gui" reply.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CifsStateAccessVerifyCommand extends ApplianceCommand
{
public CifsStateAccessVerifyCommand()
{
 super(
 kName,
"Verify the CIFS subsystem ACL cache",
 createOptions(),
 createArguments(),
 null,
 GUIResponseFormatter.getInstance(),
 "text/gui",
 true);
}

private static List<CommandOption> createOptions()
{
 List<CommandOption> options = new ArrayList<CommandOption>();
 return options;
}

private static List<CommandArgument> createArguments()
{
 // Empty list, so no argument setters are defined for this command.
 List<CommandArgument> arguments = new ArrayList<CommandArgument>();                              
 return arguments;
}


  /**
   * This is the command text passed as the name; the other CIFS state commands share the "cifs
   * state" prefix.
   */
  public static final String kName = "cifs state access verify";
 

}
