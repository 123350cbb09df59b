/*
 * Defines "vip remove", which takes one positional hostname validated with kAny and no options,
 * and registers them with ApplianceCommand under the shared GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipRemoveCommand extends ApplianceCommand{

/**
 * This descriptor is separate from the hostname argument objects in the other command classes,
 * even though it is built the same way as the one in VipJoinCommand.
 */
public static CommandArgument kHostnameArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "hostname", "Hostname", "Hostname");

public VipRemoveCommand() 
{
super(kName, "Remove a virtual IP address or hostname", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(),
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
arguments.add(kHostnameArgument);
return arguments;
}
public static final String kName="vip remove";

/**
 * Reads and writes the hostname as a string, with kHostnameArgument as the key.
 */
public void setHostnameArgumentValue(String argValue) { setParameterValue(kHostnameArgument, argValue); }
public String getHostnameArgumentValue() { return getParameterValue(kHostnameArgument); }
}
