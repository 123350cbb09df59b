/*
 * Defines the "ipsec rmall" command, which takes a single positional virtual hostname and no
 * options, so it carries only the vip argument descriptor used by its getter and setter.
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
 * A IpsecRmallCommand represents a ipsec rmall command.
 */
public class IpsecRmallCommand extends ApplianceCommand
{
  public static final String kName = "ipsec rmall";
  /**
   * Static, so one descriptor object serves every instance; per-command values are passed
   * alongside it to setParameterValue rather than stored in it by this class.
   */
  public static CommandArgument kVipArgument = 
    new CommandArgument(
      ValueValidatorFactory.kAny,
      "vip",
      "virtual hostname",
      "Vip");

  public IpsecRmallCommand()
  {
    super(
      kName,
      "Remove all IPsec rules for a given virtual host",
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

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    arguments.add(kVipArgument);
    return arguments;
  }

  /**
   * For example, setVipArgumentValue("vhost1") passes that string unchanged together with
   * kVipArgument.
   */
  public void setVipArgumentValue(String value)
  {
    setParameterValue(kVipArgument, value);
  }

  public String getVipArgumentValue()
  {
    return getParameterValue(kVipArgument);
  }

}
