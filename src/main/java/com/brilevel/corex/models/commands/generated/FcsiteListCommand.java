/*
 * Describes the fcsite list command, which takes no positional arguments and seven filter and
 * paging options. Unlike the text/gui commands, it builds its own XSDCommandObjectAdapterFormatter
 * and declares text/xml. The static block creates the shared option descriptors. Each accessor
 * pair sets or reads a string value, or, for unused, a flag, through the matching descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class FcsiteListCommand extends ApplianceCommand
{
    public static CommandOption kOffsetOption;
    public static CommandOption kLimitOption;
    public static CommandOption kFcsiteIdxOption;
    public static CommandOption kStorageSideWwnOption;
    public static CommandOption kHostSideWwnOption;
    public static CommandOption kNameOption;
    public static CommandOption kUnusedOption;

    static
    {
        // offset and limit both carry kI32 and are held as strings. Per the help text, a negative
        // offset steps backward, a limit of "0" means no limit, and a negative limit asks for a
        // backward range, so "0" is a meaningful limit value.
        kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
        kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
        // fcsite-idx has no validator and a null description, so it has no help text.
        kFcsiteIdxOption = new CommandOption("fcsite-idx", false, (ValueValidator)null, (String)null, false, "Fcsite Idx");
        kStorageSideWwnOption = new CommandOption("storage-side-wwn", false, ValueValidatorFactory.kWwn, "WWN of HBA used to discover disks <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Storage Side Wwn");
        kHostSideWwnOption = new CommandOption("host-side-wwn", false, ValueValidatorFactory.kWwn, "WWN of HBA used to discover hosts <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Side Wwn");
        kNameOption = new CommandOption("name", false, ValueValidatorFactory.kName, "Name of the FC site", false, "Name");
        // unused is the only flag in this class (true second argument, no validator). Per its help
        // text, it narrows the output to unused sites.
        kUnusedOption = new CommandOption("unused", true, (ValueValidator)null, "List only unused FC sites in the output", false, "Unused");
    }

    public static final String kName = "fcsite list";

    public FcsiteListCommand()
    {
        // A new formatter is created for each instance. Its string literal equals kName, so
        // renaming the command means changing both.
        super(kName,
              "List all the FC sites in the configuration database",
              createOptions(), createArguments(),
              (String)null,
              new XSDCommandObjectAdapterFormatter("fcsite list"),
              "text/xml",
              true);
    }

    /**
     * Of these options, six take string values, and unused is the only one driven through the
     * enabled pair.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kFcsiteIdxOption);
        options.add(kStorageSideWwnOption);
        options.add(kHostSideWwnOption);
        options.add(kNameOption);
        options.add(kUnusedOption);
        return options;
    }

    /**
     * There are no positional arguments; every filter is an option.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    public void setOffsetOptionValue(final String newValue)
    {
        setParameterValue(kOffsetOption, newValue);
    }
    
    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }
    
    public void setLimitOptionValue(final String newValue)
    {
        setParameterValue(kLimitOption, newValue);
    }
    
    public String getLimitOptionValue()
    {
        return getParameterValue(kLimitOption);
    }
    
    public void setFcsiteIdxOptionValue(final String newValue)
    {
        setParameterValue(kFcsiteIdxOption, newValue);
    }
    
    public String getFcsiteIdxOptionValue()
    {
        return getParameterValue(kFcsiteIdxOption);
    }
    
    public void setStorageSideWwnOptionValue(final String newValue)
    {
        setParameterValue(kStorageSideWwnOption, newValue);
    }
    
    public String getStorageSideWwnOptionValue()
    {
        return getParameterValue(kStorageSideWwnOption);
    }
    
    public void setHostSideWwnOptionValue(final String newValue)
    {
        setParameterValue(kHostSideWwnOption, newValue);
    }
    
    public String getHostSideWwnOptionValue()
    {
        return getParameterValue(kHostSideWwnOption);
    }
    
    public void setNameOptionValue(final String newValue)
    {
        setParameterValue(kNameOption, newValue);
    }
    
    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }
    
    /**
     * Toggles unused; there is no string value for this option.
     */
    public void setUnusedOptionEnabled(final boolean newValue)
    {
        setOptionEnabled(kUnusedOption, newValue);
    }
    
    public boolean isUnusedOptionEnabled()
    {
        return isOptionEnabled(kUnusedOption);
    }
}
