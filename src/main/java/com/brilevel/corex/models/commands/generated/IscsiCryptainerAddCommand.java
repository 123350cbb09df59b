/*
 * Describes the "iscsi cryptainer add" command. A target name and an owner name are arguments, and
 * seven options cover the Cryptainer name, a no-key switch, a clear-text LBA range, the disk LUN,
 * an exportable setting and a key id. Each option carries its own validator from
 * ValueValidatorFactory. Values are written and read as strings through the inherited parameter
 * methods, except the no-key switch, which is set as an on/off state. The constructor hands both
 * lists to ApplianceCommand with the shared GUIResponseFormatter and "text/gui".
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

public class IscsiCryptainerAddCommand extends ApplianceCommand {

     public static CommandArgument kTargetNameArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "target-name", 
          "Target name", 
          "Target Name");
 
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
     
     /**
      * The only option here built with true as its second argument and with no validator. It has
      * no string accessor and is toggled through setOptionEnabled and isOptionEnabled instead.
      */
     public static CommandOption kNokeyOption = new CommandOption(
          "nokey", 
          true,
          (ValueValidator) null,
          "Create Cryptainer with no key (not encrypted)", 
          false,
          "Nokey"); 
     
     /**
      * The start and end LBA are separate descriptors, each checked by kU32. Nothing in this class
      * relates one to the other.
      */
     public static CommandOption kClrtxtStartLbaOption = new CommandOption(
          "clrtxt-start-lba", 
          false,
          ValueValidatorFactory.kU32,
          "Start LBA for unencrypted region on the Cryptainer", 
          false,
          "Clrtxt Start Lba"); 
     
     public static CommandOption kClrtxtEndLbaOption = new CommandOption(
          "clrtxt-end-lba", 
          false,
          ValueValidatorFactory.kU32,
          "End LBA for unencrypted region on the Cryptainer", 
          false,
          "Clrtxt End Lba"); 
     
     public static CommandOption kLunOption = new CommandOption(
          "lun", 
          false,
          ValueValidatorFactory.kI32,
          "Disk Lun", 
          false,
          "Lun"); 
     
     /**
      * The help text says the option is no longer supported and all keys are exportable, yet the
      * descriptor is still registered and has accessors, so callers can still set a value checked
      * by kBoolOnOff.
      */
     public static CommandOption kExportableOption = new CommandOption(
          "exportable", 
          false,
          ValueValidatorFactory.kBoolOnOff,
          "This option is no longer supported. All keys are exportable", 
          false,
          "Exportable"); 
     
     /**
      * kCKID is the validator for the key id used for encryption.
      */
     public static CommandOption kKeyIdOption = new CommandOption(
          "key-id", 
          false,
          ValueValidatorFactory.kCKID,
          "Key id to be used for encryption", 
          false,
          "Key Id"); 

     public static final String kName = "iscsi cryptainer add";

     public IscsiCryptainerAddCommand() {
            super(
                  "iscsi cryptainer add",
                  "Add an iSCSI Cryptainer",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     /**
      * Options are added in declaration order. Static fields are set at class load before any
      * constructor runs, so none of these entries is null.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kNameOption);
         list.add(kNokeyOption);
         list.add(kClrtxtStartLbaOption);
         list.add(kClrtxtEndLbaOption);
         list.add(kLunOption);
         list.add(kExportableOption);
         list.add(kKeyIdOption);
         return list;        
}

     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kTargetNameArgument);
            list.add(kOwnerNameArgument);
            return list;
       }

    public void setTargetNameArgumentValue(String value) {
          setParameterValue(kTargetNameArgument, value);
     }
    
    public String getTargetNameArgumentValue() {
           return getParameterValue(kTargetNameArgument);
     }

    public void setOwnerNameArgumentValue(String value) {
          setParameterValue(kOwnerNameArgument, value);
     }
    
    public String getOwnerNameArgumentValue() {
           return getParameterValue(kOwnerNameArgument);
     }

    public void setNameOptionValue(String value) {
          setParameterValue(kNameOption, value);
     }
    
    public String getNameOptionValue() {
           return getParameterValue(kNameOption);
     }

      /**
       * Turns the switch on or off without a value string; the class offers no string setter or
       * getter for this option.
       */
      public void setNokeyOptionEnabled(boolean enabled) {
         setOptionEnabled(kNokeyOption, enabled);
     }

     public boolean isNokeyOptionEnabled() {
            return isOptionEnabled(kNokeyOption);
      }
    
    /**
     * This setter does no parsing: the value stays a string, and kU32 on the descriptor is the
     * validator attached to it.
     */
    public void setClrtxtStartLbaOptionValue(String value) {
          setParameterValue(kClrtxtStartLbaOption, value);
     }
    
    public String getClrtxtStartLbaOptionValue() {
           return getParameterValue(kClrtxtStartLbaOption);
     }

    public void setClrtxtEndLbaOptionValue(String value) {
          setParameterValue(kClrtxtEndLbaOption, value);
     }
    
    public String getClrtxtEndLbaOptionValue() {
           return getParameterValue(kClrtxtEndLbaOption);
     }

    /**
     * The LUN is an option here with kI32, whereas IscsiCryptainerCloneCommand takes the LUN as an
     * argument.
     */
    public void setLunOptionValue(String value) {
          setParameterValue(kLunOption, value);
     }
    
    public String getLunOptionValue() {
           return getParameterValue(kLunOption);
     }

    public void setExportableOptionValue(String value) {
          setParameterValue(kExportableOption, value);
     }
    
    public String getExportableOptionValue() {
           return getParameterValue(kExportableOption);
     }

    public void setKeyIdOptionValue(String value) {
          setParameterValue(kKeyIdOption, value);
     }
    
    public String getKeyIdOptionValue() {
           return getParameterValue(kKeyIdOption);
     }}
