/*
 * Builds the "pool remove" command, which has one pool-label argument validated by kName and no
 * options, and reports through the shared GUIResponseFormatter as "text/gui". The label is set and
 * read through the inherited parameter methods, keyed by the static kPoolLabelArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolRemoveCommand extends ApplianceCommand
{
   public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName,"pool-label","Pool label","Pool Label");
   
   
   public static final String kName = "pool remove";

   
   public PoolRemoveCommand()
   {
      super(kName,"Remove a pool",createOptions(),createArguments(),null, GUIResponseFormatter.getInstance(),"text/gui",true);
   }   
      
   /**
    * Returns an empty list that is not null, since this command defines no options.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      
      
      return options;
   }
      
   private static List<CommandArgument> createArguments()
   {
      List<CommandArgument> arguments = new ArrayList<CommandArgument>();
      arguments.add(kPoolLabelArgument);
      
      return arguments;
      
   }

   /**
    * Sets the pool label, the only value this command carries.
    */
   public void setPoolLabelArgumentValue(String value)
   {
     setParameterValue(kPoolLabelArgument,value);
   }

   public String getPoolLabelArgumentValue()
   {
     return getParameterValue(kPoolLabelArgument);
   }

   
   
}
