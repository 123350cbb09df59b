/*
 * Models the "cifs shutdown" command, which has no options or arguments, so there are no setters
 * to call before it is used.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CifsShutdownCommand extends ApplianceCommand
{
public CifsShutdownCommand()
{
 super(
 kName,
"Shut down the CIFS subsystem",
 createOptions(),
 createArguments(),
 null,
 GUIResponseFormatter.getInstance(),
 "text/gui",
 true);
}

/**
 * Creates a new empty list on each call, so each constructed command receives its own list object.
 */
private static List<CommandOption> createOptions()
{
 List<CommandOption> options = new ArrayList<CommandOption>();
 return options;
}

private static List<CommandArgument> createArguments()
{
 List<CommandArgument> arguments = new ArrayList<CommandArgument>();                              
 return arguments;
}


  /**
   * The command text is a compile-time constant, and the constructor passes it as the name.
   */
  public static final String kName = "cifs shutdown";
 

}
