/*
 * Defines the "iscsi target address list" command, which has five options describing a target
 * (name, alias, IP, port and portal group tag) and no arguments. Unlike the GUI commands, the
 * constructor creates a new XSDCommandObjectAdapterFormatter for each instance, gives it kName,
 * and declares the "text/xml" type. Values move only through the option setters and getters, each
 * of which is tied to one static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetAddressListCommand extends ApplianceCommand {
  /**
   * Every option name carries a "tgt-" prefix, and every option here uses false for both boolean
   * flags.
   */
  public static CommandOption kTgtNameOption = new CommandOption("tgt-name", false, ValueValidatorFactory.kAny, "Target name", false, "Tgt Name");
  public static CommandOption kTgtAliasOption = new CommandOption("tgt-alias", false, ValueValidatorFactory.kAny, "Target alias", false, "Tgt Alias");
  /**
   * The IP option uses the kIP validator, while the port and portal group options below both use
   * kU16.
   */
  public static CommandOption kTgtIpOption = new CommandOption("tgt-ip", false, ValueValidatorFactory.kIP, "Target IP Address", false, "Tgt Ip");
  public static CommandOption kTgtPortOption = new CommandOption("tgt-port", false, ValueValidatorFactory.kU16, "Target Port", false, "Tgt Port");
  public static CommandOption kTgtPortalGroupOption = new CommandOption("tgt-portal-group", false, ValueValidatorFactory.kU16, "Target Portal Group Tag", false, "Tgt Portal Group");

  public static final String kName = "iscsi target address list";
  
  public IscsiTargetAddressListCommand () {
    // The formatter receives kName, the same string the superclass receives as the command name,
    // so each command instance is paired with its own formatter.
    super(kName, "List Target addresses", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
  }

  /**
   * The options are added in the order name, alias, ip, port, portal group, which is the order the
   * superclass sees.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kTgtNameOption);
    list.add(kTgtAliasOption);
    list.add(kTgtIpOption);
    list.add(kTgtPortOption);
    list.add(kTgtPortalGroupOption);
    return list;
  }

  /**
   * This command takes no arguments, but an empty list is still supplied so that the superclass
   * never receives null here.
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

  public void setTgtIpOptionValue (String value) {
    setParameterValue(kTgtIpOption, value);
  }

  public String getTgtIpOptionValue () {
    return getParameterValue(kTgtIpOption);
  }

  /**
   * The port value is kept as a string, and only its descriptor carries the kU16 validator.
   */
  public void setTgtPortOptionValue (String value) {
    setParameterValue(kTgtPortOption, value);
  }

  public String getTgtPortOptionValue () {
    return getParameterValue(kTgtPortOption);
  }

  public void setTgtPortalGroupOptionValue (String value) {
    setParameterValue(kTgtPortalGroupOption, value);
  }

  public String getTgtPortalGroupOptionValue () {
    return getParameterValue(kTgtPortalGroupOption);
  }

}
