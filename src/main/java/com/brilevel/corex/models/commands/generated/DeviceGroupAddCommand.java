/*
 * Defines the "device group add" command, which takes a single group-name argument and no options.
 * The name is set and read as a string through a setter/getter pair that forwards to the base
 * class, keyed by kNameArgument. Output goes through the GUI formatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatically generated command implementation.
 * 
 */

public class DeviceGroupAddCommand
  extends ApplianceCommand
{

  /**
   * ValueValidatorFactory.kName is the factory's validator field and has nothing to do with this
   * class's kName string constant below. This descriptor is the one the accessors use as their
   * key.
   */
  public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Device group name", "Name");

  public static final String kName = "device group add";

  public DeviceGroupAddCommand()
  {
    super(
      kName,
      "Add a device group",
      createOptions(),
      createArguments(),
      null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kNameArgument);
    return result;
  }

  /**
   * Stores the group name exactly as given under kNameArgument.
   */
  public void setNameArgumentValue(String value)
  {
    setParameterValue(kNameArgument, value);
  }

  public String getNameArgumentValue()
  {
    return getParameterValue(kNameArgument);
  }

}
