/*
 * Defines the "iscsi target elist" command, which has five options (target name, lun, cryptainer
 * id, initiator name and owner name) and no arguments. The constructor passes null in the position
 * where the other commands pass a response formatter, along with "text/gui". Each option has a
 * matching setter and getter that read and write through its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetElistCommand extends ApplianceCommand {
  public static CommandOption kTgtNameOption = new CommandOption("tgt-name", false, ValueValidatorFactory.kAny, "Target name", false, "Tgt Name");
  /**
   * Here the lun is an option, not an argument as in the lu remove command, but it uses the same
   * kI32 validator.
   */
  public static CommandOption kLunOption = new CommandOption("lun", false, ValueValidatorFactory.kI32, "Disk Lun", false, "Lun");
  /**
   * The cryptainer id is the only descriptor in these commands that uses the k64BitHex validator.
   */
  public static CommandOption kCryptainerIdOption = new CommandOption("cryptainer-id", false, ValueValidatorFactory.k64BitHex, "Cryptainer id", false, "Cryptainer Id");
  public static CommandOption kInitNameOption = new CommandOption("init-name", false, ValueValidatorFactory.kAny, "Initiator name", false, "Init Name");
  public static CommandOption kOwnerNameOption = new CommandOption("owner-name", false, ValueValidatorFactory.kAny, "Owner name", false, "Owner Name");

  public static final String kName = "iscsi target elist";
  
  public IscsiTargetElistCommand () {
    // Both the fifth constructor argument and the formatter position are null here, whereas most
    // of the other commands fill the formatter position.
    super(kName, "Extended list Targets", createOptions(), createArguments(), null, null, "text/gui", true);
  }

  /**
   * The options are registered in declaration order, from target name through owner name.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kTgtNameOption);
    list.add(kLunOption);
    list.add(kCryptainerIdOption);
    list.add(kInitNameOption);
    list.add(kOwnerNameOption);
    return list;
  }

  /**
   * No arguments are declared, so an empty list is returned.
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

  public void setLunOptionValue (String value) {
    setParameterValue(kLunOption, value);
  }

  public String getLunOptionValue () {
    return getParameterValue(kLunOption);
  }

  /**
   * The cryptainer id is stored as a plain string under its descriptor.
   */
  public void setCryptainerIdOptionValue (String value) {
    setParameterValue(kCryptainerIdOption, value);
  }

  public String getCryptainerIdOptionValue () {
    return getParameterValue(kCryptainerIdOption);
  }

  public void setInitNameOptionValue (String value) {
    setParameterValue(kInitNameOption, value);
  }

  public String getInitNameOptionValue () {
    return getParameterValue(kInitNameOption);
  }

  public void setOwnerNameOptionValue (String value) {
    setParameterValue(kOwnerNameOption, value);
  }

  public String getOwnerNameOptionValue () {
    return getParameterValue(kOwnerNameOption);
  }

}
