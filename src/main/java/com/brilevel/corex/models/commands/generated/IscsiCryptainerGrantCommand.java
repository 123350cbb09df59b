/*
 * Describes the "iscsi cryptainer grant" command, which per its description grants a permission on
 * a Cryptainer to an initiator. Three arguments give the permission, the Cryptainer id and the
 * initiator name, and there are no options. The constructor passes an empty option list and the
 * argument list to ApplianceCommand with the shared GUIResponseFormatter and "text/gui", and the
 * accessors store each value as a string.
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

public class IscsiCryptainerGrantCommand extends ApplianceCommand {

     /**
      * Built with no validator, unlike the other two arguments; its help text lists 'access' as
      * the available permission.
      */
     public static CommandArgument kPermissionsArgument = new CommandArgument(
          (ValueValidator) null, 
          "permissions", 
          "Available permissions - 'access'", 
          "Permissions");
 
     public static CommandArgument kCryptainerIdArgument = new CommandArgument(
          ValueValidatorFactory.k64BitHex, 
          "cryptainer-id", 
          "Cryptainer id 0x[64-bit hex]", 
          "Cryptainer Id");
 
     public static CommandArgument kInitiatorNameArgument = new CommandArgument(
          ValueValidatorFactory.kAny, 
          "initiator-name", 
          "Initiator Name", 
          "Initiator Name");
 
     public static final String kName = "iscsi cryptainer grant";

     public IscsiCryptainerGrantCommand() {
            super(
                  "iscsi cryptainer grant",
                  "Grant permission on a Cryptainer to an Initiator",
                  createOptions(),
                  createArguments(),
                  (String) null,
                  GUIResponseFormatter.getInstance(),
                  "text/gui",
                  true);

     }

     /**
      * Empty but non-null, since the command defines no options.
      */
     private static List<CommandOption> createOptions() {
         ArrayList<CommandOption> list = new ArrayList<CommandOption>();
         return list;        
}

     /**
      * The order permissions, Cryptainer id, initiator name is the order the base class receives;
      * it differs from the id-first order in the clone command.
      */
     private static List<CommandArgument> createArguments() {
            ArrayList<CommandArgument> list = new ArrayList<CommandArgument>();
            list.add(kPermissionsArgument);
            list.add(kCryptainerIdArgument);
            list.add(kInitiatorNameArgument);
            return list;
       }

    /**
     * Stores the permission text; this setter does not compare it with 'access'.
     */
    public void setPermissionsArgumentValue(String value) {
          setParameterValue(kPermissionsArgument, value);
     }
    
    public String getPermissionsArgumentValue() {
           return getParameterValue(kPermissionsArgument);
     }

    /**
     * The id is checked by k64BitHex, written per its help text as 0x followed by 64-bit hex.
     */
    public void setCryptainerIdArgumentValue(String value) {
          setParameterValue(kCryptainerIdArgument, value);
     }
    
    public String getCryptainerIdArgumentValue() {
           return getParameterValue(kCryptainerIdArgument);
     }

    public void setInitiatorNameArgumentValue(String value) {
          setParameterValue(kInitiatorNameArgument, value);
     }
    
    public String getInitiatorNameArgumentValue() {
           return getParameterValue(kInitiatorNameArgument);
     }}
