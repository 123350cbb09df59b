/*
 * Defines "fccryptainer group grant", which gives a permission on a Cryptainer group to a host
 * group through three arguments and no options. The permissions argument has a typed null
 * validator, while the two group name arguments use kName. The constructor passes the lists to
 * ApplianceCommand with the shared GUIResponseFormatter and "text/gui". Each argument has a setter
 * and getter keyed by its static descriptor.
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

public class FccryptainerGroupGrantCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kPermissionsArgument = new CommandArgument(
        (ValueValidator) null,
        "permissions",
        "Available permissions - 'access'",
        "Permissions");
  /**
   * Uses kName, like the host group argument after it; only permissions has no validator.
   */
  public static CommandArgument kCryptainerGroupNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "cryptainer-group-name",
        "Cryptainer group name",
        "Cryptainer Group Name");
  /**
   * A name argument here, whereas host group name is an option in the creatall command.
   */
  public static CommandArgument kHostGroupNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "host-group-name",
        "Host group name",
        "Host Group Name");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group grant";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupGrantCommand()
  {
    // The bare kName refers to this class's command string "fccryptainer group grant".
    super(kName, 
          "Grant permission on a Cryptainer group to a Host group", 
          createOptions(),
          createArguments(),
          null,
          GUIResponseFormatter.getInstance(),
          "text/gui",
          true);
  }

  //=================================
  // Public Methods
  //=================================

  public void setPermissionsArgumentValue(String arg)
  {
   // Stores the permissions text unvalidated by any descriptor validator, since that validator is
   // null; the description lists only 'access'.
   setParameterValue(kPermissionsArgument, arg);
  }
  public String getPermissionsArgumentValue()
  {
   return getParameterValue(kPermissionsArgument);
  }
  public void setCryptainerGroupNameArgumentValue(String arg)
  {
   setParameterValue(kCryptainerGroupNameArgument, arg);
  }
  public String getCryptainerGroupNameArgumentValue()
  {
   return getParameterValue(kCryptainerGroupNameArgument);
  }
  public void setHostGroupNameArgumentValue(String arg)
  {
   setParameterValue(kHostGroupNameArgument, arg);
  }
  public String getHostGroupNameArgumentValue()
  {
   return getParameterValue(kHostGroupNameArgument);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  /**
   * The order permissions, Cryptainer group name, host group name is the order the base
   * constructor receives.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPermissionsArgument);
    result.add(kCryptainerGroupNameArgument);
    result.add(kHostGroupNameArgument);
    return result;
  }

}
