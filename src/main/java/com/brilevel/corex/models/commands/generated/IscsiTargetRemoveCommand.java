/*
 * Defines the "iscsi target remove" command, which has one argument (the target name) and two
 * options (member id and IP). The constructor passes these lists, the shared GUIResponseFormatter
 * and "text/gui" to ApplianceCommand. Typed setters and getters route each value through its
 * static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetRemoveCommand extends ApplianceCommand {
  /**
   * The target name is the only argument and uses kAny, the same as in target add.
   */
  public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Target iSCSI name", "Name");
  public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Member id", false, "Member Id");
  /**
   * In this command the IP is an option, whereas in target add it is an argument; both use the kIP
   * validator.
   */
  public static CommandOption kIpOption = new CommandOption("ip", false, ValueValidatorFactory.kIP, "Target IP", false, "Ip");

  public static final String kName = "iscsi target remove";
  
  public IscsiTargetRemoveCommand () {
    super(kName, "Remove iSCSI Target entry", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Member id is added before ip.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kMemberIdOption);
    list.add(kIpOption);
    return list;
  }

  /**
   * A list with a single element is built so that the superclass receives the argument list in the
   * same form as commands that have several arguments.
   */
  private static List<CommandArgument> createArguments () {
    List list = new ArrayList();
    list.add(kNameArgument);
    return list;
  }

  public void setNameArgumentValue (String value) {
    setParameterValue(kNameArgument, value);
  }

  public String getNameArgumentValue () {
    return getParameterValue(kNameArgument);
  }

  public void setMemberIdOptionValue (String value) {
    setParameterValue(kMemberIdOption, value);
  }

  public String getMemberIdOptionValue () {
    return getParameterValue(kMemberIdOption);
  }

  /**
   * The IP option value is stored as a string under kIpOption.
   */
  public void setIpOptionValue (String value) {
    setParameterValue(kIpOption, value);
  }

  public String getIpOptionValue () {
    return getParameterValue(kIpOption);
  }

}
