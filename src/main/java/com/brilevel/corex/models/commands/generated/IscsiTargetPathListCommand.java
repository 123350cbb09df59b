/*
 * Defines the "iscsi target path list" command, which has three options (target name, alias and
 * member id) and no arguments. The constructor pairs the command with its own
 * XSDCommandObjectAdapterFormatter built from kName and the "text/xml" type. Setters and getters
 * move string values through the static option descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetPathListCommand extends ApplianceCommand {
  /**
   * The name and alias options use kAny, while the member id option below uses kU8, the same
   * validator given to member id in the target add and remove commands.
   */
  public static CommandOption kTgtNameOption = new CommandOption("tgt-name", false, ValueValidatorFactory.kAny, "Target name", false, "Tgt Name");
  public static CommandOption kTgtAliasOption = new CommandOption("tgt-alias", false, ValueValidatorFactory.kAny, "Target alias", false, "Tgt Alias");
  public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Member id", false, "Member Id");

  public static final String kName = "iscsi target path list";
  
  public IscsiTargetPathListCommand () {
    // As in the other list commands, each instance gets a new formatter rather than a shared
    // singleton.
    super(kName, "List Target paths to dataforts", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
  }

  /**
   * The options are added in the order name, alias, then member id.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kTgtNameOption);
    list.add(kTgtAliasOption);
    list.add(kMemberIdOption);
    return list;
  }

  /**
   * No arguments are declared; an empty list is returned instead of null.
   */
  private static List<CommandArgument> createArguments () {
    return new ArrayList();
  }

  public void setTgtNameOptionValue (String value) {
    setParameterValue(kTgtNameOption, value);
  }

  public String getTgtNameOptionValue () {
    return getParameterValue(kTgtNameOption);
  }

  public void setTgtAliasOptionValue (String value) {
    setParameterValue(kTgtAliasOption, value);
  }

  public String getTgtAliasOptionValue () {
    return getParameterValue(kTgtAliasOption);
  }

  /**
   * The member id is kept as a string, and its descriptor carries the kU8 validator.
   */
  public void setMemberIdOptionValue (String value) {
    setParameterValue(kMemberIdOption, value);
  }

  public String getMemberIdOptionValue () {
    return getParameterValue(kMemberIdOption);
  }

}
