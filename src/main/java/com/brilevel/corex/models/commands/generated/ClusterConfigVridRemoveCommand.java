/*
 * Describes the "cluster config vrid remove" command, which has the same shape as the add command
 * minus the priority: a VRID and a member address as positional arguments, and no options.
 * createArguments registers the two static descriptors in order, and the typed accessors store and
 * read their string values through the base class using those same objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigVridRemoveCommand extends ApplianceCommand {
  /**
   * These are separate objects from the add command's descriptors, even though they use the same
   * validators and labels. Changing one of them leaves the other command untouched.
   */
  public static CommandArgument kVridArgument	= new CommandArgument(ValueValidatorFactory.kU8, "vrid", "VRID", "Vrid");
  public static CommandArgument kMemberArgument	= new CommandArgument(ValueValidatorFactory.kAny, "member", "Member's IP", "Member");
  /** Name */
  public static final String kName = "cluster config vrid remove";

  /**
   * Constructor.
   */
  public ClusterConfigVridRemoveCommand() {
    super(kName, "Remove VRID definitions from the cluster that match vrid and member IP", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
    // VRID comes first, then member; this is the order the base constructor receives.
    List list = new ArrayList();
    list.add(kVridArgument);
    list.add(kMemberArgument);
    return list;
  }


  /**
   * Values pass through unchanged, and no check happens in these methods.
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
}
