/*
 * Models the "cifs state info" command, which takes one infolevel argument choosing which part of
 * CIFS state to show and replies as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CifsStateInfoCommand extends ApplianceCommand
{
public CifsStateInfoCommand()
{
 super(
 kName,
"Show CIFS subsystem state information",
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
 // This is the only argument; callers set it with setInfolevelArgumentValue, for example to
 // "users" or "shares".
 arguments.add(kInfolevelArgument);
 return arguments;
}

public void setInfolevelArgumentValue(String value)
{
 setParameterValue(kInfolevelArgument, value);
}

public String getInfolevelArgumentValue()
{
 return  getParameterValue(kInfolevelArgument);
}


  public static final String kName = "cifs state info";
 
  /**
   * The allowed levels, from security to prof_ct, appear only in the description text. The
   * attached validator is kAny rather than one built from that list.
   */
  public static CommandArgument kInfolevelArgument = new CommandArgument(ValueValidatorFactory.kAny, "infolevel", "security | users | addresses | connections | servers | shares | cryptainers | access | properties | messages | transactions | traversal | globals | nbstats | mgmtstats | prof_cmd | prof_ct", "Infolevel");

}
