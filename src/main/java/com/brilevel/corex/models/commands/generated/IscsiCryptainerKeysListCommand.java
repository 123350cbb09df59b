/*
 * Defines the appliance command "iscsi cryptainer keys list", which takes eight named options and
 * no positional arguments. Each option is a static CommandOption holding its name, validator, help
 * text and display label. The constructor collects the options through createOptions and the empty
 * list from createArguments, and passes both to ApplianceCommand with an
 * XSDCommandObjectAdapterFormatter and the content type "text/xml". Callers set or read option
 * values through setter and getter pairs, each forwarding to setParameterValue or
 * getParameterValue with the matching static option as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerKeysListCommand extends ApplianceCommand {

  //================================================================================
  // Option name statics:
  public static CommandOption kOffsetOption = new CommandOption ("offset", 
      false, ValueValidatorFactory.kI32, 
      "Query offset: negative=>step backward",
      false, "Offset");

  /**
   * Validated with kI32 like offset and lun. Its help text says a zero limit means no limit, so 0
   * does not ask for an empty result.
   */
  public static CommandOption kLimitOption = new CommandOption ("limit", 
      false, ValueValidatorFactory.kI32, 
      "Query limit: zero=>no limit, negative=>backward range",
      false, "Limit");

  /**
   * The (ValueValidator) cast gives null a static type, so Java picks the constructor overload
   * whose third parameter is a ValueValidator. Both timestamp options below use the same cast.
   */
  public static CommandOption kCkIdOption = new CommandOption ("ck-id", 
      false, (ValueValidator) null, 
      "Cryptainer Key ID",
      false, "Ck Id");

  /**
   * The help text joins two literals. The source escape \\n puts a backslash and the letter n into
   * the string rather than a line break, \" adds a double quote, and the trailing + "" contributes
   * nothing.
   */
  public static CommandOption kLowerLimitTimestampOption = new CommandOption ("lower-limit-timestamp", 
      false, (ValueValidator) null, 
      "Lower limit timestamp:\\n" 
+ "                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'" + "",
      false, "Lower Limit Timestamp");

  public static CommandOption kUpperLimitTimestampOption = new CommandOption ("upper-limit-timestamp", 
      false, (ValueValidator) null, 
      "Upper limit timestamp:\\n" 
+ "                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'" + "",
      false, "Upper Limit Timestamp");

  public static CommandOption kTgtNameOption = new CommandOption ("tgt-name", 
      false, ValueValidatorFactory.kAny, 
      "Target name",
      false, "Tgt Name");

  /**
   * kI32 checks the value as a 32-bit integer, but the setter and getter below still store and
   * return it as a String.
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
  public static final String kName = "iscsi cryptainer keys list";

  // constructor
  public IscsiCryptainerKeysListCommand() {
    // The name literal given here and to the formatter equals kName, so all three change together.
    // Because super(...) must come first, createOptions and createArguments are static and run
    // before any instance state exists.
    super( "iscsi cryptainer keys list", "List Cryptainer keys",
         createOptions(), createArguments(), null, 
         new XSDCommandObjectAdapterFormatter("iscsi cryptainer keys list"), "text/xml",
         true
        );
  }

  //-----------------------------------------
  // create options/arguments
  //-----------------------------------------
  private static List<CommandOption> createOptions() {
    // Each instance gets a new list, but its elements are the shared static CommandOption objects,
    // so all instances refer to the same option definitions. The add order is the order in which
    // ApplianceCommand receives them.
    List<CommandOption> arguments = new ArrayList<CommandOption>();
    arguments.add(kOffsetOption); 
    arguments.add(kLimitOption); 
    arguments.add(kCkIdOption); 
    arguments.add(kLowerLimitTimestampOption); 
    arguments.add(kUpperLimitTimestampOption); 
    arguments.add(kTgtNameOption); 
    arguments.add(kLunOption); 
    arguments.add(kOwnerNameOption); 
    return arguments;
  }

  /**
   * This command has no positional arguments, so an empty list is handed to the superclass instead
   * of null.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> arguments = new ArrayList<CommandArgument>();
    return arguments;
  }

  //-----------------------------------------
  // option methods:
  //-----------------------------------------

  public void setOffsetOptionValue(String optionValue) {
    // Stores the text unchanged against kOffsetOption. Nothing here parses it, so a negative
    // offset such as "-10" is kept as the string "-10".
    this.setParameterValue (kOffsetOption, optionValue);
  }
  
  public String getOffsetOptionValue() {
    return this.getParameterValue (kOffsetOption);    
  }

  public void setLimitOptionValue(String optionValue) {
    this.setParameterValue (kLimitOption, optionValue);
  }
  
  public String getLimitOptionValue() {
    return this.getParameterValue (kLimitOption);    
  }

  public void setCkIdOptionValue(String optionValue) {
    this.setParameterValue (kCkIdOption, optionValue);
  }
  
  public String getCkIdOptionValue() {
    return this.getParameterValue (kCkIdOption);    
  }

  /**
   * Passes the timestamp text through as given, for example "now". This option was declared with a
   * null validator, so no ValueValidator is attached to it.
   */
  public void setLowerLimitTimestampOptionValue(String optionValue) {
    this.setParameterValue (kLowerLimitTimestampOption, optionValue);
  }
  
  public String getLowerLimitTimestampOptionValue() {
    return this.getParameterValue (kLowerLimitTimestampOption);    
  }

  public void setUpperLimitTimestampOptionValue(String optionValue) {
    this.setParameterValue (kUpperLimitTimestampOption, optionValue);
  }
  
  public String getUpperLimitTimestampOptionValue() {
    return this.getParameterValue (kUpperLimitTimestampOption);    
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
