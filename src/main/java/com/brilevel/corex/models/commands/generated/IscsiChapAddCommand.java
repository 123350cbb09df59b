/*
 * Describes the "iscsi chap add" appliance command as data. Static descriptors define three
 * arguments (inbound secret, inbound name, node) and two options (outbound secret, outbound name).
 * The constructor builds fresh lists of these and hands them to ApplianceCommand with the shared
 * GUIResponseFormatter and the "text/gui" content type. Typed setters and getters write and read
 * each value on the instance through the inherited setParameterValue and getParameterValue. Every
 * instance shares the same descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiChapAddCommand extends ApplianceCommand {

     /**
      * The argument descriptors carry the inbound CHAP values, while the options named "secret"
      * and "name" carry the outbound ones. They are separate objects and each accessor pair passes
      * its own, so inbound and outbound values are addressed by different descriptors despite
      * sharing names.
      */
     public static CommandArgument kSecretArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "secret", 
          "CHAP inbound secret", 
          "Secret");
 
     public static CommandArgument kNameArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "name", 
          "CHAP inbound name", 
          "Name");
 
     public static CommandArgument kNodeArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "node", 
          "iSCSI Node Name", 
          "Node");
 
     /**
      * Options take their name first and two extra boolean settings, both false here, around the
      * validator and help text.
      */
     public static CommandOption kSecretOption = new CommandOption(
          "secret", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP outbound secret", 
          false,
          "Secret"); 
     
     public static CommandOption kNameOption = new CommandOption(
          "name", 
          false,
          ValueValidatorFactory.kAny,
          "CHAP outbound name", 
          false,
          "Name"); 

     /**
      * The constructor passes the same text as a literal rather than this constant, so renaming
      * the command means changing both.
      */
     public static final String kName = "iscsi chap add";

     public IscsiChapAddCommand() {
            super(
                  "iscsi chap add",
                  "Add CHAP secrets/names",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     /**
      * Static fields are set when the class loads, before any constructor can run, so this list
      * never holds a null descriptor; a new list is built for each instance.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kSecretOption);
         list.add(kNameOption);
         return list;        
}

     /**
      * The insertion order secret, name, node is the order the base class receives, so moving an
      * entry changes it for every caller.
      */
     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kSecretArgument);
            list.add(kNameArgument);
            list.add(kNodeArgument);
            return list;
       }

    /**
     * Stores the inbound secret; kAny is the validator on this argument.
     */
    public void setSecretArgumentValue(String value) {
          setParameterValue(kSecretArgument, value);
     }
    
    public String getSecretArgumentValue() {
           return getParameterValue(kSecretArgument);
     }

    public void setNameArgumentValue(String value) {
          setParameterValue(kNameArgument, value);
     }
    
    public String getNameArgumentValue() {
           return getParameterValue(kNameArgument);
     }

    public void setNodeArgumentValue(String value) {
          setParameterValue(kNodeArgument, value);
     }
    
    public String getNodeArgumentValue() {
           return getParameterValue(kNodeArgument);
     }

    /**
     * Stores the outbound secret, addressed by kSecretOption rather than kSecretArgument.
     */
    public void setSecretOptionValue(String value) {
          setParameterValue(kSecretOption, value);
     }
    
    public String getSecretOptionValue() {
           return getParameterValue(kSecretOption);
     }

    public void setNameOptionValue(String value) {
          setParameterValue(kNameOption, value);
     }
    
    public String getNameOptionValue() {
           return getParameterValue(kNameOption);
     }}
