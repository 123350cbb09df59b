/*
 * Declares "ftp state info", which takes a single argument, infolevel, and renders its reply with
 * the shared GUIResponseFormatter. The argument descriptor is a public static field shared by all
 * instances. The value passed to setInfolevelArgumentValue is stored through this instance's
 * setParameterValue, keyed by that descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class FtpStateInfoCommand extends ApplianceCommand {

  /**
   * The level names appear only in the help text; the attached validator is kAny.
   */
  public static CommandArgument kInfolevelArgument = new CommandArgument(
      ValueValidatorFactory.kAny, "infolevel", 
      "addresses | servers | shares | cryptainers | access | properties "
      + "| messages | mgmtstats | transactions | globals",
      "Infolevel");

  public static final String kName = "ftp state info";

  /**
   * Return a FtpStateInfoCommand object
   */
  public FtpStateInfoCommand() {
    super(kName, "Show FTP subsystem state information",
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

    args.add(kInfolevelArgument);

    return args;
  }

  /**
   * Stores v as given; no level name is mapped to anything else here.
   */
  public void setInfolevelArgumentValue(String v) {
    this.setParameterValue(kInfolevelArgument, v);
  }

  public String getInfolevelArgumentValue() {
    return this.getParameterValue(kInfolevelArgument);
  }
}
