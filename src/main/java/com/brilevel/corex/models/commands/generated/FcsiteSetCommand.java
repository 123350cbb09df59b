/*
 * Describes the fcsite set command. The old-site-name argument selects the existing site, and the
 * storage-side-wwn, host-side-wwn and name options carry its new values. A static block builds the
 * shared descriptors. The constructor registers them with the GUI formatter and the text/gui type.
 * Each accessor pair stores or reads one string through the matching descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FcsiteSetCommand extends ApplianceCommand
{
    public static CommandArgument kOldSiteNameArgument;
    public static CommandOption kStorageSideWwnOption;
    public static CommandOption kHostSideWwnOption;
    public static CommandOption kNameOption;

    static
    {
        // old-site-name selects the site, and the name option below carries its new name. For
        // example, a rename from siteA to siteB sets old-site-name to "siteA" and name to "siteB".
        kOldSiteNameArgument = new CommandArgument(ValueValidatorFactory.kName, "old-site-name", "Name of the FC site being updated", "Old Site Name");
        // Both WWN options use kWwn. Their help text asks for eight colon-separated pairs, and
        // here they supply new values rather than filter on existing ones.
        kStorageSideWwnOption = new CommandOption("storage-side-wwn", false, ValueValidatorFactory.kWwn, "New WWN of HBA used to discover disks <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Storage Side Wwn");
        kHostSideWwnOption = new CommandOption("host-side-wwn", false, ValueValidatorFactory.kWwn, "New WWN of HBA used to discover hosts <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Side Wwn");
        kNameOption = new CommandOption("name", false, ValueValidatorFactory.kName, "New name for the existing FC site", false, "Name");
    }

    public static final String kName = "fcsite set";

    public FcsiteSetCommand()
    {
        super(kName,
              "Change the FC site settings for the specified DataFort",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Every option takes a string value and none is a flag, so no enabled accessors follow.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kStorageSideWwnOption);
        options.add(kHostSideWwnOption);
        options.add(kNameOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kOldSiteNameArgument);
        return arguments;
    }

    public void setOldSiteNameArgumentValue(final String newValue)
    {
        setParameterValue(kOldSiteNameArgument, newValue);
    }
    
    public String getOldSiteNameArgumentValue()
    {
        return getParameterValue(kOldSiteNameArgument);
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
    
    /**
     * Sets the site's new name. The same-named static field in FcsiteListCommand is a different
     * descriptor, used there as a filter.
     */
    public void setNameOptionValue(final String newValue)
    {
        setParameterValue(kNameOption, newValue);
    }
    
    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }
}
