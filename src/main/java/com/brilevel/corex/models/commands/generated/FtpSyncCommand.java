/*
 * Declares the "ftp sync" command with no parameters. Constructing it registers the name, the
 * one-line description and GUI response formatting with ApplianceCommand.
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
public class FtpSyncCommand extends ApplianceCommand {

  public static final String kName = "ftp sync";

  /**
   * Return a FtpSyncCommand object
   */
  public FtpSyncCommand() {
    super(kName, "Sync database state",
        createOptions(), createArguments(), null, 
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  /**
   * The option and argument lists are both empty, which is why this class has no typed accessors.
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
