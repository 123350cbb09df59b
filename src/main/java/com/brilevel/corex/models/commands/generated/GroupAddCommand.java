/*
 * Declares "group add", which takes one argument, group, and returns GUI-formatted output. The
 * group descriptor is built with a null validator rather than one from ValueValidatorFactory. Its
 * value is written and read through the typed accessors, keyed by that shared static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class GroupAddCommand extends ApplianceCommand {

  /**
   * Casting null to ValueValidator gives the literal a static type, so overload resolution treats
   * it as a ValueValidator.
   */
  public static CommandArgument kGroupArgument = new CommandArgument(
      (ValueValidator) null, "group",
      "groupname@domain (Wrap with double quotes if it contains a space: e.g., \"My Group\")", 
      "Group");

  public static final String kName = "group add";

  /**
   * Return a GroupAddCommand object
   */
  public GroupAddCommand() {
    super(kName, "Add a group",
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

    args.add(kGroupArgument);

    return args;
  }

  /**
   * The help text asks for groupname@domain, with quotes around names containing spaces. This
   * setter stores v as given and does no splitting at the @.
   */
  public void setGroupArgumentValue(String v) {
    this.setParameterValue(kGroupArgument, v);
  }

  public String getGroupArgumentValue() {
    return this.getParameterValue(kGroupArgument);
  }
}
