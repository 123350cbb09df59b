/*
 * Builds the "active-role remove" command: a single active-role argument naming the role to drop,
 * no options, and a reply through the shared GUI formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ActiveRoleRemoveCommand extends ApplianceCommand
{
public ActiveRoleRemoveCommand()
{
 super(
 kName,
"Remove an active role",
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
 // kActiveRoleArgument here is this class's own static instance. It is separate from the one in
 // the add command, though both are built with the same name and kAny validator, so changing one
 // does not change the other.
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


  public static final String kName = "active-role remove";
 
  public static CommandArgument kActiveRoleArgument = new CommandArgument(ValueValidatorFactory.kAny, "active-role", "Active role to remove", "Active Role");

}
