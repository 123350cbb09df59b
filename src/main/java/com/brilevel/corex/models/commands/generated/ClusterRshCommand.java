/*
 * Describes the "cluster rsh" command, which takes one positional member identifier and no
 * options. It shares that argument's name and validator with cluster enable and disable. The
 * accessors store and read the identifier through the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterRshCommand extends ApplianceCommand {
  /**
   * Uses kName for a value that may be a name or an IP address, unlike cluster rexec, which splits
   * the two into separate flags.
   */
  public static CommandArgument kMemberIpOrNameArgument	= new CommandArgument(ValueValidatorFactory.kName, "member-ip or name", "Member DataFort's name or IP address", "Member Ip Or Name");
  /** Name */
  public static final String kName = "cluster rsh";

  /**
   * Constructor.
   */
  public ClusterRshCommand() {
    // Passes null as the fifth value and uses the shared GUI formatter.
    super(kName, "Access the CLI of specified DataFort", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
  }

  /**
   * Creates the command options.
   * @return {@link CommandOption}s
   */
  private static List<CommandOption> createOptions() {
    List list = new ArrayList();
    return list;
  }

  // Creates the command arguments
  private static List<CommandArgument> createArguments() {
    // The member identifier is the only argument registered.
    List list = new ArrayList();
    list.add(kMemberIpOrNameArgument);
    return list;
  }


  /**
   * The value is stored exactly as given; no address parsing happens here.
   */
  public void setMemberIpOrNameArgumentValue(String value) {
      setParameterValue(kMemberIpOrNameArgument, value);
  }

  public String getMemberIpOrNameArgumentValue() {
      return getParameterValue(kMemberIpOrNameArgument);
  }
}
