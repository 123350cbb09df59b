/*
 * Describes the "cluster rexec" command, which selects target members through two flags, an IP
 * address and a name, and declares no positional arguments. The fifth constructor value,
 * "<command> ...", is the only mention of the command text to run; it is not a registered
 * argument. The accessors read and write the two flag values through the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterRexecCommand extends ApplianceCommand {
  /**
   * The IP flag is checked with kIP and the name flag with kName. Each form gets its own
   * validator, instead of the single name-or-address argument that cluster rsh uses.
   */
  public static CommandOption kIpOption	= new CommandOption("ip", false, ValueValidatorFactory.kIP, "Member DataFort's IP address. If this option is not provided and no name is specified", false, "Ip");
  public static CommandOption kNameOption	= new CommandOption("name", false, ValueValidatorFactory.kName, "Member DataFort's name. If this option is not provided and no IP is specified", false, "Name");
  /** Name */
  public static final String kName = "cluster rexec";

  /**
   * Constructor.
   */
  public ClusterRexecCommand() {
    // The text passed as the fifth value shows that command words follow the flags, but nothing
    // here parses or stores them.
    super(kName, "Execute a CLI command on member DataFort(s)", createOptions(), createArguments(), "<command> ...", GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    // Registers IP before name. No code here ties the two flags together or requires either one.
    List list = new ArrayList();
    list.add(kIpOption);
    list.add(kNameOption);
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    // Empty: the remote command text is not declared as an argument.
    List list = new ArrayList();
    return list;
  }


  /**
   * Each accessor stores or returns the raw string for its flag via the shared static descriptor.
   */
  public void setIpOptionValue(String value) {
      setParameterValue(kIpOption, value);
  }

  public String getIpOptionValue() {
      return getParameterValue(kIpOption);
  }
  public void setNameOptionValue(String value) {
      setParameterValue(kNameOption, value);
  }

  public String getNameOptionValue() {
      return getParameterValue(kNameOption);
  }
}
