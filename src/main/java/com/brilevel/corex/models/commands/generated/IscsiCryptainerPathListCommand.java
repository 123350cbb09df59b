/*
 * Defines the appliance command "iscsi cryptainer path list", with six named options and no
 * positional arguments. The options cover cryptainer id, name, target name, lun, owner name and
 * member id. createOptions hands them to ApplianceCommand along with an
 * XSDCommandObjectAdapterFormatter and "text/xml". Each option's setter and getter forward to
 * setParameterValue and getParameterValue keyed by that option.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerPathListCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  public static CommandOption kCryptainerIdOption = new CommandOption ("cryptainer-id", 
      false, ValueValidatorFactory.k64BitHex, 
      "Cryptainer id 0x[64-bit hex]",
      false, "Cryptainer Id");

  /**
   * Name and the hex id are separate options, and this class applies no rule linking them.
   */
  public static CommandOption kNameOption = new CommandOption ("name", 
      false, ValueValidatorFactory.kAny, 
      "Cryptainer name",
      false, "Name");

  public static CommandOption kTgtNameOption = new CommandOption ("tgt-name", 
      false, ValueValidatorFactory.kAny, 
      "Target name",
      false, "Tgt Name");

  public static CommandOption kLunOption = new CommandOption ("lun", 
      false, ValueValidatorFactory.kI32, 
      "Disk Lun",
      false, "Lun");

  public static CommandOption kOwnerNameOption = new CommandOption ("owner-name", 
      false, ValueValidatorFactory.kAny, 
      "Owner name",
      false, "Owner Name");

  /**
   * member-id is the only option here using kU8; the other numeric option, lun, uses kI32.
   */
  public static CommandOption kMemberIdOption = new CommandOption ("member-id", 
      false, ValueValidatorFactory.kU8, 
      "Member id",
      false, "Member Id");

  //================================================================================
  // Full command name:
  public static final String kName = "iscsi cryptainer path list";

  // constructor
  public IscsiCryptainerPathListCommand() {
    // Both name literals equal kName. The static helpers run inside super(...), before the
    // instance exists, which is why they cannot be instance methods.
    super( "iscsi cryptainer path list", "List Cryptainer paths to dataforts",
         createOptions(), createArguments(), null, 
         new XSDCommandObjectAdapterFormatter("iscsi cryptainer path list"), "text/xml",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Builds a new list for each instance from the shared static option objects. The add order
    // sets the order in which ApplianceCommand receives them.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    arguments.add(kCryptainerIdOption); 
    arguments.add(kNameOption); 
    arguments.add(kTgtNameOption); 
    arguments.add(kLunOption); 
    arguments.add(kOwnerNameOption); 
    arguments.add(kMemberIdOption); 
    return arguments;
  }

  /**
   * Empty, because this command takes only named options.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

  //-----------------------------------------
  // option methods:
  //-----------------------------------------

  public void setCryptainerIdOptionValue(String optionValue) {
    // Stores the id text unchanged; the setter itself does not apply k64BitHex.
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

  /**
   * Kept as text, for example "0"; no conversion to int happens here.
   */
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

  /**
   * The member id is stored as text, for example "2", not as a number.
   */
  public void setMemberIdOptionValue(String optionValue) {
    this.setParameterValue (kMemberIdOption, optionValue);
  }
  
  public String getMemberIdOptionValue() {
    return this.getParameterValue (kMemberIdOption);    
  }

}
