/*
 * Defines the "machine group revoke" command, which takes two positional arguments, group and
 * machine, and no options. The static CommandArgument fields are placed into the argument list
 * given to ApplianceCommand. The accessors read and write their values by using those fields as
 * keys. Responses go to the shared GUIResponseFormatter instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineGroupRevokeCommand extends ApplianceCommand
{

  public static CommandArgument kGroupArgument = new CommandArgument((ValueValidator)null, "group", "\"groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")\"", "Group");
  /**
   * Has no validator either; the help text gives hostname@domain as the form.
   */
  public static CommandArgument kMachineArgument = new CommandArgument((ValueValidator)null, "machine", "\"hostname@domain \"", "Machine");

  public MachineGroupRevokeCommand()
  {
    super(
      kName,
      "Revoke a group from a machine",
      createOptions(),
      createArguments(),
      (String)null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }


  /**
   * Empty, because this command takes only positional arguments.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    return options;
  }


  /**
   * The add order, group before machine, is the order the superclass receives the arguments in;
   * swapping these lines changes that order.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    arguments.add(kGroupArgument);
    arguments.add(kMachineArgument);
    return arguments;
  }


  public void setGroupArgumentValue(String value)
  {
    setParameterValue(kGroupArgument, value);
  }


  public String getGroupArgumentValue()
  {
    return getParameterValue(kGroupArgument);
  }


  public void setMachineArgumentValue(String value)
  {
    setParameterValue(kMachineArgument, value);
  }


  public String getMachineArgumentValue()
  {
    return getParameterValue(kMachineArgument);
  }

  public static final String kName = "machine group revoke";

}
