/*
 * Defines the "ipsec list" command, which has no positional arguments and four valued options: an
 * offset and a limit for paging, plus vip and remote-ip-range values. Unlike the GUI commands, it
 * is built with an XSDCommandObjectAdapterFormatter given the string "ipsec list" and the content
 * type "text/xml".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A IpsecListCommand represents a ipsec list command.
 */
public class IpsecListCommand extends ApplianceCommand
{
  public static final String kName = "ipsec list";
  /**
   * Offset and limit carry the kI32 validator but are set and read as strings; the meanings of
   * negative and zero values given in their descriptions are not applied in this class.
   */
  public static CommandOption kOffsetOption = 
    new CommandOption(
      "offset",
      false,
      ValueValidatorFactory.kI32,
      "Query offset: negative=>step backward",
      false,
      "Offset");
  public static CommandOption kLimitOption = 
    new CommandOption(
      "limit",
      false,
      ValueValidatorFactory.kI32,
      "Query limit: zero=>no limit, negative=>backward range",
      false,
      "Limit");
  public static CommandOption kVipOption = 
    new CommandOption(
      "vip",
      false,
      ValueValidatorFactory.kAny,
      "virtual hostname",
      false,
      "Vip");
  /**
   * Created with a null validator, unlike the kAny used for the vip option.
   */
  public static CommandOption kRemoteIpRangeOption = 
    new CommandOption(
      "remote-ip-range",
      false,
      null,
      "<ip_address>[/length_of_bitmask]",
      false,
      "Remote Ip Range");


  public IpsecListCommand()
  {
    // The formatter is created per instance here, while the other commands shown reuse
    // GUIResponseFormatter.getInstance(); its string matches kName.
    super(
      kName,
      "Show a list of IPsec rules",
      createOptions(),
      createArguments(),
      null,
      new XSDCommandObjectAdapterFormatter("ipsec list"),
      "text/xml",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kOffsetOption);
    options.add(kLimitOption);
    options.add(kVipOption);
    options.add(kRemoteIpRangeOption);
    return options;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();

    return arguments;
  }

  /**
   * Example: setOffsetOptionValue("-10") passes "-10" unchanged to setParameterValue; by the
   * option's description a negative offset steps backward.
   */
  public void setOffsetOptionValue(String value)
  {
    setParameterValue(kOffsetOption, value);
  }

  public String getOffsetOptionValue()
  {
    return getParameterValue(kOffsetOption);
  }

  public void setLimitOptionValue(String value)
  {
    setParameterValue(kLimitOption, value);
  }

  public String getLimitOptionValue()
  {
    return getParameterValue(kLimitOption);
  }

  public void setVipOptionValue(String value)
  {
    setParameterValue(kVipOption, value);
  }

  public String getVipOptionValue()
  {
    return getParameterValue(kVipOption);
  }

  public void setRemoteIpRangeOptionValue(String value)
  {
    setParameterValue(kRemoteIpRangeOption, value);
  }

  public String getRemoteIpRangeOptionValue()
  {
    return getParameterValue(kRemoteIpRangeOption);
  }

}
