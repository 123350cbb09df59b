/*
 * Defines the "ipsec status" command, which takes no arguments and four independent flag options
 * selecting what to display: SAD entries, SPD entries, general IPsec statistics and the hardware
 * module status. Each flag has a null validator and is set with setOptionEnabled and read with
 * isOptionEnabled, keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A IpsecStatusCommand represents a ipsec status command.
 */
public class IpsecStatusCommand extends ApplianceCommand
{
  public static final String kName = "ipsec status";
  /**
   * Flags here are created with the second value true and the fifth false, the same pattern as the
   * other on/off options in these commands.
   */
  public static CommandOption kDumpsadOption = 
    new CommandOption(
      "dumpsad",
      true,
      null,
      "Dump the Security Association Database (SAD) entries",
      false,
      "Dumpsad");
  public static CommandOption kDumpspdOption = 
    new CommandOption(
      "dumpspd",
      true,
      null,
      "Dump the Security Policy Database (SPD) entries",
      false,
      "Dumpspd");
  public static CommandOption kIpsecstatsOption = 
    new CommandOption(
      "ipsecstats",
      true,
      null,
      "Display general IPsec statistics",
      false,
      "Ipsecstats");
  public static CommandOption kHwOption = 
    new CommandOption(
      "hw",
      true,
      null,
      "Display status of IPsec hardware module",
      false,
      "Hw");

  public IpsecStatusCommand()
  {
    // No usage text is supplied; the flag descriptions passed in the option list are the only help
    // text this class provides.
    super(
      kName,
      "Display the status of the IPsec module",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  /**
   * Each call builds a new list holding the four shared descriptors in the order dumpsad, dumpspd,
   * ipsecstats, hw.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kDumpsadOption);
    options.add(kDumpspdOption);
    options.add(kIpsecstatsOption);
    options.add(kHwOption);
    return options;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    return arguments;
  }

  public void setDumpsadOptionEnabled(boolean value)
  {
    setOptionEnabled(kDumpsadOption, value);
  }

  public boolean isDumpsadOptionEnabled()
  {
    return isOptionEnabled(kDumpsadOption);
  }

  public void setDumpspdOptionEnabled(boolean value)
  {
    setOptionEnabled(kDumpspdOption, value);
  }

  public boolean isDumpspdOptionEnabled()
  {
    return isOptionEnabled(kDumpspdOption);
  }

  public void setIpsecstatsOptionEnabled(boolean value)
  {
    setOptionEnabled(kIpsecstatsOption, value);
  }

  public boolean isIpsecstatsOptionEnabled()
  {
    return isOptionEnabled(kIpsecstatsOption);
  }

  /**
   * Like the other three pairs, this passes kHwOption to the base class; nothing here prevents
   * several flags being enabled together.
   */
  public void setHwOptionEnabled(boolean value)
  {
    setOptionEnabled(kHwOption, value);
  }

  public boolean isHwOptionEnabled()
  {
    return isOptionEnabled(kHwOption);
  }

}
