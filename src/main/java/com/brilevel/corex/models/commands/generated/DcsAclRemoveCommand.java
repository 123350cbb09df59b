/*
 * Describes "dcs acl remove", which deletes one access control entry named by a single rid
 * argument and has no options; results go through the shared GUI formatter as "text/gui". Its
 * getter and setter store the rid as a string under the static kRidArgument descriptor.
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
 * Command Class for "dcs acl remove" command.
 *
 * Remove an acl entry
 */
public class DcsAclRemoveCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsAclRemoveCommand() {
        super(kName,
                "Remove an acl entry",
                createOptions(),
                createArguments(),
                "\n"
                        + "Examples:\n"
                        + "  dcs acl remove <rid>",
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * An empty option list is returned, not null, since the command takes no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kRidArgument);
        
        return arguments;
    }

    
    public void setRidArgumentValue(String value) {
        setParameterValue(kRidArgument, value);
    }

    public String getRidArgumentValue() {
        return getParameterValue(kRidArgument);
    }


    
    
    public static final String kName = "dcs acl remove";
    
    
    /**
     * The rid uses the k64BitHex validator, so a value such as "1a2b" is expected in hexadecimal;
     * the getter still returns the raw string.
     */
    public static CommandArgument kRidArgument = new CommandArgument(
            ValueValidatorFactory.k64BitHex, 
            "rid", 
            "Record ID of access control entry",
            "Rid");
    
    
}
