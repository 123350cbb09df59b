package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the 'server discover' command
 * 
 * @generated
 */
public class ServerDiscoverCommand extends ApplianceCommand {
    /**
     * The domain argument
     */
    public static CommandArgument kDomainArgument;

    /**
     * The name of this command
     */
    public static final String kName = "server discover";
    
    /**
     * Default constructor
     */
    public ServerDiscoverCommand() {
        super(
            kName, 
            "Query a Windows DC for member servers", 
            createOptions(), 
            createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }
    
    /**
     * Create the list of options for this command
     * @return the list of options for this command
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    /**
     * Create the list of arguments for this command
     * @return the list of arguments for this command
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainArgument);
        return arguments;
    }
    
    /**
     * Set value of the domainArgument argument
     * @param value the argument value
     */
    public void setDomainArgumentValue(String value) {
        setParameterValue(kDomainArgument, value);
    }
    
    /**
     * Get value of the domainArgument argument
     * @return the argument value
     */
    public String getDomainArgumentValue() {
        return getParameterValue(kDomainArgument);
    }
    
    static {
        kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");
    }
    
}
