/*
 * Describes "ftp shutdown" as a command with no parameters. Both helper methods return fresh empty
 * lists, and the class declares no fields apart from kName.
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
public class FtpShutdownCommand extends ApplianceCommand {

  public static final String kName = "ftp shutdown";

  /**
   * Return a FtpShutdownCommand object
   */
  public FtpShutdownCommand() {
    // The helpers are static because Java forbids instance calls in the arguments to super. The
    // formatter is the single instance returned by GUIResponseFormatter.getInstance().
    super(kName, "Shut down the FTP subsystem",
        createOptions(), createArguments(), null, 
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
