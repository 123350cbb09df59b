/*
 * Defines the appliance command "iscsi cryptainer list", with five named options and no positional
 * arguments. Its output goes through an XSDCommandObjectAdapterFormatter as "text/xml".
 * createOptions gathers the static CommandOption fields at construction. Each setter and getter
 * pair forwards to ApplianceCommand, using its option object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerListCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  public static CommandOption kCryptainerIdOption = new CommandOption ("cryptainer-id", 
      false, ValueValidatorFactory.k64BitHex, 
      "Cryptainer id 0x[64-bit hex]",
      false, "Cryptainer Id");

  /**
   * Validated with kAny, while the id option uses k64BitHex. This class sets no rule about
   * supplying one, both or neither of them.
   */
  public static CommandOption kNameOption = new CommandOption ("name", 
      false, ValueValidatorFactory.kAny, 
      "Cryptainer name",
      false, "Name");

  public static CommandOption kTgtNameOption = new CommandOption ("tgt-name", 
      false, ValueValidatorFactory.kAny, 
      "Target name",
      false, "Tgt Name");

  /**
   * lun is checked with kI32 but, like every option here, is set and read as a String.
   */
  public static CommandOption kLunOption = new CommandOption ("lun", 
      false, ValueValidatorFactory.kI32, 
      "Disk Lun",
      false, "Lun");

  public static CommandOption kOwnerNameOption = new CommandOption ("owner-name", 
      false, ValueValidatorFactory.kAny, 
      "Owner name",
      false, "Owner Name");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer list";

  // constructor
  public IscsiCryptainerListCommand() {
    // Both name literals match kName. createOptions and createArguments are static because they
    // are evaluated inside the super(...) call, before the instance is initialised.
    super( "iscsi cryptainer list", "List Cryptainers",
         createOptions(), createArguments(), null, 
         new XSDCommandObjectAdapterFormatter("iscsi cryptainer list"), "text/xml",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Builds a fresh list for each instance, holding the shared static option objects. They are
    // added in the order ApplianceCommand will receive them.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    arguments.add(kCryptainerIdOption); 
    arguments.add(kNameOption); 
    arguments.add(kTgtNameOption); 
    arguments.add(kLunOption); 
    arguments.add(kOwnerNameOption); 
    return arguments;
  }

  /**
   * Empty because every input to this command is a named option.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

  //-----------------------------------------
  // option methods:
  //-----------------------------------------

  public void setCryptainerIdOptionValue(String optionValue) {
    // Stores the hex text exactly as given, for example "0x1f". This setter performs no check
    // against k64BitHex itself.
    this.setParameterValue (kCryptainerIdOption, optionValue);
  }
  
  public String getCryptainerIdOptionValue() {
    return this.getParameterValue (kCryptainerIdOption);    
  }

  public void setNameOptionValue(String optionValue) {
    this.setParameterValue (kNameOption, optionValue);
  }
  
  public String getNameOptionValue() {
    return this.getParameterValue (kNameOption);    
  }

  public void setTgtNameOptionValue(String optionValue) {
    this.setParameterValue (kTgtNameOption, optionValue);
  }
  
  public String getTgtNameOptionValue() {
    return this.getParameterValue (kTgtNameOption);    
  }

  public void setLunOptionValue(String optionValue) {
    this.setParameterValue (kLunOption, optionValue);
  }
  
  public String getLunOptionValue() {
    return this.getParameterValue (kLunOption);    
  }

  public void setOwnerNameOptionValue(String optionValue) {
    this.setParameterValue (kOwnerNameOption, optionValue);
  }
  
  public String getOwnerNameOptionValue() {
    return this.getParameterValue (kOwnerNameOption);    
  }

}
