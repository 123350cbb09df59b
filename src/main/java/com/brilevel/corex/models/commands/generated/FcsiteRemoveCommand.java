/*
 * Describes the fcsite remove command to ApplianceCommand. The site-name argument names the site
 * to delete, and an optional-looking nodeid option carries its node ID. Both are registered with
 * the GUI formatter and the text/gui type. Each accessor pair stores or reads one string through
 * the shared static descriptor.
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

public class FcsiteRemoveCommand extends ApplianceCommand
{
    public static CommandArgument kSiteNameArgument;
    public static CommandOption kNodeidOption;

    static
    {
        // site-name uses kName, the same validator as the name option of the fcsite list command.
        kSiteNameArgument = new CommandArgument(ValueValidatorFactory.kName, "site-name", "Name of the FC site being deleted", "Site Name");
        // nodeid is built with no validator; its help text says it is the node ID of the site
        // being deleted.
        kNodeidOption = new CommandOption("nodeid", false, (ValueValidator)null, "DataFort Node ID of the FC site being deleted", false, "Nodeid");
    }

    public static final String kName = "fcsite remove";

    public FcsiteRemoveCommand()
    {
        super(kName,
              "Delete the FC site settings for the specified DataFort",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The only option is nodeid, and it takes a string value rather than acting as a flag.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNodeidOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kSiteNameArgument);
        return arguments;
    }

    public void setSiteNameArgumentValue(final String newValue)
    {
        setParameterValue(kSiteNameArgument, newValue);
    }
    
    public String getSiteNameArgumentValue()
    {
        return getParameterValue(kSiteNameArgument);
    }
    
    public void setNodeidOptionValue(final String newValue)
    {
        setParameterValue(kNodeidOption, newValue);
    }
    
    public String getNodeidOptionValue()
    {
        return getParameterValue(kNodeidOption);
    }
}
