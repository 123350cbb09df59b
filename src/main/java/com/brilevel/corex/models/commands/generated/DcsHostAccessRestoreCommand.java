/*
 * Describes "dcs host access restore", which restores access for one host given as a single
 * hostname argument and has no options. The help text is null, and output goes through the shared
 * GUI formatter as "text/gui". The accessor pair stores the host name as a string under
 * kHostnameArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "dcs host access restore" command.
 *
 * Restore access for specified host
 */
public class DcsHostAccessRestoreCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsHostAccessRestoreCommand() {
        super(kName,
                "Restore access for specified host",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The hostname is the only positional argument; the all-hosts case is the separate rsall
        // command class, which has no arguments.
        arguments.add(kHostnameArgument);
        
        return arguments;
    }

    
    public void setHostnameArgumentValue(String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }


    
    
    public static final String kName = "dcs host access restore";
    
    
    /**
     * Any string passes the kAny validator, so this class does not check a name such as "db01"
     * against known hosts.
     */
    public static CommandArgument kHostnameArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "hostname", 
            "Host name",
            "Hostname");
    
    
}
