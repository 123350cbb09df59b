/*
 * Declares the "ftp start" command with no options and no arguments, so it exposes no accessors.
 * The name, description and shared GUI formatter are fixed in the constructor.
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
public class FtpStartCommand extends ApplianceCommand {

  public static final String kName = "ftp start";

  /**
   * Return a FtpStartCommand object
   */
  public FtpStartCommand() {
    super(kName, "Start the FTP subsystem",
        createOptions(), createArguments(), null, 
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  /**
   * An empty list, not null, is returned, so the superclass receives a list for options even when
   * there are none.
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
