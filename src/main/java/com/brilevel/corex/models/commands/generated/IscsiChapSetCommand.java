/*
 * Describes the "iscsi chap set" command: one node argument and four options whose help texts name
 * the outbound secret, outbound name, inbound secret and inbound name. The constructor bundles
 * these with the shared GUIResponseFormatter and "text/gui". Each accessor pair writes or reads
 * one value through the inherited parameter methods, identified by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiChapSetCommand extends ApplianceCommand {

     public static CommandArgument kNodeArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "node", 
          "iSCSI Node Name", 
          "Node");
 
     /**
      * The descriptors carry the short option names "os", "on", "is" and "in"; only the help texts
      * say which CHAP value each holds, for example "is" is the inbound secret.
      */
     public static CommandOption kOsOption = new CommandOption(
          "os", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP outbound secret", 
          false,
          "Os"); 
     
     public static CommandOption kOnOption = new CommandOption(
          "on", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP outbound name", 
          false,
          "On"); 
     
     public static CommandOption kIsOption = new CommandOption(
          "is", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP inbound secret", 
          false,
          "Is"); 
     
     public static CommandOption kInOption = new CommandOption(
          "in", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP inbound name", 
          false,
          "In"); 

     public static final String kName = "iscsi chap set";

     public IscsiChapSetCommand() {
            super(
                  "iscsi chap set",
                  "Update CHAP secrets/names",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     /**
      * Options are added in the order os, on, is, in, and the base class receives that order. A
      * new list per constructor call keeps instances from sharing one list object.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kOsOption);
         list.add(kOnOption);
         list.add(kIsOption);
         list.add(kInOption);
         return list;        
}

     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kNodeArgument);
            return list;
       }

    public void setNodeArgumentValue(String value) {
          setParameterValue(kNodeArgument, value);
     }
    
    public String getNodeArgumentValue() {
           return getParameterValue(kNodeArgument);
     }

    /**
     * Sets the value carried by "os", whose help text is the CHAP outbound secret.
     */
    public void setOsOptionValue(String value) {
          setParameterValue(kOsOption, value);
     }
    
    public String getOsOptionValue() {
           return getParameterValue(kOsOption);
     }

    public void setOnOptionValue(String value) {
          setParameterValue(kOnOption, value);
     }
    
    public String getOnOptionValue() {
           return getParameterValue(kOnOption);
     }

    /**
     * Sets the "is" option, described as the CHAP inbound secret; kAny is its validator.
     */
    public void setIsOptionValue(String value) {
          setParameterValue(kIsOption, value);
     }
    
    public String getIsOptionValue() {
           return getParameterValue(kIsOption);
     }

    /**
     * Sets the "in" option, described as the CHAP inbound name.
     */
    public void setInOptionValue(String value) {
          setParameterValue(kInOption, value);
     }
    
    public String getInOptionValue() {
           return getParameterValue(kInOption);
     }}
