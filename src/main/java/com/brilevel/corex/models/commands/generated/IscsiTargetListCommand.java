/*
 * Defines the "iscsi target list" command, which has two options (target name and alias) and no
 * arguments. The constructor attaches a new XSDCommandObjectAdapterFormatter keyed by kName and
 * declares "text/xml". The two setter and getter pairs read and write values through their static
 * descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiTargetListCommand extends ApplianceCommand {
  /**
   * Both options accept any value through kAny and use false for both boolean flags.
   */
  public static CommandOption kTgtNameOption = new CommandOption("tgt-name", false, ValueValidatorFactory.kAny, "Target name", false, "Tgt Name");
  public static CommandOption kTgtAliasOption = new CommandOption("tgt-alias", false, ValueValidatorFactory.kAny, "Target alias", false, "Tgt Alias");

  public static final String kName = "iscsi target list";
  
  public IscsiTargetListCommand () {
    // A new formatter is created for each instance and given this command's name.
    super(kName, "List iSCSI sendTarget info", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
  }

  /**
   * Name is added before alias.
   */
  private static List<CommandOption> createOptions () {
    List list = new ArrayList();
    list.add(kTgtNameOption);
    list.add(kTgtAliasOption);
    return list;
  }

  /**
   * The empty argument list keeps the superclass input non-null even though the command takes no
   * arguments.
   */
  private static List<CommandArgument> createArguments () {
    return new ArrayList();
  }

  public void setTgtNameOptionValue (String value) {
    setParameterValue(kTgtNameOption, value);
  }

  public String getTgtNameOptionValue () {
    return getParameterValue(kTgtNameOption);
  }

  public void setTgtAliasOptionValue (String value) {
    setParameterValue(kTgtAliasOption, value);
  }

  public String getTgtAliasOptionValue () {
    return getParameterValue(kTgtAliasOption);
  }

}
