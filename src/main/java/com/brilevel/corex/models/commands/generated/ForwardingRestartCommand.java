/*
 * Declares the "forwarding restart" command, which takes no options or arguments. The constructor
 * only registers the name and help text with ApplianceCommand and selects the shared
 * GUIResponseFormatter with content type "text/gui".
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
public class ForwardingRestartCommand extends ApplianceCommand {

  public static final String kName = "forwarding restart";

  /**
   * Return a ForwardingRestartCommand object
   */
  public ForwardingRestartCommand() {
    // The fifth position holds null here, where FtpTraceCommand passes usage text; this command
    // supplies none.
    super(kName, "Restart the port forwarder",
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
