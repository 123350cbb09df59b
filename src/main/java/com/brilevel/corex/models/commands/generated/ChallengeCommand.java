/*
 * Builds the "challenge" command, which takes one user argument and replies through the shared GUI
 * formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChallengeCommand extends ApplianceCommand
{
public ChallengeCommand()
{
 // Passes null where the trace command passes its usage text.
 super(
 kName,
"Generate challenge for PKI authentication",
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

public void setUserArgumentValue(String value)
{
 setParameterValue(kUserArgument, value);
}

public String getUserArgumentValue()
{
 return  getParameterValue(kUserArgument);
}


  public static final String kName = "challenge";
 
  public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");

}
