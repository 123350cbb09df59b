/*
 * Builds the "pool set" command, which names one pool by its label argument and changes pool
 * settings through five string-valued options: name, key policy, ACL state, days and rw-days. It
 * uses the shared GUIResponseFormatter and "text/gui". None of its options is a boolean flag, so
 * every accessor goes through setParameterValue or getParameterValue with the matching static
 * object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolSetCommand extends ApplianceCommand
{
   public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName,"pool-label","Pool label","Pool Label");
   
   /**
    * The new pool name uses the same kName validator as the pool-label argument, whereas the role
    * list name filter uses kAny.
    */
   public static CommandOption kNameOption = new CommandOption("name",false,ValueValidatorFactory.kName,"Pool name",false,"Name");
   /**
    * kTapePool restricts the policy, and the description lists two choices, for example "tape".
    */
   public static CommandOption kPolicyOption = new CommandOption("policy",false,ValueValidatorFactory.kTapePool,"Key policy <tape|pool>",false,"Policy");
   /**
    * kNewLearnSet validates the ACL state, and the description lists three choices, for example
    * "learn".
    */
   public static CommandOption kAclstateOption = new CommandOption("aclstate",false,ValueValidatorFactory.kNewLearnSet,"ACL learning state <new|learn|set>",false,"Aclstate");
   /**
    * Defined the same way as the days options in the pool key set command: a kU32 validator with
    * values passed as strings.
    */
   public static CommandOption kDaysOption = new CommandOption("days",false,ValueValidatorFactory.kU32,"Number of days from creation a key is valid for reading tapes",false,"Days");
   public static CommandOption kRwDaysOption = new CommandOption("rw-days",false,ValueValidatorFactory.kU32,"Number of days from creation a key is valid for reading and writing tapes",false,"Rw Days");
   
   public static final String kName = "pool set";

   
   public PoolSetCommand()
   {
      // Passes the shared GUI formatter instance rather than building a formatter for each command
      // object.
      super(kName,"Set pool settings",createOptions(),createArguments(),null, GUIResponseFormatter.getInstance(),"text/gui",true);
   }   
      
   /**
    * Five value options; the order of the adds is the order the superclass receives.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      options.add(kNameOption);
      options.add(kPolicyOption);
      options.add(kAclstateOption);
      options.add(kDaysOption);
      options.add(kRwDaysOption);
      
      return options;
   }
      
   /**
    * Holds only the pool label, which identifies the pool whose settings the options change.
    */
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
    * Every option in this class is set with a string, so none has an Enabled accessor.
    */
   public void setNameOptionValue(String value)
   {
     setParameterValue(kNameOption,value);
   }

   public String getNameOptionValue()
   {
     return getParameterValue(kNameOption);
   }
   public void setPolicyOptionValue(String value)
   {
     setParameterValue(kPolicyOption,value);
   }

   public String getPolicyOptionValue()
   {
     return getParameterValue(kPolicyOption);
   }
   public void setAclstateOptionValue(String value)
   {
     setParameterValue(kAclstateOption,value);
   }

   public String getAclstateOptionValue()
   {
     return getParameterValue(kAclstateOption);
   }
   public void setDaysOptionValue(String value)
   {
     setParameterValue(kDaysOption,value);
   }

   public String getDaysOptionValue()
   {
     return getParameterValue(kDaysOption);
   }
   /**
    * Takes rw-days as text, such as "7"; the kU32 validator is attached to the option.
    */
   public void setRwDaysOptionValue(String value)
   {
     setParameterValue(kRwDaysOption,value);
   }

   public String getRwDaysOptionValue()
   {
     return getParameterValue(kRwDaysOption);
   }

   
   
}
