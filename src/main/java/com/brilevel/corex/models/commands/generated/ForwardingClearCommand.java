/*
 * Defines the parameterless "forwarding clear" command. It passes its name, help text, two empty
 * lists and the shared GUI formatter to ApplianceCommand and declares no fields beyond kName, so
 * it has no accessors.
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
public class ForwardingClearCommand extends ApplianceCommand {

  public static final String kName = "forwarding clear";

  /**
   * Return a ForwardingClearCommand object
   */
  public ForwardingClearCommand() {
    super(kName, "Clear THE ENTRIES in the forwarding configuration",
        createOptions(), createArguments(), null, 
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  /**
   * Returns a new empty list on each call; adding a CommandOption here is how an option would be
   * declared for this command.
   */
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();


    return options;
  }

  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();


    return args;
  }

}
