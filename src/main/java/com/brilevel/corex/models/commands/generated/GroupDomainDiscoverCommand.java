/*
 * Declares "group domain discover", a command with one domain argument validated by kAny and
 * formatted through the shared GUIResponseFormatter. Its single argument descriptor is a public
 * static field, so every instance shares it. The domain value itself goes through this instance's
 * setParameterValue and getParameterValue.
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
public class GroupDomainDiscoverCommand extends ApplianceCommand {

  /**
   * kDomainArgument serves twice: it is placed in the argument list and used as the lookup key in
   * both accessors below.
   */
  public static CommandArgument kDomainArgument = new CommandArgument(
      ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");

  public static final String kName = "group domain discover";

  /**
   * Return a GroupDomainDiscoverCommand object
   */
  public GroupDomainDiscoverCommand() {
    super(kName, "Discover & display all groups & members in Windows domain",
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

    args.add(kDomainArgument);

    return args;
  }

  public void setDomainArgumentValue(String v) {
    this.setParameterValue(kDomainArgument, v);
  }

  public String getDomainArgumentValue() {
    return this.getParameterValue(kDomainArgument);
  }
}
