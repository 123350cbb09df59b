/*
 * Describes the "iscsi chap list" command, which takes no arguments and a single node option. Its
 * output goes through an XSDCommandObjectAdapterFormatter built for this command name, with the
 * "text/xml" content type, unlike the GUI formatter used by the add, set and remove commands.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiChapListCommand extends ApplianceCommand {

     public static CommandOption kNodeOption = new CommandOption(
          "node", 
          false,
          ValueValidatorFactory.kAny,
          "iSCSI Node Name", 
          false,
          "Node"); 

     public static final String kName = "iscsi chap list";

     /**
      * Each instance gets its own formatter object, built with the same command name as kName, so
      * keep the two strings in step.
      */
     public IscsiChapListCommand() {
            super(
                  "iscsi chap list",
                  "List CHAP secrets/names",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  new XSDCommandObjectAdapterFormatter("iscsi chap list"),
                  "text/xml",
                  true);

     }

     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         list.add(kNodeOption);
         return list;        
}

     /**
      * Returns an empty list rather than null, so the base class receives a list even though the
      * command has no arguments.
      */
     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            return list;
       }

    public void setNodeOptionValue(String value) {
          setParameterValue(kNodeOption, value);
     }
    
    public String getNodeOptionValue() {
           return getParameterValue(kNodeOption);
     }
}
