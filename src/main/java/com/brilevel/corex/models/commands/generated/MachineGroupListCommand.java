/*
 * Defines the "machine group list" command as a set of named options with no positional arguments,
 * and gives typed accessors over the values the ApplianceCommand superclass keeps. The static
 * CommandOption fields are built once, when the class loads. createOptions puts them into the list
 * handed to the superclass constructor. Each accessor then passes the matching static field as the
 * key to setParameterValue, getParameterValue, setOptionEnabled or isOptionEnabled. Responses go
 * to a new XSDCommandObjectAdapterFormatter built for kName, with the "text/xml" string passed
 * beside it.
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

/**
 * Instances declare no fields of their own; every accessor reads or writes superclass state keyed
 * by the shared static option objects.
 */
public class MachineGroupListCommand extends ApplianceCommand
{

  /**
   * Count-only and icase are the only options here built with true as the second argument and with
   * no validator; they are switched with the enabled accessors and carry no string value.
   */
  public static CommandOption kCountOnlyOption = new CommandOption(
    "count-only",
    true,
    (ValueValidator)null,
    "Display the total count only",
    false,
    "Count Only");
  /**
   * Domain, group, machine and machine-domain accept any string through kAny; by the help text,
   * domain is the group's domain while machine-domain is the machine's.
   */
  public static CommandOption kDomainOption = new CommandOption(
    "domain",
    false,
    ValueValidatorFactory.kAny,
    "Group domain",
    false,
    "Domain");
  /**
   * Checked by kCifsNfs; the help text shows the two accepted forms, cifs and nfs.
   */
  public static CommandOption kDomainTypeOption = new CommandOption(
    "domain-type",
    false,
    ValueValidatorFactory.kCifsNfs,
    "<cifs|nfs>",
    false,
    "Domain Type");
  public static CommandOption kGroupOption = new CommandOption(
    "group",
    false,
    ValueValidatorFactory.kAny,
    "Group name",
    false,
    "Group");
  public static CommandOption kMachineOption = new CommandOption(
    "machine",
    false,
    ValueValidatorFactory.kAny,
    "Host name ",
    false,
    "Machine");
  public static CommandOption kMachineDomainOption = new CommandOption(
    "machine-domain",
    false,
    ValueValidatorFactory.kAny,
    "Machine domain ",
    false,
    "Machine Domain");
  /**
   * Limit and offset are validated by kI32 but stored and read as strings; per the help text, 0
   * means no limit and a limit such as -10 takes a backward range.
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
  public static CommandOption kIcaseOption = new CommandOption(
    "icase",
    true,
    (ValueValidator)null,
    "Use case-insensitive search for group name",
    false,
    "Icase");
  /**
   * Uflags has no validator, so its text is not checked by this option; the help text names comers
   * and normal as the flags.
   */
  public static CommandOption kUflagsOption = new CommandOption(
    "uflags",
    false,
    (ValueValidator)null,
    "Group membership flags - comers,normal",
    false,
    "Uflags");

  /**
   * Passes the name, description, option list, empty argument list, a null String, the formatter,
   * the MIME-type string and true to ApplianceCommand, which decides what the null and the true
   * mean.
   */
  public MachineGroupListCommand()
  {
    super(
      kName,
      "List (non-nested) group memberships",
      createOptions(),
      createArguments(),
      (String)null,
      new XSDCommandObjectAdapterFormatter(kName),
      "text/xml",
      true);
  }


  /**
   * Builds a new list on each call but fills it with the same static objects; the add order is the
   * order the superclass receives. A new option needs a static field, a line here and accessors.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    options.add(kCountOnlyOption);
    options.add(kDomainOption);
    options.add(kDomainTypeOption);
    options.add(kGroupOption);
    options.add(kMachineOption);
    options.add(kMachineDomainOption);
    options.add(kLimitOption);
    options.add(kOffsetOption);
    options.add(kIcaseOption);
    options.add(kUflagsOption);
    return options;
  }


  /**
   * Empty because this command takes options only and no positional arguments.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }


  /**
   * Flag accessor: toggles count-only by its static key instead of storing a value.
   */
  public void setCountOnlyOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kCountOnlyOption, enabled);
  }


  public boolean isCountOnlyOptionEnabled()
  {
    return isOptionEnabled(kCountOnlyOption);
  }


  public void setDomainOptionValue(String value)
  {
    setParameterValue(kDomainOption, value);
  }


  public String getDomainOptionValue()
  {
    return getParameterValue(kDomainOption);
  }


  public void setDomainTypeOptionValue(String value)
  {
    setParameterValue(kDomainTypeOption, value);
  }


  public String getDomainTypeOptionValue()
  {
    return getParameterValue(kDomainTypeOption);
  }


  public void setGroupOptionValue(String value)
  {
    setParameterValue(kGroupOption, value);
  }


  public String getGroupOptionValue()
  {
    return getParameterValue(kGroupOption);
  }


  public void setMachineOptionValue(String value)
  {
    setParameterValue(kMachineOption, value);
  }


  public String getMachineOptionValue()
  {
    return getParameterValue(kMachineOption);
  }


  public void setMachineDomainOptionValue(String value)
  {
    setParameterValue(kMachineDomainOption, value);
  }


  public String getMachineDomainOptionValue()
  {
    return getParameterValue(kMachineDomainOption);
  }


  /**
   * The value is passed on as text, for example "25", not as an int.
   */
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


  public void setIcaseOptionEnabled(boolean enabled)
  {
    setOptionEnabled(kIcaseOption, enabled);
  }


  public boolean isIcaseOptionEnabled()
  {
    return isOptionEnabled(kIcaseOption);
  }


  public void setUflagsOptionValue(String value)
  {
    setParameterValue(kUflagsOption, value);
  }


  public String getUflagsOptionValue()
  {
    return getParameterValue(kUflagsOption);
  }

  /**
   * Declared last but read in the constructor, which only runs after class initialisation; it also
   * keys the XSD formatter.
   */
  public static final String kName = "machine group list";

}
