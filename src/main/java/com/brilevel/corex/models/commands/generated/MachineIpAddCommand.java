/*
 * Defines the "machine ip add" command, whose two positional arguments name a machine and an IP
 * address. The static argument fields are listed in createArguments for the ApplianceCommand
 * constructor. The setters and getters use those same fields as keys. Responses go to the
 * GUIResponseFormatter singleton.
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

public class MachineIpAddCommand extends ApplianceCommand
{

  /**
   * No validator is attached; the help text gives the hostname@domain form.
   */
  public static CommandArgument kMachineArgument = new CommandArgument((ValueValidator)null, "machine", "hostname@domain ", "Machine");
  /**
   * Validated by kIP, unlike the machine argument.
   */
  public static CommandArgument kIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "ip", "IP address to add to a machine", "Ip");

  public MachineIpAddCommand()
  {
    super(
      kName,
      "Add IP address to a machine",
      createOptions(),
      createArguments(),
      (String)null,
      GUIResponseFormatter.getInstance(),
      "text/gui",
      true);
  }


  /**
   * No options; the list is left empty.
   */
  private static List<CommandOption> createOptions()
  {
    List<CommandOption> options = new ArrayList<CommandOption>();
    return options;
  }


  /**
   * Machine comes first and the IP second, which is the order the superclass receives; reordering
   * these lines changes the argument positions it sees.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    arguments.add(kMachineArgument);
    arguments.add(kIpArgument);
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


  public void setIpArgumentValue(String value)
  {
    setParameterValue(kIpArgument, value);
  }


  public String getIpArgumentValue()
  {
    return getParameterValue(kIpArgument);
  }

  public static final String kName = "machine ip add";

}
