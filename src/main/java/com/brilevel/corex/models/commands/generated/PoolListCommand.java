/*
 * Builds the "pool list" query command, which has no positional arguments and three string-valued
 * options: offset, limit and a pool-label filter. Unlike the pool set, remove and key-set
 * commands, it builds its own XSDCommandObjectAdapterFormatter from kName and declares "text/xml"
 * as its response type. Each typed accessor forwards to the inherited parameter getter or setter
 * with the matching static option object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolListCommand extends ApplianceCommand
{
   
   
   /**
    * offset and limit carry kI32, whereas the days options elsewhere carry kU32, so the validator
    * these two use is not limited to unsigned values like the ones their descriptions treat as
    * backward steps.
    */
   public static CommandOption kOffsetOption = new CommandOption("offset",false,ValueValidatorFactory.kI32,"Query offset: negative=>step backward",false,"Offset");
   public static CommandOption kLimitOption = new CommandOption("limit",false,ValueValidatorFactory.kI32,"Query limit: zero=>no limit, negative=>backward range",false,"Limit");
   /**
    * Here pool-label is an optional filter with kAny, while the key-set, remove, revoke and set
    * commands take it as an argument validated by kName.
    */
   public static CommandOption kPoolLabelOption = new CommandOption("pool-label",false,ValueValidatorFactory.kAny,"Pool label",false,"Pool Label");
   
   public static final String kName = "pool list";

   
   public PoolListCommand()
   {
      // A new formatter is created for each instance and tied to this command's name, instead of
      // the shared GUIResponseFormatter singleton.
      super(kName,"List pools",createOptions(),createArguments(),null, new XSDCommandObjectAdapterFormatter(kName),"text/xml",true );
   }   
      
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      options.add(kOffsetOption);
      options.add(kLimitOption);
      options.add(kPoolLabelOption);
      
      return options;
   }
      
   /**
    * Returns an empty list because this command takes only options.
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
   public void setPoolLabelOptionValue(String value)
   {
     setParameterValue(kPoolLabelOption,value);
   }

   public String getPoolLabelOptionValue()
   {
     return getParameterValue(kPoolLabelOption);
   }

   
   
}
