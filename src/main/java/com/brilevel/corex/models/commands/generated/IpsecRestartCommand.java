/*
 * Defines the "ipsec restart" command, which takes no arguments and three on/off options: flushing
 * the SAD, restarting the IKE daemon, and IKE daemon logging. Each option is a flag (second
 * constructor value true, null validator) and is toggled or queried through setOptionEnabled and
 * isOptionEnabled rather than given a string value.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A IpsecRestartCommand represents a ipsec restart command.
 */
public class IpsecRestartCommand extends ApplianceCommand
{
  public static final String kName = "ipsec restart";
  /**
   * The descriptions of flushsad and iked each say "only"; this class does not check which flags
   * are combined.
   */
  public static CommandOption kFlushsadOption = 
    new CommandOption(
      "flushsad",
      true,
      null,
      "Flush the Security Association Database (SAD) entries only",
      false,
      "Flushsad");
  public static CommandOption kIkedOption = 
    new CommandOption(
      "iked",
      true,
      null,
      "Restart the IKE daemon only",
      false,
      "Iked");
  public static CommandOption kLogOption = 
    new CommandOption(
      "log",
      true,
      null,
      "Enable logging for IKE daemon",
      false,
      "Log");

  public IpsecRestartCommand()
  {
    super(
      kName,
      "Restart IPsec",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Flags are added in a fixed order, flushsad, iked, log, and the returned list is new on each
   * call.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kFlushsadOption);
    options.add(kIkedOption);
    options.add(kLogOption);
    return options;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    return arguments;
  }

  /**
   * The setter and isFlushsadOptionEnabled both pass the kFlushsadOption object, so they address
   * the same option.
   */
  public void setFlushsadOptionEnabled(boolean value)
  {
    setOptionEnabled(kFlushsadOption, value);
  }

  public boolean isFlushsadOptionEnabled()
  {
    return isOptionEnabled(kFlushsadOption);
  }

  public void setIkedOptionEnabled(boolean value)
  {
    setOptionEnabled(kIkedOption, value);
  }

  public boolean isIkedOptionEnabled()
  {
    return isOptionEnabled(kIkedOption);
  }

  public void setLogOptionEnabled(boolean value)
  {
    setOptionEnabled(kLogOption, value);
  }

  public boolean isLogOptionEnabled()
  {
    return isOptionEnabled(kLogOption);
  }

}
