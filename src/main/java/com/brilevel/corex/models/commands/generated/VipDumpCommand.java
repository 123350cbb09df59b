/*
 * Defines "vip dump" with no options and no arguments: both factory methods return new empty
 * lists, and the constructor passes null for the extra help text, together with the shared GUI
 * formatter and the "text/gui" type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipDumpCommand extends ApplianceCommand{

public VipDumpCommand() 
{
super(kName, "Dump interface configuration state", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(),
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
return arguments;
}
public static final String kName="vip dump";

}
