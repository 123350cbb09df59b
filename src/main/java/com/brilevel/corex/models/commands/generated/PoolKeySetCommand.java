/*
 * Builds the "pool key set" command with one pool-label argument and five options, and passes both
 * lists to ApplianceCommand with the shared GUIResponseFormatter and a "text/gui" type. The static
 * argument and option objects exist once per class. The typed accessors pass these same objects to
 * the inherited setParameterValue, getParameterValue, setOptionEnabled and isOptionEnabled, so
 * every instance works with one set of descriptors. Most values travel as strings, while nokey and
 * exportable are flags switched through boolean accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolKeySetCommand extends ApplianceCommand
{
   /**
    * Carries the kName validator and is the only entry that createArguments adds.
    */
   public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName,"pool-label","Pool label","Pool Label");
   
   /**
    * Built with true as the second argument and a null validator. nokey and exportable are the two
    * options built this way, and both are read and written through the boolean Enabled accessors
    * rather than as string values.
    */
   public static CommandOption kNokeyOption = new CommandOption("nokey",true,null,"Set pool with no key (cleartext)",false,"Nokey");
   public static CommandOption kPkIdOption = new CommandOption("pk-id",false,ValueValidatorFactory.kCKID,"Key ID",false,"Pk Id");
   public static CommandOption kExportableOption = new CommandOption("exportable",true,null,"Add pool which can be exported to trustees later",false,"Exportable");
   /**
    * days and rw-days both carry kU32, but their accessors still take and return strings, so a
    * caller passes "30" rather than the int 30.
    */
   public static CommandOption kDaysOption = new CommandOption("days",false,ValueValidatorFactory.kU32,"Number of days from creation a key is valid for reading tapes",false,"Days");
   public static CommandOption kRwDaysOption = new CommandOption("rw-days",false,ValueValidatorFactory.kU32,"Number of days from creation a key is valid for reading and writing tapes",false,"Rw Days");
   
   public static final String kName = "pool key set";

   
   public PoolKeySetCommand()
   {
      // The option and argument lists come from static helpers because nothing on the instance may
      // be used before the super call completes.
      super(kName,"Set pool key",createOptions(),createArguments(),null, GUIResponseFormatter.getInstance(),"text/gui",true);
   }   
      
   /**
    * Builds a new list on each call, so each instance gets its own list holding the shared static
    * options; the order of the adds is the order handed to the superclass.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      options.add(kNokeyOption);
      options.add(kPkIdOption);
      options.add(kExportableOption);
      options.add(kDaysOption);
      options.add(kRwDaysOption);
      
      return options;
   }
      
   private static List<CommandArgument> createArguments()
   {
      List<CommandArgument> arguments = new ArrayList<CommandArgument>();
      arguments.add(kPoolLabelArgument);
      
      return arguments; 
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
    * A flag option takes a boolean instead of a string value.
    */
   public void setNokeyOptionEnabled(boolean enable)
   {
     setOptionEnabled(kNokeyOption,enable);
   }
   public boolean isNokeyOptionEnabled()
   {
      return isOptionEnabled(kNokeyOption);
   }
   public void setPkIdOptionValue(String value)
   {
     setParameterValue(kPkIdOption,value);
   }

   public String getPkIdOptionValue()
   {
     return getParameterValue(kPkIdOption);
   }
   public void setExportableOptionEnabled(boolean enable)
   {
     setOptionEnabled(kExportableOption,enable);
   }
   public boolean isExportableOptionEnabled()
   {
      return isOptionEnabled(kExportableOption);
   }
   public void setDaysOptionValue(String value)
   {
     setParameterValue(kDaysOption,value);
   }

   public String getDaysOptionValue()
   {
     return getParameterValue(kDaysOption);
   }
   public void setRwDaysOptionValue(String value)
   {
     setParameterValue(kRwDaysOption,value);
   }

   public String getRwDaysOptionValue()
   {
     return getParameterValue(kRwDaysOption);
   }

   
   
}
