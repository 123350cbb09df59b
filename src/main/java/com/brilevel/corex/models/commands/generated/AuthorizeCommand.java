/*
 * Defines the "authorize" command, which takes only a user argument and replies through the shared
 * GUI formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeCommand extends ApplianceCommand
{
public AuthorizeCommand()
{
 super(
 kName,
"Authorize admin login",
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
 arguments.add(kUserArgument);
 return arguments;
}

/**
 * Stores the name as the string value of kUserArgument; getUserArgumentValue reads it back.
 */
public void setUserArgumentValue(String value)
{
 setParameterValue(kUserArgument, value);
}

public String getUserArgumentValue()
{
 return  getParameterValue(kUserArgument);
}


  public static final String kName = "authorize";
 
  public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");

}
