/*
 * Defines the "ipsec set" command, which takes vip and remote-ip-range as positional arguments and
 * also has options with those same two names, plus shared-secret, krb5 and ipsec-mode options. All
 * descriptors are static, are added to fresh lists during construction, and are reused as keys by
 * the accessor pairs.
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
 * A IpsecSetCommand represents a ipsec set command.
 */
public class IpsecSetCommand extends ApplianceCommand
{
  public static final String kName = "ipsec set";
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
  /**
   * Same name as kVipArgument but a distinct object; setVipOptionValue and setVipArgumentValue
   * each pass their own descriptor, so the option and the argument are addressed separately.
   */
  public static CommandOption kVipOption = 
    new CommandOption(
      "vip",
      false,
      ValueValidatorFactory.kAny,
      "virtual hostname",
      false,
      "Vip");
  /**
   * Like its argument twin, this option has a null validator.
   */
  public static CommandOption kRemoteIpRangeOption = 
    new CommandOption(
      "remote-ip-range",
      false,
      null,
      "<ip_address>[/length_of_bitmask]",
      false,
      "Remote Ip Range");
  /**
   * Named "shared-secret" with the kAny validator, whereas the add command's equivalent is
   * "share-secret" with kPassword; callers building both commands must use the matching accessor
   * names.
   */
  public static CommandOption kSharedSecretOption = 
    new CommandOption(
      "shared-secret",
      false,
      ValueValidatorFactory.kAny,
      "authenticate using provided shared secret",
      false,
      "Shared Secret");
  /**
   * A flag option: the second value is true and the validator null, so it is toggled through
   * setKrb5OptionEnabled rather than given a string.
   */
  public static CommandOption kKrb5Option = 
    new CommandOption(
      "krb5",
      true,
      null,
      "authenticate using kerberos (requires VIP to join domain)",
      false,
      "Krb5");
  /**
   * Validated with kI32; per its description "1" means transport and "2" tunnel, with transport as
   * the default, and the value is still passed around as a string.
   */
  public static CommandOption kIpsecModeOption = 
    new CommandOption(
      "ipsec-mode",
      false,
      ValueValidatorFactory.kI32,
      "Use 1 for transport and 2 for tunnel, defaults to transport",
      false,
      "Ipsec Mode");

  public IpsecSetCommand()
  {
    super(
      kName,
      "Set the properties for an IPsec rule",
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

    // Options go into the list in declaration order, vip and remote-ip-range first, then
    // shared-secret, krb5 and ipsec-mode.
    options.add(kVipOption);
    options.add(kRemoteIpRangeOption);
    options.add(kSharedSecretOption);
    options.add(kKrb5Option);
    options.add(kIpsecModeOption);
    return options;
  }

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

  public void setSharedSecretOptionValue(String value)
  {
    setParameterValue(kSharedSecretOption, value);
  }

  public String getSharedSecretOptionValue()
  {
    return getParameterValue(kSharedSecretOption);
  }

  public void setKrb5OptionEnabled(boolean value)
  {
    setOptionEnabled(kKrb5Option, value);
  }

  public boolean isKrb5OptionEnabled()
  {
    return isOptionEnabled(kKrb5Option);
  }

  /**
   * Example: setIpsecModeOptionValue("2") passes "2" unchanged, which by the description requests
   * tunnel mode.
   */
  public void setIpsecModeOptionValue(String value)
  {
    setParameterValue(kIpsecModeOption, value);
  }

  public String getIpsecModeOptionValue()
  {
    return getParameterValue(kIpsecModeOption);
  }

}
