/*
 * Builds the "pool revoke" command from three arguments and no options: a permission name, a pool
 * label and a host port WWN. Output goes through the shared GUIResponseFormatter as "text/gui".
 * Each argument has a get and set pair that passes its static CommandArgument to the inherited
 * parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolRevokeCommand extends ApplianceCommand
{
   /**
    * This is the only argument in this class with a null validator; its description offers
    * 'access' as the permission value.
    */
   public static CommandArgument kPermissionsArgument = new CommandArgument(null,"permissions","Available permissions - 'access'","Permissions");
   public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName,"pool-label","Pool label","Pool Label");
   /**
    * Validated by kWwn, and written as eight colon-separated hex pairs, for example
    * "20:00:00:25:b5:00:00:0f".
    */
   public static CommandArgument kHostPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn,"host-port-wwn","Host Port WWN <xx:xx:xx:xx:xx:xx:xx:xx>","Host Port Wwn");
   
   
   public static final String kName = "pool revoke";

   
   public PoolRevokeCommand()
   {
      super(kName,"Revoke pool access from a host",createOptions(),createArguments(),null,GUIResponseFormatter.getInstance(),"text/gui",true);
   }   
      
   /**
    * Returns an empty list because all three inputs are arguments.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      
      
      return options;
   }
      
   private static List<CommandArgument> createArguments()
   {
      List<CommandArgument> arguments = new ArrayList<CommandArgument>();
      // The order of the adds (permissions, pool label, then WWN) is the order in which the list
      // reaches ApplianceCommand.
      arguments.add(kPermissionsArgument);
      arguments.add(kPoolLabelArgument);
      arguments.add(kHostPortWwnArgument);
      
      return arguments;
      
   }

   public void setPermissionsArgumentValue(String value)
   {
     setParameterValue(kPermissionsArgument,value);
   }

   public String getPermissionsArgumentValue()
   {
     return getParameterValue(kPermissionsArgument);
   }
   public void setPoolLabelArgumentValue(String value)
   {
     setParameterValue(kPoolLabelArgument,value);
   }

   public String getPoolLabelArgumentValue()
   {
     return getParameterValue(kPoolLabelArgument);
   }
   /**
    * Takes the WWN as a string in the colon-separated form given in the argument description.
    */
   public void setHostPortWwnArgumentValue(String value)
   {
     setParameterValue(kHostPortWwnArgument,value);
   }

   public String getHostPortWwnArgumentValue()
   {
     return getParameterValue(kHostPortWwnArgument);
   }

   
   
}
