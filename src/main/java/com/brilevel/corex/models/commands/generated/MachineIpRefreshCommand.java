/*
 * Defines the "machine ip refresh" command, which by its description refreshes machine IP
 * addresses from DNS. It takes four filter options and no positional arguments. The static options
 * are handed to ApplianceCommand through createOptions, and each string accessor keys superclass
 * state with the matching field. Responses go to the GUIResponseFormatter singleton.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineIpRefreshCommand extends ApplianceCommand
{

  /**
   * Machine and domain accept any string through kAny; here domain is the machine's domain.
   */
  public static CommandOption kMachineOption = new CommandOption(
    "machine",
    false,
    ValueValidatorFactory.kAny,
    "Host name ",
    false,
    "Machine");
  /**
   * Has no count-only or icase flags, so every option in this command carries a string value.
   */
  public static CommandOption kDomainOption = new CommandOption(
    "domain",
    false,
    ValueValidatorFactory.kAny,
    "Machine domain ",
    false,
    "Domain");
  /**
   * Limit and offset are validated by kI32 and stored as strings; a limit of 0 means no limit and
   * a negative one such as -3 takes a backward range, per the help text.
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
   * Uses "text/gui" with the shared GUIResponseFormatter and passes an empty argument list.
   */
  public MachineIpRefreshCommand()
  {
    super(
      kName,
      "Refresh machines IP address from DNS",
      createOptions(),
      createArguments(),
      (String)null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }


  /**
   * The four options are added in the order the superclass receives them; the list is new on each
   * call but its entries are shared.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    options.add(kMachineOption);
    options.add(kDomainOption);
    options.add(kLimitOption);
    options.add(kOffsetOption);
    return options;
  }


  /**
   * Empty because the command takes only options.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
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

  public static final String kName = "machine ip refresh";

}
