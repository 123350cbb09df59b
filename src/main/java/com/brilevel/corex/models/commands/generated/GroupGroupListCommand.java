/*
 * Declares "group group list", a query command with eleven options and no arguments that returns
 * XML through its own XSDCommandObjectAdapterFormatter. The options cover paging (offset and
 * limit, with kI32) and a case-insensitive search flag (icase). They also include filters whose
 * help text ties them to the child group (name, domain, domain-type) and to the parent group
 * (group, group-domain, group-domain-type), plus flags and uflags. Each descriptor is a public
 * static field shared by all instances. Valued options go through setParameterValue and
 * getParameterValue keyed by the descriptor, while icase is switched with setOptionEnabled and
 * isOptionEnabled.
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
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class GroupGroupListCommand extends ApplianceCommand {

  public static CommandOption kOffsetOption = new CommandOption(
      "offset", false, ValueValidatorFactory.kI32,
      "Query offset: negative=>step backward", false, "Offset");

  public static CommandOption kLimitOption = new CommandOption(
      "limit", false, ValueValidatorFactory.kI32,
      "Query limit: zero=>no limit, negative=>backward range", 
      false, "Limit");

  /**
   * kIcaseOption is the only option in this file built with true as its second argument. It is
   * also the only one whose accessors take and return a boolean rather than a string.
   */
  public static CommandOption kIcaseOption = new CommandOption(
      "icase", true, (ValueValidator) null,
      "Use case-insensitive search for group name", false, "Icase");

  public static CommandOption kNameOption = new CommandOption(
      "name", false, ValueValidatorFactory.kAny,
      "Child group/role name", false, "Name");

  public static CommandOption kDomainOption = new CommandOption(
      "domain", false, ValueValidatorFactory.kAny,
      "Child group/role domain", false, "Domain");

  /**
   * domain-type and group-domain-type use kCifsNfs, matching the two values named in their help
   * text, while name, domain, group and group-domain use kAny.
   */
  public static CommandOption kDomainTypeOption = new CommandOption(
      "domain-type", false, ValueValidatorFactory.kCifsNfs,
      "Child group/role domain type (<cifs|nfs>)", 
      false, "Domain Type");

  public static CommandOption kGroupOption = new CommandOption(
      "group", false, ValueValidatorFactory.kAny,
      "Parent group/role name", false, "Group");

  public static CommandOption kGroupDomainOption = new CommandOption(
      "group-domain", false, ValueValidatorFactory.kAny,
      "Parent group/role domain", false, "Group Domain");

  public static CommandOption kGroupDomainTypeOption = new CommandOption(
      "group-domain-type", false, ValueValidatorFactory.kCifsNfs,
      "Parent group/role domain (<cifs|nfs>)", 
      false, "Group Domain Type");

  /**
   * flags and uflags carry a null validator. Their help text lists comma-separated words, but
   * nothing in this class parses them, and the values travel as plain strings.
   */
  public static CommandOption kFlagsOption = new CommandOption(
      "flags", false, (ValueValidator) null,
      "Parent group/role flags - system,role,primary,comers,everyone,admin", 
      false, "Flags");

  public static CommandOption kUflagsOption = new CommandOption(
      "uflags", false, (ValueValidator) null,
      "Group membership flags - comers,normal", false, "Uflags");

  public static final String kName = "group group list";

  /**
   * Return a GroupGroupListCommand object
   */
  public GroupGroupListCommand() {
    // The formatter is built with a literal equal to kName, so both must change together if the
    // command is renamed; each instance gets its own formatter object.
    super(kName, "List nested group memberships",
        createOptions(), createArguments(), null, 
        new XSDCommandObjectAdapterFormatter("group group list"),
        "text/xml", true);
  }

  /**
   * The eleven options are added in the same order they are declared, and this is the order the
   * superclass receives.
   */
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kOffsetOption);
    options.add(kLimitOption);
    options.add(kIcaseOption);
    options.add(kNameOption);
    options.add(kDomainOption);
    options.add(kDomainTypeOption);
    options.add(kGroupOption);
    options.add(kGroupDomainOption);
    options.add(kGroupDomainTypeOption);
    options.add(kFlagsOption);
    options.add(kUflagsOption);

    return options;
  }

  /**
   * No arguments are declared, so every input to this command is a named option: paging, the case
   * flag and all the filters.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();

    return args;
  }

  /**
   * Offset is stored as a string; its kI32 validator sits on the descriptor, and this setter does
   * no parsing.
   */
  public void setOffsetOptionValue(String v) {
    this.setParameterValue(kOffsetOption, v);
  }

  public String getOffsetOptionValue() {
      return this.getParameterValue(kOffsetOption);
  }

  public void setLimitOptionValue(String v) {
    this.setParameterValue(kLimitOption, v);
  }

  public String getLimitOptionValue() {
      return this.getParameterValue(kLimitOption);
  }

  /**
   * The icase flag goes through setOptionEnabled rather than setParameterValue and is read back
   * with isOptionEnabled below.
   */
  public void setIcaseOptionEnabled(boolean e) {
     this.setOptionEnabled(kIcaseOption, e);
  }

  public boolean isIcaseOptionEnabled() {
      return this.isOptionEnabled(kIcaseOption);
  }

  public void setNameOptionValue(String v) {
    this.setParameterValue(kNameOption, v);
  }

  public String getNameOptionValue() {
      return this.getParameterValue(kNameOption);
  }

  public void setDomainOptionValue(String v) {
    this.setParameterValue(kDomainOption, v);
  }

  public String getDomainOptionValue() {
      return this.getParameterValue(kDomainOption);
  }

  public void setDomainTypeOptionValue(String v) {
    this.setParameterValue(kDomainTypeOption, v);
  }

  public String getDomainTypeOptionValue() {
      return this.getParameterValue(kDomainTypeOption);
  }

  public void setGroupOptionValue(String v) {
    this.setParameterValue(kGroupOption, v);
  }

  public String getGroupOptionValue() {
      return this.getParameterValue(kGroupOption);
  }

  public void setGroupDomainOptionValue(String v) {
    this.setParameterValue(kGroupDomainOption, v);
  }

  public String getGroupDomainOptionValue() {
      return this.getParameterValue(kGroupDomainOption);
  }

  public void setGroupDomainTypeOptionValue(String v) {
    this.setParameterValue(kGroupDomainTypeOption, v);
  }

  public String getGroupDomainTypeOptionValue() {
      return this.getParameterValue(kGroupDomainTypeOption);
  }

  public void setFlagsOptionValue(String v) {
    this.setParameterValue(kFlagsOption, v);
  }

  public String getFlagsOptionValue() {
      return this.getParameterValue(kFlagsOption);
  }

  public void setUflagsOptionValue(String v) {
    this.setParameterValue(kUflagsOption, v);
  }

  public String getUflagsOptionValue() {
      return this.getParameterValue(kUflagsOption);
  }
}
