/*
 * Describes the "cluster enable" command, which takes one positional member identifier and no
 * options, mirroring cluster disable. It differs by passing an extra note to the base constructor.
 * The accessors read and write the identifier through the base class using the static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterEnableCommand extends ApplianceCommand {
  /**
   * This has the same shape as cluster disable's descriptor but is a separate static object with
   * its own help text.
   */
  public static CommandArgument kMemberIpOrNameArgument	= new CommandArgument(ValueValidatorFactory.kName, "member-ip or name", "Name or IP of member DataFort coming back to the cluster", "Member Ip Or Name");
  /** Name */
  public static final String kName = "cluster enable";

  /**
   * Constructor.
   */
  public ClusterEnableCommand() {
    // The fifth value is a note, preceded by blank lines, stating that the command breaks existing
    // cluster connectivity and forces a re-negotiation.
    super(kName, "Enable clustering", createOptions(), createArguments(), "\n\nNote:\n       This command breaks any pre-existing cluster connectivity and forces a re-negotiation of cluster connectivity.", GUIResponseFormatter.getInstance(), "text/gui", true);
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
    // A single argument is registered, so the member identifier is the only declared input.
    List list = new ArrayList();
    list.add(kMemberIpOrNameArgument);
    return list;
  }


  /**
   * The raw string is stored unchanged; resolving a name versus an address is not done here.
   */
  public void setMemberIpOrNameArgumentValue(String value) {
      setParameterValue(kMemberIpOrNameArgument, value);
  }

  public String getMemberIpOrNameArgumentValue() {
      return getParameterValue(kMemberIpOrNameArgument);
  }
}
