/*
 * Defines the "fccryptainer grant" command, which takes three arguments (permissions, a Cryptainer
 * given by ID or name, and a host port WWN) and no options. It hands them to ApplianceCommand with
 * the shared GUIResponseFormatter instance and the "text/gui" type. The argument descriptors are
 * static, so every instance shares them. Each setter or getter passes its descriptor to
 * setParameterValue or getParameterValue, so values are keyed by descriptor object. Class
 * initialization fills the static fields before the constructor calls createArguments, so the list
 * never holds null entries.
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

public class FccryptainerGrantCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kPermissionsArgument = new CommandArgument(
        (ValueValidator) null,
        "permissions",
        "Available permissions - 'access'",
        "Permissions");
  /**
   * Unlike permissions above, which is built with a typed null validator, this argument is checked
   * with kName, as it takes an ID or a name.
   */
  public static CommandArgument kCryptainerArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "cryptainer",
        "<Cryptainer ID 0x[64-bit hex]|Cryptainer Name>",
        "Cryptainer");
  /**
   * The kWwn validator goes with a description of eight colon-separated two-character groups,
   * unlike the cryptainer argument, which accepts a name as well.
   */
  public static CommandArgument kHostPortWwnArgument = new CommandArgument(
        ValueValidatorFactory.kWwn,
        "host-port-wwn",
        "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
        "Host Port Wwn");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer grant";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGrantCommand()
  {
    // The bare kName here is this class's command string "fccryptainer grant", not
    // ValueValidatorFactory.kName, which the argument fields must name in full.
    super(kName, 
          "Grant permission on Cryptainer to a host", 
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
   // This class does no checking of its own; the raw string is stored against the shared
   // descriptor, and the matching getter reads it back by the same object.
   setParameterValue(kPermissionsArgument, arg);
  }
  public String getPermissionsArgumentValue()
  {
   return getParameterValue(kPermissionsArgument);
  }
  public void setCryptainerArgumentValue(String arg)
  {
   setParameterValue(kCryptainerArgument, arg);
  }
  public String getCryptainerArgumentValue()
  {
   return getParameterValue(kCryptainerArgument);
  }
  public void setHostPortWwnArgumentValue(String arg)
  {
   setParameterValue(kHostPortWwnArgument, arg);
  }
  public String getHostPortWwnArgumentValue()
  {
   return getParameterValue(kHostPortWwnArgument);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    // Returns an empty but mutable list because this command defines no options.
    List<CommandOption> result = new ArrayList<CommandOption>();
    return result;
  }

  /**
   * The add order (permissions, cryptainer, host port WWN) is the order the base constructor
   * receives, so reordering these lines changes that order.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kPermissionsArgument);
    result.add(kCryptainerArgument);
    result.add(kHostPortWwnArgument);
    return result;
  }

}
