/*
 * Models the "authenticate" command: user and password arguments plus a secure flag and an
 * adminauth value option, answered through the shared GUI formatter. A caller fills in the user as
 * username[@domain] and the password, then optionally enables secure or supplies an adminauth
 * value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class AuthenticateCommand extends ApplianceCommand
{
public AuthenticateCommand()
{
 super(
 kName,
"Authentication to DataFort",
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
 // The two options differ in kind. kSecureOption is built with true and no validator and is
 // switched with setOptionEnabled. kAdminauthOption passes false and kAny and carries a string set
 // through setParameterValue.
 options.add(kSecureOption);
 options.add(kAdminauthOption);
 return options;
}

private static List<CommandArgument> createArguments()
{
 List<CommandArgument> arguments = new ArrayList<CommandArgument>();                              
 // The user argument is added first and the password second, and the list keeps that order.
 arguments.add(kUserArgument);
 arguments.add(kPasswordArgument);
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

public void setPasswordArgumentValue(String value)
{
 setParameterValue(kPasswordArgument, value);
}

public String getPasswordArgumentValue()
{
 return  getParameterValue(kPasswordArgument);
}

/**
 * Toggles the flag without any value; isSecureOptionEnabled reports the same state back.
 */
public void setSecureOptionEnabled(boolean newStatus)
{
 setOptionEnabled(kSecureOption,  newStatus);
}

public boolean isSecureOptionEnabled()
{
 return isOptionEnabled(kSecureOption);
}

public void setAdminauthOptionValue(String value)
{
 setParameterValue(kAdminauthOption, value);
}

public String getAdminauthOptionValue()
{
 return  getParameterValue(kAdminauthOption);
}


  public static final String kName = "authenticate";
 
  public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");
  /**
   * The password reaches the command as a String through the same parameter setter as the user
   * name, with its own kPassword validator.
   */
  public static CommandArgument kPasswordArgument = new CommandArgument(ValueValidatorFactory.kPassword, "password", "Password", "Password");
  public static CommandOption kSecureOption = new CommandOption("secure", true, (ValueValidator) null, "Do admin card based secure login even if it is not necessary", false, "Secure");
  public static CommandOption kAdminauthOption = new CommandOption("adminauth", false, ValueValidatorFactory.kAny, "Need to Pass in the AD password in addition to blob for smart card authentication", false, "Adminauth");

}
