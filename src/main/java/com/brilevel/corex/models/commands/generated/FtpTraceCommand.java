/*
 * Declares "ftp trace", a command with no declared options or arguments. Unlike the other commands
 * here, its constructor passes a multi-line usage string in the fifth position instead of null.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class FtpTraceCommand extends ApplianceCommand {

  public static final String kName = "ftp trace";

  /**
   * Return a FtpTraceCommand object
   */
  public FtpTraceCommand() {
    // The usage text describes an optional module name followed by an optional trace level. No
    // CommandArgument is registered for either, so this class offers no accessors for them.
    super(kName, "Get/Set FTP subsystem trace levels",
        createOptions(), createArguments(), 
        "[<module-name> [<new-trace-level>]]\n"
        + "\n"
        + "Parameters:\n"
        + "    module-name       all,... (see note 1 below)\n"
        + "    new-trace-level   ERR,WRN,DBG,DMP,TRC,<number>\n"
        + "\n"
        + "Note:\n"
        + "    1. Use with no parameters to get a listing of current\n"
        + "       trace levels and module names.",
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();


    return options;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();


    return args;
  }

}
