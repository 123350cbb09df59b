/*
 * Defines the "ipsec remove" command, taking a virtual hostname and a remote IP range as
 * positional arguments and no options. Its argument descriptors mirror those in the add command
 * but are separate static objects owned by this class, and its accessors pass them to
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
 * A IpsecRemoveCommand represents a ipsec remove command.
 */
public class IpsecRemoveCommand extends ApplianceCommand
{
  public static final String kName = "ipsec remove";
  public static CommandArgument kVipArgument = 
    new CommandArgument(
      ValueValidatorFactory.kAny,
      "vip",
      "virtual hostname",
      "Vip");
  public static CommandArgument kRemoteIpRangeArgument = 
    new CommandArgument(
      null,
      "remote-ip-range",
      "<ip_address>[/length_of_bitmask]",
      "Remote Ip Range");

  public IpsecRemoveCommand()
  {
    super(
      kName,
      "Remove an IPsec rule",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    return options;
  }

  /**
   * Static so it can run inside super(...); static fields are initialised before any constructor
   * runs, so both descriptors are non-null when added.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    arguments.add(kVipArgument);
    arguments.add(kRemoteIpRangeArgument);
    return arguments;
  }

  public void setVipArgumentValue(String value)
  {
    setParameterValue(kVipArgument, value);
  }

  public String getVipArgumentValue()
  {
    return getParameterValue(kVipArgument);
  }

  public void setRemoteIpRangeArgumentValue(String value)
  {
    setParameterValue(kRemoteIpRangeArgument, value);
  }

  public String getRemoteIpRangeArgumentValue()
  {
    return getParameterValue(kRemoteIpRangeArgument);
  }

}
