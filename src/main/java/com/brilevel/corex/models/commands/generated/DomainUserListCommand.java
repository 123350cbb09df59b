/*
 * Defines the "domain user list" command: one positional domain argument, an optional wildcard
 * user filter and an optional result count. It is shaped like the machine list command, with users
 * in place of machines. The constructor passes per-instance lists of the static descriptors to
 * ApplianceCommand, together with a usage note, GUIResponseFormatter and "text/gui". The accessors
 * set and read string values keyed by each descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainUserListCommand extends ApplianceCommand {
    
    /**
     * The only positional argument, accepted by kAny.
     */
    public static CommandArgument kDomainArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "domain",                // name
        "Name of domain",        // description
        "Domain"                  // parameterName
    );
    
    /**
     * The usage note describes a comma-separated list of user names in which asterisks act as
     * wildcards. For example, "qauser,dcr*" matches qauser plus every name starting with dcr. The
     * string is stored whole.
     */
    public static CommandOption kUserOption = new CommandOption(
        "user",                    // long name 
        false,                        // required
        ValueValidatorFactory.kAny,   // value validator 
        "Wildcard user name string", // description
        false,                        // global option
        "User"                  // parameterName
    );
    
    /**
     * Carries the kU32 validator. Per the description, 10 results come back by default and 0 means
     * all; this class assigns no default.
     */
    public static CommandOption kNumOfUsersOption = new CommandOption(
        "num-of-users",                       // long name 
        false,                                   // required
        ValueValidatorFactory.kU32,              // value validator 
        "Max number of results expected, default is 10; if you want all results, set to 0. ",
        false,                                   // global option
        "Num Of Users"                     // parameterName
    );
    
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kUserOption);
        options.add(kNumOfUsersOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainArgument);
        return arguments;
    }

    /**
     * The fifth argument is the multi-line usage note with example invocations that combine the
     * user filter, the count and the domain.
     */
    public DomainUserListCommand() {
        super(
            kName,
            "List users in the domain",
            createOptions(), 
            createArguments(), 
            "\n        The wildcard user name string is a list of comma separated usernames, every user name can contain asterisks for wildcard query. \n        For example: domain user list -u qauser qa-2003\n                     domain user list -u qa* -n 5   qa-2003\n                     domain user list -u qauser,dcr* qa-2003\n        ",
            GUIResponseFormatter.getInstance(), 
            "text/gui",
            true        
        );
    }
    
    public void setDomainArgumentValue(String value) {
        setParameterValue(kDomainArgument, value);
    }
    
    public String getDomainArgumentValue() {
        return getParameterValue(kDomainArgument); 
    }
    
    public void setUserOptionValue(String value) {
        setParameterValue(kUserOption, value);
    }
    
    public String getUserOptionValue() {
        return getParameterValue(kUserOption);
    }
    
    public void setNumOfUsersOptionValue(String value) {
        setParameterValue(kNumOfUsersOption, value);
    }
    
    /**
     * Returns the count as text, exactly as it was set.
     */
    public String getNumOfUsersOptionValue() {
        return getParameterValue(kNumOfUsersOption);
    }

    public static final String kName = "domain user list"; 
}
