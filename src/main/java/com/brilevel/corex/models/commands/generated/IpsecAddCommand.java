/*
 * Defines the "ipsec add" command, with a virtual hostname and a remote IP range as positional
 * arguments and options for a shared secret, Kerberos and the IPsec mode. The static descriptors
 * are built when the class loads and are reused both in the lists passed to the base constructor
 * and as keys in the accessor pairs.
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
 * A IpsecAddCommand represents a ipsec add command.
 */
public class IpsecAddCommand extends ApplianceCommand
{
  public static final String kName = "ipsec add";
  public static CommandArgument kVipArgument = 
    new CommandArgument(
      ValueValidatorFactory.kAny,
      "vip",
      "virtual hostname",
      "Vip");
  /**
   * Unlike kVipArgument, this argument is created with a null validator; the expected address and
   * optional bitmask length form is given only in its description.
   */
  public static CommandArgument kRemoteIpRangeArgument = 
    new CommandArgument(
      null,
      "remote-ip-range",
      "<ip_address>[/length_of_bitmask]",
      "Remote Ip Range");
  /**
   * In these commands, options whose second constructor value is false carry a validator and are
   * accessed as string values, while those with it true, like krb5 below, have a null validator
   * and are toggled with setOptionEnabled.
   */
  public static CommandOption kShareSecretOption = 
    new CommandOption(
      "share-secret",
      false,
      ValueValidatorFactory.kPassword,
      "authenticate using provided shared secret",
      false,
      "Share Secret");
  public static CommandOption kKrb5Option = 
    new CommandOption(
      "krb5",
      true,
      null,
      "authenticate using Kerberos (requires VIP to join domain)",
      false,
      "Krb5");
  /**
   * Validated with kI32; per its description "1" selects transport and "2" tunnel, yet the
   * accessors still handle the value as a string.
   */
  public static CommandOption kIpsecModeOption = 
    new CommandOption(
      "ipsec-mode",
      false,
      ValueValidatorFactory.kI32,
      "Use 1 for transport and 2 for tunnel, defaults to transport",
      false,
      "Ipsec Mode");

  public IpsecAddCommand()
  {
    // The note says a shared secret is assumed and prompted for when neither option is given; this
    // class only supplies that text, and nothing here checks which options were set.
    super(
      kName,
      "Add an IPsec rule",
      createOptions(),
      createArguments(),
"\n" +
"Note:\n" +
"If neither option is given, it will be assumed that you want to use a shared secret.\n" +
"The system will then prompt you to enter the secret using a standard password prompt.",
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kShareSecretOption);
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

  public void setShareSecretOptionValue(String value)
  {
    setParameterValue(kShareSecretOption, value);
  }

  public String getShareSecretOptionValue()
  {
    return getParameterValue(kShareSecretOption);
  }

  public void setKrb5OptionEnabled(boolean value)
  {
    setOptionEnabled(kKrb5Option, value);
  }

  public boolean isKrb5OptionEnabled()
  {
    return isOptionEnabled(kKrb5Option);
  }

  public void setIpsecModeOptionValue(String value)
  {
    setParameterValue(kIpsecModeOption, value);
  }

  public String getIpsecModeOptionValue()
  {
    return getParameterValue(kIpsecModeOption);
  }

}
