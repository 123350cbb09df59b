/*
 * Defines the "machine ip set" command, which takes three positional arguments: a machine, the old
 * IP address and the new IP address. The static argument fields are listed for ApplianceCommand,
 * and the accessors read and write values keyed by them. Responses go to the GUIResponseFormatter
 * singleton.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class MachineIpSetCommand extends ApplianceCommand
{

  /**
   * Has no validator; the help text gives hostname@domain as the form.
   */
  public static CommandArgument kMachineArgument = new CommandArgument((ValueValidator)null, "machine", "hostname@domain ", "Machine");
  /**
   * Both IP arguments are validated by kIP; their names use underscores, old_ip and new_ip.
   */
  public static CommandArgument kOldIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "old_ip", "Old IP address", "Old_ip");
  public static CommandArgument kNewIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "new_ip", "New IP address", "New_ip");

  public MachineIpSetCommand()
  {
    super(
      kName,
      "Update IP address to a machine",
      createOptions(),
      createArguments(),
      (String)null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }


  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    return options;
  }


  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    // The order machine, old_ip, new_ip is the order the superclass receives; swapping old and new
    // here would swap the roles of the two addresses.
    arguments.add(kMachineArgument);
    arguments.add(kOldIpArgument);
    arguments.add(kNewIpArgument);
    return arguments;
  }


  public void setMachineArgumentValue(String value)
  {
    setParameterValue(kMachineArgument, value);
  }


  public String getMachineArgumentValue()
  {
    return getParameterValue(kMachineArgument);
  }


  /**
   * Stores the address being replaced, keyed by kOldIpArgument; the replacement goes through
   * setNewIpArgumentValue.
   */
  public void setOldIpArgumentValue(String value)
  {
    setParameterValue(kOldIpArgument, value);
  }


  public String getOldIpArgumentValue()
  {
    return getParameterValue(kOldIpArgument);
  }


  public void setNewIpArgumentValue(String value)
  {
    setParameterValue(kNewIpArgument, value);
  }


  public String getNewIpArgumentValue()
  {
    return getParameterValue(kNewIpArgument);
  }

  public static final String kName = "machine ip set";

}
