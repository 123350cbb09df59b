/*
 * Describes the "iscsi cryptainer clone" command, whose description speaks of a new Cryptainer for
 * a copied LUN. Four arguments give a Cryptainer id, target name, LUN and owner name, and one
 * option gives the Cryptainer name. The constructor passes these lists to ApplianceCommand with
 * the shared GUIResponseFormatter and "text/gui". Typed accessors store each value as a string on
 * the instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerCloneCommand extends ApplianceCommand {

     /**
      * Checked by k64BitHex; the help text shows the expected form, a 0x prefix followed by 64-bit
      * hex.
      */
     public static CommandArgument kCryptainerIdArgument = new CommandArgument(
          ValueValidatorFactory.k64BitHex, 
          "cryptainer-id", 
          "Cryptainer id 0x[64-bit hex]", 
          "Cryptainer Id");
 
     public static CommandArgument kTgtNameArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "tgt-name", 
          "Target name", 
          "Tgt Name");
 
     /**
      * Unlike in IscsiCryptainerAddCommand, the LUN is an argument here rather than an option,
      * still checked by kI32.
      */
     public static CommandArgument kLunArgument = new CommandArgument(
          ValueValidatorFactory.kI32, 
          "lun", 
          "Disk Lun", 
          "Lun");
 
     public static CommandArgument kOwnerNameArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "owner-name", 
          "Owner name", 
          "Owner Name");
 
     public static CommandOption kNameOption = new CommandOption(
          "name", 
          false,
          ValueValidatorFactory.kAny,
          "Cryptainer name", 
          false,
          "Name"); 

     public static final String kName = "iscsi cryptainer clone";

     public IscsiCryptainerCloneCommand() {
            super(
                  "iscsi cryptainer clone",
                  "Create a new Cryptainer for a copied LUN",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kNameOption);
         return list;        
}

     /**
      * Arguments are added as id, target name, LUN, owner name. The base class receives them in
      * that order, so reordering changes it for every caller.
      */
     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kCryptainerIdArgument);
            list.add(kTgtNameArgument);
            list.add(kLunArgument);
            list.add(kOwnerNameArgument);
            return list;
       }

    /**
     * Stores the id text as given; no prefix or letter case is normalized here.
     */
    public void setCryptainerIdArgumentValue(String value) {
          setParameterValue(kCryptainerIdArgument, value);
     }
    
    public String getCryptainerIdArgumentValue() {
           return getParameterValue(kCryptainerIdArgument);
     }

    public void setTgtNameArgumentValue(String value) {
          setParameterValue(kTgtNameArgument, value);
     }
    
    public String getTgtNameArgumentValue() {
           return getParameterValue(kTgtNameArgument);
     }

    /**
     * The LUN is passed and returned as a String even though kI32 validates it, so callers convert
     * it themselves.
     */
    public void setLunArgumentValue(String value) {
          setParameterValue(kLunArgument, value);
     }
    
    public String getLunArgumentValue() {
           return getParameterValue(kLunArgument);
     }

    public void setOwnerNameArgumentValue(String value) {
          setParameterValue(kOwnerNameArgument, value);
     }
    
    public String getOwnerNameArgumentValue() {
           return getParameterValue(kOwnerNameArgument);
     }

    /**
     * Sets the name option, described as the Cryptainer name.
     */
    public void setNameOptionValue(String value) {
          setParameterValue(kNameOption, value);
     }
    
    public String getNameOptionValue() {
           return getParameterValue(kNameOption);
     }}
