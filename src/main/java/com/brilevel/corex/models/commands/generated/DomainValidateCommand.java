/*
 * Defines the "domain validate" command, which takes only a positional domain name and no options.
 * The constructor passes both lists to ApplianceCommand with GUIResponseFormatter and "text/gui".
 * One setter/getter pair stores and reads the name under the kNameArgument key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainValidateCommand extends ApplianceCommand {
    
    /**
     * Passed to the base class as a positional argument, not an option, even though its name
     * matches the "name" option of the list command.
     */
    public static CommandArgument kNameArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "name",                // name
        "Domain name",        // description
        "Name"                  // parameterName
    );
    
    /**
     * Returns an empty, non-null list because the command has no options.
     */
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kNameArgument);
        return arguments;
    }

    /**
     * Passes null as the note text, since this command has no extra usage text.
     */
    public DomainValidateCommand() {
        super(
            kName,
            "Validate domain access",
            createOptions(), 
            createArguments(), 
            (String) null,
            GUIResponseFormatter.getInstance(), 
            "text/gui",
            true        
        );
    }
    
    public void setNameArgumentValue(String value) {
        setParameterValue(kNameArgument, value);
    }
    
    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument); 
    }

    /**
     * Command name passed to ApplianceCommand. Being a compile-time constant, it is usable in the
     * constructor despite being declared last.
     */
    public static final String kName = "domain validate"; 
}
