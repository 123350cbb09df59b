/*
 * Declares "ftp state access flush", a command without parameters whose constructor fixes its
 * multi-word name, help text and GUI response formatting. It follows the same
 * kName-plus-empty-lists shape as the other parameterless FTP commands and adds no accessors.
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
public class FtpStateAccessFlushCommand extends ApplianceCommand {

  public static final String kName = "ftp state access flush";

  /**
   * Return a FtpStateAccessFlushCommand object
   */
  public FtpStateAccessFlushCommand() {
    super(kName, "Flush the FTP subsystem ACL cache",
        createOptions(), createArguments(), null, 
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();


    return options;
  }

  /**
   * Returns an empty, mutable ArrayList, created fresh for each instance.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();


    return args;
  }

}
