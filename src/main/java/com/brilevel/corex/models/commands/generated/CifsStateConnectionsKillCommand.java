/*
 * Defines the "cifs state connections kill" command, which takes one argument naming the
 * connection to end and replies as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CifsStateConnectionsKillCommand extends ApplianceCommand
{
public CifsStateConnectionsKillCommand()
{
 super(
 kName,
"Kill an active CIFS connections",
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
 List<CommandArgument> arguments = new ArrayList<CommandArgument>();                              
 arguments.add(kIDArgument);
 return arguments;
}

/**
 * Stores the connection ID as a string parameter; no conversion to a number happens here.
 */
public void setIDArgumentValue(String value)
{
 setParameterValue(kIDArgument, value);
}

public String getIDArgumentValue()
{
 return  getParameterValue(kIDArgument);
}


  public static final String kName = "cifs state connections kill";
 
  /**
   * Unlike the other arguments here, this parameter name is upper case, "ID", and its validator is
   * k64BitHex rather than kAny or kOwner.
   */
  public static CommandArgument kIDArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "ID", "Connection ID", "ID");

}
