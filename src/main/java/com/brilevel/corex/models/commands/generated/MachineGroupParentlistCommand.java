/*
 * Defines the "machine group parentlist" command with the same ten filter options as the group
 * list command but a different description and response handling. The static CommandOption fields
 * are created when the class loads. createOptions passes them to the ApplianceCommand constructor
 * in a fixed order, and each accessor uses the matching static field as the key into superclass
 * state. Responses go to the shared GUIResponseFormatter instance, with "text/gui" as the
 * MIME-type string.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; set and get calls work only through superclass methods keyed by the
 * static options below.
 */
public class MachineGroupParentlistCommand extends ApplianceCommand
{

  /**
   * Count-only and icase are the only options here built with true as the second argument and a
   * null validator; they are handled through setOptionEnabled and isOptionEnabled, not through
   * string values.
   */
  public static CommandOption kCountOnlyOption = new CommandOption(
    "count-only",
    true,
    (ValueValidator)null,
    "Display the total count only",
    false,
    "Count Only");
  /**
   * Group domain, accepted as any string by kAny; machine-domain below is the separate domain of
   * the machine.
   */
  public static CommandOption kDomainOption = new CommandOption(
    "domain",
    false,
    ValueValidatorFactory.kAny,
    "Group domain",
    false,
    "Domain");
  /**
   * kCifsNfs restricts the value to the forms the help text lists, cifs or nfs.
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
   * Validated as a 32-bit integer but kept as a string; the help text gives 0 as no limit and a
   * negative value such as -5 as a backward range.
   */
  public static CommandOption kLimitOption = new CommandOption(
    "limit",
    false,
    ValueValidatorFactory.kI32,
    "Query limit: zero=>no limit, negative=>backward range",
    false,
    "Limit");
  /**
   * A negative offset steps backward, per its help text; it is validated by kI32 like limit.
   */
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
   * No validator is attached, so any flag text is passed through; comers and normal are the values
   * the help text names.
   */
  public static CommandOption kUflagsOption = new CommandOption(
    "uflags",
    false,
    (ValueValidator)null,
    "Group membership flags - comers,normal",
    false,
    "Uflags");

  /**
   * Unlike the group list command, this one uses the GUIResponseFormatter singleton and "text/gui"
   * instead of a per-command XSD formatter and "text/xml".
   */
  public MachineGroupParentlistCommand()
  {
    super(
      kName,
      "List parent groups of (non-nested) group memberships",
      createOptions(),
      createArguments(),
      (String)null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }


  /**
   * Each call returns a new list holding the shared static options, in the order the superclass
   * receives them.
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
   * No positional arguments, so the list stays empty.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }


  /**
   * Toggles the count-only flag; there is no value to set for it.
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
   * Takes the limit as a string such as "100"; no conversion happens in this class.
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


  /**
   * Toggles case-insensitive matching, which the help text ties to the group name.
   */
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
   * Read by the constructor, which runs only after class initialisation, so its position at the
   * end of the class is harmless.
   */
  public static final String kName = "machine group parentlist";

}
