/*
 * Defines the appliance command "iscsi cryptainer perm list", with two named options and no
 * arguments. The options are a cryptainer id validated by k64BitHex and an init name validated by
 * kAny. createOptions passes them to ApplianceCommand with an XSDCommandObjectAdapterFormatter and
 * "text/xml". Their values are set and read through the paired accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerPermListCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  public static CommandOption kCryptainerIdOption = new CommandOption ("cryptainer-id", 
      false, ValueValidatorFactory.k64BitHex, 
      "Cryptainer id 0x[64-bit hex]",
      false, "Cryptainer Id");

  public static CommandOption kInitNameOption = new CommandOption ("init-name", 
      false, ValueValidatorFactory.kAny, 
      "Target name",
      false, "Init Name");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer perm list";

  // constructor
  public IscsiCryptainerPermListCommand() {
    // Both name literals equal kName. createOptions and createArguments are static because they
    // run in the super(...) call.
    super( "iscsi cryptainer perm list", "List Cryptainer permissions to Initiators",
         createOptions(), createArguments(), null, 
         new XSDCommandObjectAdapterFormatter("iscsi cryptainer perm list"), "text/xml",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // The two shared static options are added in the order ApplianceCommand receives them.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    arguments.add(kCryptainerIdOption); 
    arguments.add(kInitNameOption); 
    return arguments;
  }

  /**
   * Empty, because both inputs are named options.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

  //-----------------------------------------
  // option methods:
  //-----------------------------------------

  public void setCryptainerIdOptionValue(String optionValue) {
    // Stores the text as given, for example "0x1f"; no check runs in this setter.
    this.setParameterValue (kCryptainerIdOption, optionValue);
  }
  
  public String getCryptainerIdOptionValue() {
    return this.getParameterValue (kCryptainerIdOption);    
  }

  /**
   * Stores the string unchanged under kInitNameOption, which uses kAny.
   */
  public void setInitNameOptionValue(String optionValue) {
    this.setParameterValue (kInitNameOption, optionValue);
  }
  
  public String getInitNameOptionValue() {
    return this.getParameterValue (kInitNameOption);    
  }

}
