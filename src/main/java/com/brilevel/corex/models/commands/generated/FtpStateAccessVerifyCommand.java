/*
 * Declares "ftp state access verify", the parameterless counterpart of the flush command, with the
 * same GUI formatter and "text/gui" content type. Apart from the class name, only the command name
 * and description differ.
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
public class FtpStateAccessVerifyCommand extends ApplianceCommand {

  public static final String kName = "ftp state access verify";

  /**
   * Return a FtpStateAccessVerifyCommand object
   */
  public FtpStateAccessVerifyCommand() {
    // kName is public, static and final, so other code can refer to the command text "ftp state
    // access verify" without building an instance.
    super(kName, "Verify the FTP subsystem ACL cache",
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
