/*
 * Defines the "domain machine list" command: one positional domain argument, an optional wildcard
 * machine filter and an optional result count. The constructor places the static descriptors into
 * per-instance lists. It passes them to ApplianceCommand with a usage note, the shared
 * GUIResponseFormatter instance and "text/gui". The accessors route string values through the
 * inherited parameter calls, using each descriptor as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainMachineListCommand extends ApplianceCommand {
    
    /**
     * The only entry that createArguments adds, so it is the sole positional value. Its
     * description mentions a Nis domain, and the kAny validator places no format on it.
     */
    public static CommandArgument kDomainArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "domain",                // name
        "Name of Nis domain",        // description
        "Domain"                  // parameterName
    );
    
    /**
     * The usage note describes the value as comma-separated host names, each of which may contain
     * asterisks. For example, "qahost,dcr*" names one exact host plus every host beginning with
     * dcr. The string is stored whole and never split in this class.
     */
    public static CommandOption kMachineOption = new CommandOption(
        "machine",                    // long name 
        false,                        // required
        ValueValidatorFactory.kAny,   // value validator 
        "Wildcard machine name string", // description
        false,                        // global option
        "Machine"                  // parameterName
    );
    
    /**
     * Carries the kU32 validator. The description says 10 results come back by default and 0
     * returns all of them; this class sets no default value itself.
     */
    public static CommandOption kNumOfMachinesOption = new CommandOption(
        "num-of-machines",                       // long name 
        false,                                   // required
        ValueValidatorFactory.kU32,              // value validator 
        "Max number of results expected, default is 10; if you want all results, set to 0. ",
        false,                                   // global option
        "Num Of Machines"                     // parameterName
    );
    
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kMachineOption);
        options.add(kNumOfMachinesOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainArgument);
        return arguments;
    }

    /**
     * The fifth argument is a multi-line usage note with three example invocations, where the
     * other commands in this package pass null.
     */
    public DomainMachineListCommand() {
        super(
            kName,
            "List machines in the domain",
            createOptions(), 
            createArguments(), 
            "\n        The wildcard host name string is a list of comma separated hostnames, every host name can contain asterisks for wildcard query. \n        For example: domain machine list -m qahost qa-2003\n                     domain machine list -m qa* -n 5   qa-2003\n                     domain machine list -m qahost,dcr* qa-2003\n        ",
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
    
    public void setMachineOptionValue(String value) {
        setParameterValue(kMachineOption, value);
    }
    
    public String getMachineOptionValue() {
        return getParameterValue(kMachineOption);
    }
    
    public void setNumOfMachinesOptionValue(String value) {
        setParameterValue(kNumOfMachinesOption, value);
    }
    
    /**
     * Returns the count as a string, exactly as it was set. Callers needing a number must parse it
     * themselves.
     */
    public String getNumOfMachinesOptionValue() {
        return getParameterValue(kNumOfMachinesOption);
    }

    public static final String kName = "domain machine list"; 
}
