/*
 * Defines the "active-role add" appliance command: one argument naming the role to activate, no
 * options, and a reply through the shared GUI formatter as "text/gui". Callers set the role
 * through the accessor pair, which stores it as a string parameter keyed by kActiveRoleArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ActiveRoleAddCommand extends ApplianceCommand
{
public ActiveRoleAddCommand()
{
 // The option and argument lists come from static helpers because an explicit super() call cannot
 // use instance methods. kActiveRoleArgument is already set when they run, since static fields are
 // initialized before any constructor executes.
 super(
 kName,
"Activate an authorized role",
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
 arguments.add(kActiveRoleArgument);
 return arguments;
}

public void setActiveRoleArgumentValue(String value)
{
 setParameterValue(kActiveRoleArgument, value);
}

public String getActiveRoleArgumentValue()
{
 return  getParameterValue(kActiveRoleArgument);
}


  public static final String kName = "active-role add";
 
  public static CommandArgument kActiveRoleArgument = new CommandArgument(ValueValidatorFactory.kAny, "active-role", "Authorized role to activate", "Active Role");

}
