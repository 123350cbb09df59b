/*
 * Defines the "domain remove" command, which takes one positional domain name and a single option,
 * forced. Unlike the value-bearing options elsewhere, forced has no validator. It is driven
 * through setOptionEnabled and isOptionEnabled, so it is switched on or off rather than given a
 * string. The constructor passes both lists to ApplianceCommand with GUIResponseFormatter and
 * "text/gui".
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

public class DomainRemoveCommand extends ApplianceCommand {
    
    /**
     * Its name, "domain name", contains a space, whereas the long names of options are hyphenated.
     */
    public static CommandArgument kDomainNameArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "domain name",                // name
        "Name of domain",        // description
        "Domain Name"                  // parameterName
    );
    
    /**
     * Declared as required, with a null validator cast to ValueValidator so the null argument has
     * a definite type. The description says that enabling it also removes the users and groups in
     * the domain.
     */
    public static CommandOption kForcedOption = new CommandOption(
        "forced",                                              // long name 
        true,                                                     // required
        (ValueValidator) null,                                    // value validator 
        "Remove all users and groups in the domain along with the domain",   // description
        false,                                                        // global option
        "Forced"                                                 // parameterName
    );
    
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kForcedOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainNameArgument);
        return arguments;
    }

    public DomainRemoveCommand() {
        super(
            kName,
            "Remove a domain",
            createOptions(), 
            createArguments(), 
            (String) null,
            GUIResponseFormatter.getInstance(), 
            "text/gui",
            true        
        );
    }
    
    public void setDomainNameArgumentValue(String value) {
        setParameterValue(kDomainNameArgument, value);
    }
    
    public String getDomainNameArgumentValue() {
        return getParameterValue(kDomainNameArgument); 
    }
    
    /**
     * Takes a boolean instead of a string, matching an option that carries no value. The getter
     * below reads that same state through isOptionEnabled.
     */
    public void setForcedOptionEnabled(boolean enabled) {
        setOptionEnabled(kForcedOption, enabled);
    }
    
    public boolean isForcedOptionEnabled() {
        return isOptionEnabled(kForcedOption);
    }

    public static final String kName = "domain remove"; 
}
