/*
 * Defines the "dcs policy status" command, which takes no arguments and two options that work as
 * switches. Unlike value options, these are turned on and off through setOptionEnabled and read
 * back through isOptionEnabled on the base class, keyed by the static descriptor. The response
 * goes through the GUI formatter as "text/gui".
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
 * Automatically generated command implementation.
 * 
 */

public class DcsPolicyStatusCommand
  extends ApplianceCommand
{

  /**
   * Unlike the value options in the other commands, this passes true in the second constructor
   * slot and has no validator. It is only ever read and written as enabled or disabled.
   */
  public static CommandOption kCurrentOption = new CommandOption("current", true, (ValueValidator) null, "Show current security policy versions only", false, "Current");

  public static CommandOption kDetailOption = new CommandOption("detail", true, (ValueValidator) null, "Show more detail", false, "Detail");

  public static final String kName = "dcs policy status";

  public DcsPolicyStatusCommand()
  {
    super(
      kName,
      "Display status for all security policy versions",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kCurrentOption);
    result.add(kDetailOption);
    return result;
  }

  /**
   * Returns an empty list rather than null, so the base class always receives a list.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    return result;
  }

  /**
   * Records only whether the switch is on; no value string is attached.
   */
  public void setCurrentOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kCurrentOption, enabled);
  }

  public boolean isCurrentOptionEnabled()
  {  
    return isOptionEnabled(kCurrentOption);
  }

  public void setDetailOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kDetailOption, enabled);
  }

  public boolean isDetailOptionEnabled()
  {  
    return isOptionEnabled(kDetailOption);
  }

}
