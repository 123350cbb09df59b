/*
 * Builds the "cifs trace" command, which reads or sets CIFS trace levels and replies as
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CifsTraceCommand extends ApplianceCommand
{
public CifsTraceCommand()
{
 // Here the fifth slot holds usage text for optional module-name and new-trace-level words. With
 // neither given, the note says current levels and module names are listed.
 super(
 kName,
"Get/Set CIFS subsystem trace levels",
 createOptions(),
 createArguments(),
"[<module-name> [<new-trace-level>]]\n\nParameters:\n    module-name       all,... (see note 1 below)\n    new-trace-level   ERR,WRN,DBG,DMP,TRC,<number>\n\nNote:\n    1. Use with no parameters to get a listing of current\n       trace levels and module names."
,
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
 // This list is empty even though the usage text names two positional words, and this class has no
 // setters for them.
 return arguments;
}


  public static final String kName = "cifs trace";
 

}
