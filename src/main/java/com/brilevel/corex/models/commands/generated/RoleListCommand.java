/*
 * Builds the "role list" query command, which takes no arguments and nine options. Seven are
 * string filters or paging values, and two are boolean flags, icase and count-only. It uses a
 * per-instance XSDCommandObjectAdapterFormatter built from kName and declares "text/xml". Every
 * accessor forwards its static option object to the inherited parameter or flag methods, so
 * callers set filters one option at a time before the command is used.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class RoleListCommand extends ApplianceCommand
{
   
   
   /**
    * Paging options carry kI32, the same validator as in the pool list commands.
    */
   public static CommandOption kOffsetOption = new CommandOption("offset",false,ValueValidatorFactory.kI32,"Query offset: negative=>step backward",false,"Offset");
   public static CommandOption kLimitOption = new CommandOption("limit",false,ValueValidatorFactory.kI32,"Query limit: zero=>no limit, negative=>backward range",false,"Limit");
   /**
    * One of the two flags in this class; like count-only, it is built with true as the second
    * argument and read through boolean accessors.
    */
   public static CommandOption kIcaseOption = new CommandOption("icase",true,null,"Use case-insensitive search for group name",false,"Icase");
   /**
    * The group name filter accepts any text through kAny; icase is a separate flag.
    */
   public static CommandOption kNameOption = new CommandOption("name",false,ValueValidatorFactory.kAny,"Group name",false,"Name");
   /**
    * Has a null validator but still takes a string value. Its description lists comma-separated
    * flag names, so a value might be "system,admin".
    */
   public static CommandOption kFlagsOption = new CommandOption("flags",false,null,"Group flags: system,role,primary,comers,everyone,admin",false,"Flags");
   public static CommandOption kDomainOption = new CommandOption("domain",false,ValueValidatorFactory.kAny,"Domain",false,"Domain");
   /**
    * kCifsNfs validates the domain type, and the description gives two choices, such as "nfs".
    */
   public static CommandOption kDomainTypeOption = new CommandOption("domain-type",false,ValueValidatorFactory.kCifsNfs,"<cifs|nfs>",false,"Domain Type");
   /**
    * Like flags and permissions, the SID option has no validator.
    */
   public static CommandOption kSidOption = new CommandOption("sid",false,null,"Windows security id",false,"Sid");
   /**
    * Second boolean flag; its accessors take and return a boolean rather than a string.
    */
   public static CommandOption kCountOnlyOption = new CommandOption("count-only",true,null,"Display the total count only",false,"Count Only");
   
   public static final String kName = "role list";

   
   public RoleListCommand()
   {
      // The formatter is created per instance from this command's name instead of using the shared
      // GUI singleton.
      super(kName,"List roles",createOptions(),createArguments(),null, new XSDCommandObjectAdapterFormatter(kName),"text/xml",true);
   }   
      
   /**
    * Nine options, added in declaration order; that order is the one passed to the superclass.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      options.add(kOffsetOption);
      options.add(kLimitOption);
      options.add(kIcaseOption);
      options.add(kNameOption);
      options.add(kFlagsOption);
      options.add(kDomainOption);
      options.add(kDomainTypeOption);
      options.add(kSidOption);
      options.add(kCountOnlyOption);
      
      return options;
   }
      
   /**
    * Returns an empty list because every input to role list is an option.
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
    * Switches the case-insensitive flag on or off rather than storing a text value.
    */
   public void setIcaseOptionEnabled(boolean enable)
   {
     setOptionEnabled(kIcaseOption,enable);
   }
   public boolean isIcaseOptionEnabled()
   {
      return isOptionEnabled(kIcaseOption);
   }
   public void setNameOptionValue(String value)
   {
     setParameterValue(kNameOption,value);
   }

   public String getNameOptionValue()
   {
     return getParameterValue(kNameOption);
   }
   /**
    * The whole comma-separated flag set is passed as one string.
    */
   public void setFlagsOptionValue(String value)
   {
     setParameterValue(kFlagsOption,value);
   }

   public String getFlagsOptionValue()
   {
     return getParameterValue(kFlagsOption);
   }
   public void setDomainOptionValue(String value)
   {
     setParameterValue(kDomainOption,value);
   }

   public String getDomainOptionValue()
   {
     return getParameterValue(kDomainOption);
   }
   public void setDomainTypeOptionValue(String value)
   {
     setParameterValue(kDomainTypeOption,value);
   }

   public String getDomainTypeOptionValue()
   {
     return getParameterValue(kDomainTypeOption);
   }
   public void setSidOptionValue(String value)
   {
     setParameterValue(kSidOption,value);
   }

   public String getSidOptionValue()
   {
     return getParameterValue(kSidOption);
   }
   /**
    * Switches the count-only flag.
    */
   public void setCountOnlyOptionEnabled(boolean enable)
   {
     setOptionEnabled(kCountOnlyOption,enable);
   }
   public boolean isCountOnlyOptionEnabled()
   {
      return isOptionEnabled(kCountOnlyOption);
   }

   
   
}
