/*
 * Defines the "isns server set" command, which has one argument (the server ip) and one option
 * (the port). The constructor passes these lists, the shared GUIResponseFormatter and "text/gui"
 * to ApplianceCommand. Two setter and getter pairs store and read string values through the static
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

public class IsnsServerSetCommand extends ApplianceCommand {
  /**
   * The server ip argument uses the kAny validator.
   */
  public static CommandArgument kIpArgument = new CommandArgument(ValueValidatorFactory.kAny, "ip", "Server IP", "Ip");
  /**
   * The help text announces a default port, but nothing in this class supplies that number when
   * the option is left unset.
   */
  public static CommandOption kPortOption = new CommandOption("port", false, ValueValidatorFactory.kU16, "Server port; defaults to 3205", false, "Port");

  public static final String kName = "isns server set";
  
  public IsnsServerSetCommand () {
    super(kName, "Set the iSNS server address", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * The single option is wrapped in a list, because the superclass takes lists for both options
   * and arguments.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kPortOption);
    return list;
  }

  private static List<CommandArgument> createArguments () {
    List list = new ArrayList();
    list.add(kIpArgument);
    return list;
  }

  public void setIpArgumentValue (String value) {
    setParameterValue(kIpArgument, value);
  }

  public String getIpArgumentValue () {
    return getParameterValue(kIpArgument);
  }

  /**
   * The port is stored as a string; its descriptor carries the kU16 validator.
   */
  public void setPortOptionValue (String value) {
    setParameterValue(kPortOption, value);
  }

  public String getPortOptionValue () {
    return getParameterValue(kPortOption);
  }

}
