/*
 * Builds the "pool perm list" query command, which takes no arguments and five string-valued
 * options. Results can be filtered by host node WWN, host port WWN or pool label and paged with
 * offset and limit. Like the other list commands, it builds its own
 * XSDCommandObjectAdapterFormatter from kName and declares "text/xml". Every accessor pair
 * forwards one static option object to the inherited getParameterValue or setParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolPermListCommand extends ApplianceCommand
{
   
   
   /**
    * Paging options are defined the same way as in the pool list command: both carry the kI32
    * validator.
    */
   public static CommandOption kOffsetOption = new CommandOption("offset",false,ValueValidatorFactory.kI32,"Query offset: negative=>step backward",false,"Offset");
   public static CommandOption kLimitOption = new CommandOption("limit",false,ValueValidatorFactory.kI32,"Query limit: zero=>no limit, negative=>backward range",false,"Limit");
   /**
    * Both WWN options share the kWwn validator, and their descriptions give the form of eight
    * colon-separated hex pairs, such as "20:00:00:25:b5:00:00:0f".
    */
   public static CommandOption kHostNodeWwnOption = new CommandOption("host-node-wwn",false,ValueValidatorFactory.kWwn,"Host node WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Node Wwn");
   public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn",false,ValueValidatorFactory.kWwn,"Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",false,"Host Port Wwn");
   /**
    * The label filter uses kAny here, not the kName validator that the pool commands use for their
    * pool-label argument.
    */
   public static CommandOption kPoolLabelOption = new CommandOption("pool-label",false,ValueValidatorFactory.kAny,"Pool label",false,"Pool Label");
   
   public static final String kName = "pool perm list";

   
   public PoolPermListCommand()
   {
      // The formatter is constructed per instance from this command's name rather than taken from
      // a shared singleton.
      super(kName,"List pool permissions",createOptions(),createArguments(),null,new XSDCommandObjectAdapterFormatter(kName),"text/xml",true);
   }   
      
   /**
    * Five options in the order paging, node WWN, port WWN, then pool label; the superclass
    * receives them in this order.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      options.add(kOffsetOption);
      options.add(kLimitOption);
      options.add(kHostNodeWwnOption);
      options.add(kHostPortWwnOption);
      options.add(kPoolLabelOption);
      
      return options;
   }
      
   /**
    * Empty because every input to this command is an option.
    */
   private static List<CommandArgument> createArguments()
   {
      List<CommandArgument> arguments = new ArrayList<CommandArgument>();
      
      
      return arguments;
      
   }

   public void setOffsetOptionValue(String value)
   {
     setParameterValue(kOffsetOption,value);
   }

   public String getOffsetOptionValue()
   {
     return getParameterValue(kOffsetOption);
   }
   public void setLimitOptionValue(String value)
   {
     setParameterValue(kLimitOption,value);
   }

   public String getLimitOptionValue()
   {
     return getParameterValue(kLimitOption);
   }
   /**
    * Takes the node WWN as text in the colon-separated form shown in the option description.
    */
   public void setHostNodeWwnOptionValue(String value)
   {
     setParameterValue(kHostNodeWwnOption,value);
   }

   public String getHostNodeWwnOptionValue()
   {
     return getParameterValue(kHostNodeWwnOption);
   }
   public void setHostPortWwnOptionValue(String value)
   {
     setParameterValue(kHostPortWwnOption,value);
   }

   public String getHostPortWwnOptionValue()
   {
     return getParameterValue(kHostPortWwnOption);
   }
   public void setPoolLabelOptionValue(String value)
   {
     setParameterValue(kPoolLabelOption,value);
   }

   public String getPoolLabelOptionValue()
   {
     return getParameterValue(kPoolLabelOption);
   }

   
   
}
