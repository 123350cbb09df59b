/*
 * Describes "dcs host enforcement", which switches security policy enforcement on or off for one
 * host. It takes two positional arguments, hostname then enforcement, and no options. The accessor
 * pairs store both values as strings under their static argument descriptors, and output goes
 * through the shared GUI formatter as "text/gui".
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

/**
 * Command Class for "dcs host enforcement" command.
 *
 * Turn security policy enforcement on/off
 */
public class DcsHostEnforcementCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsHostEnforcementCommand() {
        super(kName,
                "Turn security policy enforcement on/off",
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
        // Hostname comes before the enforcement value in the argument list.
        arguments.add(kHostnameArgument);
        arguments.add(kEnforcementArgument);
        
        return arguments;
    }

    
    public void setHostnameArgumentValue(String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    /**
     * The enforcement value is taken as any string here; the on/off choice appears only in the
     * command summary, not in a validator.
     */
    public void setEnforcementArgumentValue(String value) {
        setParameterValue(kEnforcementArgument, value);
    }

    public String getEnforcementArgumentValue() {
        return getParameterValue(kEnforcementArgument);
    }


    
    
    public static final String kName = "dcs host enforcement";
    
    
    public static CommandArgument kHostnameArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "hostname", 
            "Host name",
            "Hostname");
    
    /**
     * The validator and the description are both null, each cast to its parameter type so the
     * constructor call resolves; the label "Enforcement" is the only text given for this argument.
     */
    public static CommandArgument kEnforcementArgument = new CommandArgument(
            (ValueValidator) null, 
            "enforcement", 
            (String) null,
            "Enforcement");
    
    
}
