/*
 * Models the argument-free "active-role list" command, whose reply is requested as "text/xml" and
 * handled by an XSD adapter formatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class ActiveRoleListCommand extends ApplianceCommand
{
public ActiveRoleListCommand()
{
 // Unlike the GUI commands, each instance builds its own XSD adapter formatter. Its key is a
 // literal equal to kName but separate from it, so renaming kName leaves the formatter key
 // unchanged.
 super(
 kName,
"List active roles",
 createOptions(),
 createArguments(),
 null,
 new XSDCommandObjectAdapterFormatter("active-role list"),
 "text/xml",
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


  public static final String kName = "active-role list";
 

}
