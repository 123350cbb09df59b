/*
 * Defines the "domain migrate" command, which its description says moves every user and group of
 * one domain into another. It has no options and exactly two positional arguments, source and then
 * destination, both accepting any value through kAny. The constructor passes both lists to
 * ApplianceCommand with GUIResponseFormatter and "text/gui". Each accessor sets or reads one
 * domain name through its own argument descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainMigrateCommand extends ApplianceCommand {
    
    public static CommandArgument kSourceDomainArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "source-domain",                // name
        "Name of source domain",        // description
        "Source Domain"                  // parameterName
    );
    
    public static CommandArgument kDestDomainArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "dest-domain",                // name
        "Name of destination domain",        // description
        "Dest Domain"                  // parameterName
    );
    
    /**
     * Returns an empty but non-null list, since the command defines no options.
     */
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    /**
     * Source is added before destination. The descriptors hold no index of their own, so this add
     * order is what sets which one comes first.
     */
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kSourceDomainArgument);
        arguments.add(kDestDomainArgument);
        return arguments;
    }

    public DomainMigrateCommand() {
        super(
            kName,
            "Move all users and groups in a domain to another domain",
            createOptions(), 
            createArguments(), 
            (String) null,
            GUIResponseFormatter.getInstance(), 
            "text/gui",
            true        
        );
    }
    
    /**
     * This class does not reject a source equal to the destination. kAny is the only validator on
     * either argument.
     */
    public void setSourceDomainArgumentValue(String value) {
        setParameterValue(kSourceDomainArgument, value);
    }
    
    public String getSourceDomainArgumentValue() {
        return getParameterValue(kSourceDomainArgument); 
    }
    
    public void setDestDomainArgumentValue(String value) {
        setParameterValue(kDestDomainArgument, value);
    }
    
    public String getDestDomainArgumentValue() {
        return getParameterValue(kDestDomainArgument); 
    }

    public static final String kName = "domain migrate"; 
}
