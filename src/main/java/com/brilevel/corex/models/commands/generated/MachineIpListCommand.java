/*
 * Defines the "machine ip list" command, a query over known machine IP addresses filtered by seven
 * options and taking no positional arguments. The static options are collected by createOptions
 * and passed to ApplianceCommand. The typed accessors store and read values, or flag states, keyed
 * by those shared static fields. Responses go to a new XSDCommandObjectAdapterFormatter built for
 * kName, with the "text/xml" string.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineIpListCommand extends ApplianceCommand
{

  /**
   * One of the two options built with true as the second argument and no validator, the other
   * being icase; both are set through the enabled accessors.
   */
  public static CommandOption kCountOnlyOption = new CommandOption(
    "count-only",
    true,
    (ValueValidator)null,
    "Display the total count only",
    false,
    "Count Only");
  /**
   * Host name filter, accepted as any string through kAny.
   */
  public static CommandOption kMachineOption = new CommandOption(
    "machine",
    false,
    ValueValidatorFactory.kAny,
    "Host name ",
    false,
    "Machine");
  /**
   * In this command, domain is the machine's domain, per its help text, not a group domain.
   */
  public static CommandOption kDomainOption = new CommandOption(
    "domain",
    false,
    ValueValidatorFactory.kAny,
    "Machine domain ",
    false,
    "Domain");
  /**
   * Checked by kI32 but carried as a string; per the help text, 0 means no limit and a negative
   * value such as -20 takes a backward range.
   */
  public static CommandOption kLimitOption = new CommandOption(
    "limit",
    false,
    ValueValidatorFactory.kI32,
    "Query limit: zero=>no limit, negative=>backward range",
    false,
    "Limit");
  public static CommandOption kOffsetOption = new CommandOption(
    "offset",
    false,
    ValueValidatorFactory.kI32,
    "Query offset: negative=>step backward",
    false,
    "Offset");
  /**
   * The only option here validated by kIP; the value filters by machine IP.
   */
  public static CommandOption kIpOption = new CommandOption(
    "ip",
    false,
    ValueValidatorFactory.kIP,
    "Machine IP",
    false,
    "Ip");
  /**
   * A flag; by its help text it makes the machine-name search case-insensitive.
   */
  public static CommandOption kIcaseOption = new CommandOption(
    "icase",
    true,
    (ValueValidator)null,
    "Use case-insensitive search for machine name",
    false,
    "Icase");

  /**
   * Passes an empty argument list together with the options; the null String and the true are
   * interpreted by ApplianceCommand.
   */
  public MachineIpListCommand()
  {
    super(
      kName,
      "List known machine IP addresses",
      createOptions(),
      createArguments(),
      (String)null,
      new XSDCommandObjectAdapterFormatter(kName),
      "text/xml",
      true);
  }


  /**
   * Builds a new list from the shared static options each time; the add order is the order the
   * superclass gets.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    options.add(kCountOnlyOption);
    options.add(kMachineOption);
    options.add(kDomainOption);
    options.add(kLimitOption);
    options.add(kOffsetOption);
    options.add(kIpOption);
    options.add(kIcaseOption);
    return options;
  }


  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }


  public void setCountOnlyOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kCountOnlyOption, enabled);
  }


  public boolean isCountOnlyOptionEnabled()
  {
    return isOptionEnabled(kCountOnlyOption);
  }


  public void setMachineOptionValue(String value)
  {
    setParameterValue(kMachineOption, value);
  }


  public String getMachineOptionValue()
  {
    return getParameterValue(kMachineOption);
  }


  public void setDomainOptionValue(String value)
  {
    setParameterValue(kDomainOption, value);
  }


  public String getDomainOptionValue()
  {
    return getParameterValue(kDomainOption);
  }


  public void setLimitOptionValue(String value)
  {
    setParameterValue(kLimitOption, value);
  }


  public String getLimitOptionValue()
  {
    return getParameterValue(kLimitOption);
  }


  public void setOffsetOptionValue(String value)
  {
    setParameterValue(kOffsetOption, value);
  }


  public String getOffsetOptionValue()
  {
    return getParameterValue(kOffsetOption);
  }


  /**
   * Stores the IP as text; kIP is attached to the option object, and this setter does not check
   * the value itself.
   */
  public void setIpOptionValue(String value)
  {
    setParameterValue(kIpOption, value);
  }


  public String getIpOptionValue()
  {
    return getParameterValue(kIpOption);
  }


  /**
   * Flag accessor for icase; it holds an enabled state and no string.
   */
  public void setIcaseOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kIcaseOption, enabled);
  }


  public boolean isIcaseOptionEnabled()
  {
    return isOptionEnabled(kIcaseOption);
  }

  /**
   * Read by the constructor and passed to the XSD formatter; class initialisation sets it before
   * any constructor runs.
   */
  public static final String kName = "machine ip list";

}
