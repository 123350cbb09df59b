/*
 * Defines the "iscsi target add" command, with two arguments (ip, then name) and four options
 * (member id, alias, port and portal group). The constructor builds both lists from the static
 * descriptors and passes them to ApplianceCommand, together with the shared GUIResponseFormatter
 * and "text/gui". Each typed setter and getter pair hands the same descriptor object to
 * setParameterValue and getParameterValue. A value is therefore read back through the descriptor
 * it was stored under.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetAddCommand extends ApplianceCommand {
  /**
   * The ip argument uses the kIP validator and the name argument uses kAny, so the two arguments
   * carry different checks.
   */
  public static CommandArgument kIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "ip", "Target IP", "Ip");
  public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Target iSCSI name", "Name");
  /**
   * Every option here is built with the same constructor shape, and both boolean flags are false
   * for all four; only the flag name, validator and texts differ.
   */
  public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Member id", false, "Member Id");
  public static CommandOption kAliasOption = new CommandOption("alias", false, ValueValidatorFactory.kAny, "Target alias", false, "Alias");
  /**
   * The help text announces a default port, but nothing in this class fills in that number when
   * the option is left unset.
   */
  public static CommandOption kPortOption = new CommandOption("port", false, ValueValidatorFactory.kU16, "Target port; defaults to 3260", false, "Port");
  public static CommandOption kPortalGroupOption = new CommandOption("portal-group", false, ValueValidatorFactory.kU16, "Target portal group", false, "Portal Group");

  public static final String kName = "iscsi target add";
  
  public IscsiTargetAddCommand () {
    super(kName, "Add an iSCSI Target", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * The options are registered as member-id, alias, port, then portal-group, and the superclass
   * receives them in that order.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kMemberIdOption);
    list.add(kAliasOption);
    list.add(kPortOption);
    list.add(kPortalGroupOption);
    return list;
  }

  /**
   * The ip argument is added before the name argument, which fixes their relative order in the
   * list handed to the superclass.
   */
  private static List<CommandArgument> createArguments () {
    List list = new ArrayList();
    list.add(kIpArgument);
    list.add(kNameArgument);
    return list;
  }

  public void setIpArgumentValue (String value) {
    setParameterValue(kIpArgument, value);
  }

  public String getIpArgumentValue () {
    return getParameterValue(kIpArgument);
  }

  public void setNameArgumentValue (String value) {
    setParameterValue(kNameArgument, value);
  }

  public String getNameArgumentValue () {
    return getParameterValue(kNameArgument);
  }

  /**
   * The member id is passed as a raw string, and its descriptor carries the kU8 validator.
   */
  public void setMemberIdOptionValue (String value) {
    setParameterValue(kMemberIdOption, value);
  }

  public String getMemberIdOptionValue () {
    return getParameterValue(kMemberIdOption);
  }

  public void setAliasOptionValue (String value) {
    setParameterValue(kAliasOption, value);
  }

  public String getAliasOptionValue () {
    return getParameterValue(kAliasOption);
  }

  /**
   * The port is stored as text, and its descriptor carries the kU16 validator, the same one used
   * by portal group.
   */
  public void setPortOptionValue (String value) {
    setParameterValue(kPortOption, value);
  }

  public String getPortOptionValue () {
    return getParameterValue(kPortOption);
  }

  public void setPortalGroupOptionValue (String value) {
    setParameterValue(kPortalGroupOption, value);
  }

  public String getPortalGroupOptionValue () {
    return getParameterValue(kPortalGroupOption);
  }

}
