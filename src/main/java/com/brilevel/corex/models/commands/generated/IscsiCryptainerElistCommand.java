/*
 * Describes the "iscsi cryptainer elist" command, an extended Cryptainer listing that takes no
 * arguments and five options: target name, LUN, owner name, Cryptainer id and initiator name.
 * Unlike every other command here, its constructor passes null where the others pass a response
 * formatter, while still giving "text/gui" as the content type. Each option value is written and
 * read as a string through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerElistCommand extends ApplianceCommand {

     public static CommandOption kTgtNameOption = new CommandOption(
          "tgt-name", 
          false,
          ValueValidatorFactory.kAny,
          "Target name", 
          false,
          "Tgt Name"); 
     
     public static CommandOption kLunOption = new CommandOption(
          "lun", 
          false,
          ValueValidatorFactory.kI32,
          "Disk Lun", 
          false,
          "Lun"); 
     
     public static CommandOption kOwnerNameOption = new CommandOption(
          "owner-name", 
          false,
          ValueValidatorFactory.kAny,
          "Owner name", 
          false,
          "Owner Name"); 
     
     /**
      * Uses k64BitHex like the Cryptainer id arguments of the clone and grant commands, but as an
      * option here.
      */
     public static CommandOption kCryptainerIdOption = new CommandOption(
          "cryptainer-id", 
          false,
          ValueValidatorFactory.k64BitHex,
          "Cryptainer id", 
          false,
          "Cryptainer Id"); 
     
     public static CommandOption kInitNameOption = new CommandOption(
          "init-name", 
          false,
          ValueValidatorFactory.kAny,
          "Initiator name", 
          false,
          "Init Name"); 

     public static final String kName = "iscsi cryptainer elist";

     /**
      * null is passed in the formatter position; how ApplianceCommand handles a null formatter is
      * decided there, not in this class.
      */
     public IscsiCryptainerElistCommand() {
            super(
                  "iscsi cryptainer elist",
                  "Extended list Cryptainers",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  null,
                  "text/gui",
                  true);

     }

     /**
      * Five options in the order target name, LUN, owner name, Cryptainer id, initiator name. Each
      * is a static field set at class load, so no entry is null.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kTgtNameOption);
         list.add(kLunOption);
         list.add(kOwnerNameOption);
         list.add(kCryptainerIdOption);
         list.add(kInitNameOption);
         return list;        
}

     /**
      * Returns an empty list rather than null, since the listing takes no arguments.
      */
     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            return list;
       }

    public void setTgtNameOptionValue(String value) {
          setParameterValue(kTgtNameOption, value);
     }
    
    public String getTgtNameOptionValue() {
           return getParameterValue(kTgtNameOption);
     }

    /**
     * The LUN stays a String here; kI32 is the validator attached to it.
     */
    public void setLunOptionValue(String value) {
          setParameterValue(kLunOption, value);
     }
    
    public String getLunOptionValue() {
           return getParameterValue(kLunOption);
     }

    public void setOwnerNameOptionValue(String value) {
          setParameterValue(kOwnerNameOption, value);
     }
    
    public String getOwnerNameOptionValue() {
           return getParameterValue(kOwnerNameOption);
     }

    public void setCryptainerIdOptionValue(String value) {
          setParameterValue(kCryptainerIdOption, value);
     }
    
    public String getCryptainerIdOptionValue() {
           return getParameterValue(kCryptainerIdOption);
     }

    public void setInitNameOptionValue(String value) {
          setParameterValue(kInitNameOption, value);
     }
    
    public String getInitNameOptionValue() {
           return getParameterValue(kInitNameOption);
     }}
