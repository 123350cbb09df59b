/*
 * Describes the "iscsi chap remove" command: a single node argument, no options, and the shared
 * GUIResponseFormatter with "text/gui". The constructor passes both descriptor lists to
 * ApplianceCommand, and the node accessors below write and read that one value on the instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiChapRemoveCommand extends ApplianceCommand {

     public static CommandArgument kNodeArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "node", 
          "iSCSI Node Name", 
          "Node");
 
     public static final String kName = "iscsi chap remove";

     public IscsiChapRemoveCommand() {
            super(
                  "iscsi chap remove",
                  "Remove CHAP secrets/names",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     /**
      * Kept as an empty, non-null list because the command has no options, matching the shape the
      * constructor passes for the other commands.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         return list;        
}

     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kNodeArgument);
            return list;
       }

    /**
     * Stores the node name; kAny is the only validator on it, and no check is made here.
     */
    public void setNodeArgumentValue(String value) {
          setParameterValue(kNodeArgument, value);
     }
    
    public String getNodeArgumentValue() {
           return getParameterValue(kNodeArgument);
     }}
