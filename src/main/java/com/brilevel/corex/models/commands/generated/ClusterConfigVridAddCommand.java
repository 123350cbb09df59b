/*
 * Describes the "cluster config vrid add" command: three positional arguments (a VRID, a member
 * address and a priority) and no options. The static descriptors are created once per class and
 * handed to the ApplianceCommand constructor through createArguments. The typed setters and
 * getters pass those same descriptor objects to setParameterValue and getParameterValue, so values
 * are stored and read under the descriptors that were registered.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigVridAddCommand extends ApplianceCommand {
  /**
   * The VRID and the priority both use the kU8 validator, while the member address uses kAny
   * rather than kIP.
   */
  public static CommandArgument kVridArgument	= new CommandArgument(ValueValidatorFactory.kU8, "vrid", "VRID", "Vrid");
  public static CommandArgument kMemberArgument	= new CommandArgument(ValueValidatorFactory.kAny, "member", "Member's IP", "Member");
  public static CommandArgument kPriorityArgument	= new CommandArgument(ValueValidatorFactory.kU8, "priority", "Priority", "Priority");
  /** Name */
  public static final String kName = "cluster config vrid add";

  /**
   * Constructor.
   */
  public ClusterConfigVridAddCommand() {
    // Passes null as the fifth value and sends responses through the formatter from
    // GUIResponseFormatter.getInstance() as text/gui.
    super(kName, "Add a VRID definition; specify member IP and priority level (1-primary 2-secondary etc.)", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
    // The base constructor receives the arguments in this order: vrid, member, priority.
    List list = new ArrayList();
    list.add(kVridArgument);
    list.add(kMemberArgument);
    list.add(kPriorityArgument);
    return list;
  }


  /**
   * Each accessor pair forwards the raw string to the base class along with its static descriptor.
   * No parsing or range check happens in these methods.
   */
  public void setVridArgumentValue(String value) {
      setParameterValue(kVridArgument, value);
  }

  public String getVridArgumentValue() {
      return getParameterValue(kVridArgument);
  }
  public void setMemberArgumentValue(String value) {
      setParameterValue(kMemberArgument, value);
  }

  public String getMemberArgumentValue() {
      return getParameterValue(kMemberArgument);
  }
  public void setPriorityArgumentValue(String value) {
      setParameterValue(kPriorityArgument, value);
  }

  public String getPriorityArgumentValue() {
      return getParameterValue(kPriorityArgument);
  }
}
