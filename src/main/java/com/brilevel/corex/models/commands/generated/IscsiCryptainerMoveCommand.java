/*
 * Defines the appliance command "iscsi cryptainer move", which takes four positional arguments and
 * no options. The arguments are a cryptainer id checked by k64BitHex, a target name, a lun checked
 * by kI32 and an owner name. createArguments lists these static CommandArgument objects and passes
 * them to ApplianceCommand with the formatter from GUIResponseFormatter.getInstance() and the
 * content type "text/gui". Each argument has a setter and getter that forward to setParameterValue
 * and getParameterValue with that argument as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerMoveCommand extends ApplianceCommand {

  //================================================================================
  // Argument name statics:
  public static CommandArgument kCryptainerIdArgument = new CommandArgument ( ValueValidatorFactory.k64BitHex, "cryptainer-id",
      "Cryptainer id 0x[64-bit hex]",
      "Cryptainer Id");

  /**
   * CommandArgument takes its validator first, then name, help text and label. CommandOption, by
   * contrast, takes the name first.
   */
  public static CommandArgument kTargetNameArgument = new CommandArgument ( ValueValidatorFactory.kAny, "target-name",
      "Target name",
      "Target Name");

  public static CommandArgument kLunArgument = new CommandArgument ( ValueValidatorFactory.kI32, "lun",
      "Disk Lun",
      "Lun");

  public static CommandArgument kOwnerNameArgument = new CommandArgument ( ValueValidatorFactory.kAny, "owner-name",
      "Owner name",
      "Owner Name");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer move";

  // constructor
  public IscsiCryptainerMoveCommand() {
    // The formatter comes from GUIResponseFormatter.getInstance() instead of being constructed
    // with the command name, as the XML list commands do.
    super( "iscsi cryptainer move", "Move a Cryptainer to another Target and LUN",
         createOptions(), createArguments(), null, 
         GUIResponseFormatter.getInstance(), "text/gui",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    return arguments;
  }

  /**
   * The add order below is the order in which ApplianceCommand receives the four arguments;
   * reordering these lines changes that list.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    arguments.add(kCryptainerIdArgument); 
    arguments.add(kTargetNameArgument); 
    arguments.add(kLunArgument); 
    arguments.add(kOwnerNameArgument); 
    return arguments;
  }

  //-----------------------------------------
  // argument methods:
  //-----------------------------------------

  public void setCryptainerIdArgumentValue(String argumentValue) {
    // Stores the id text unchanged, for example "0x1f", as the first argument's value.
    this.setParameterValue (kCryptainerIdArgument, argumentValue);
  }
  public String getCryptainerIdArgumentValue() {
    return this.getParameterValue (kCryptainerIdArgument);
  }

  public void setTargetNameArgumentValue(String argumentValue) {
    this.setParameterValue (kTargetNameArgument, argumentValue);
  }
  public String getTargetNameArgumentValue() {
    return this.getParameterValue (kTargetNameArgument);
  }

  /**
   * The LUN is passed as text such as "3", even though kI32 is attached to this argument.
   */
  public void setLunArgumentValue(String argumentValue) {
    this.setParameterValue (kLunArgument, argumentValue);
  }
  public String getLunArgumentValue() {
    return this.getParameterValue (kLunArgument);
  }

  public void setOwnerNameArgumentValue(String argumentValue) {
    this.setParameterValue (kOwnerNameArgument, argumentValue);
  }
  public String getOwnerNameArgumentValue() {
    return this.getParameterValue (kOwnerNameArgument);
  }
}
