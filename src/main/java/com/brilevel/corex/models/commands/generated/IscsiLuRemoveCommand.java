/*
 * Defines the "iscsi lu remove" command, which has three arguments (target name, lun and owner
 * name) and no options. The constructor passes the command name, help text, both lists, the shared
 * GUIResponseFormatter instance and "text/gui" to ApplianceCommand. Callers then fill in values
 * through the typed setters, and each setter stores a string against one of the static argument
 * descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiLuRemoveCommand extends ApplianceCommand {
  /**
   * The argument descriptors are shared statics, so every instance registers the same three
   * objects, and the accessors below use those same objects to reach their values.
   */
  public static CommandArgument kTargetNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "target-name", "Target name", "Target Name");
  public static CommandArgument kLunArgument = new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
  public static CommandArgument kOwnerNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "owner-name", "Owner name", "Owner Name");

  public static final String kName = "iscsi lu remove";
  
  public IscsiLuRemoveCommand () {
    super(kName, "Remove an iSCSI Logical Unit", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * An empty list is returned rather than null, so the superclass always receives an options list.
   */
  private static List<CommandOption> createOptions () {
    return new ArrayList();
  }

  /**
   * The arguments are added in this order, so the superclass receives target name first, then lun,
   * then owner name.
   */
  private static List<CommandArgument> createArguments () {
    List list = new ArrayList();
    list.add(kTargetNameArgument);
    list.add(kLunArgument);
    list.add(kOwnerNameArgument);
    return list;
  }

  public void setTargetNameArgumentValue (String value) {
    setParameterValue(kTargetNameArgument, value);
  }

  public String getTargetNameArgumentValue () {
    return getParameterValue(kTargetNameArgument);
  }

  /**
   * The lun is stored as a string, although its descriptor carries the kI32 validator.
   */
  public void setLunArgumentValue (String value) {
    setParameterValue(kLunArgument, value);
  }

  public String getLunArgumentValue () {
    return getParameterValue(kLunArgument);
  }

  public void setOwnerNameArgumentValue (String value) {
    setParameterValue(kOwnerNameArgument, value);
  }

  public String getOwnerNameArgumentValue () {
    return getParameterValue(kOwnerNameArgument);
  }

}
