/*
 * Defines the "domain list" command, which takes no positional arguments and six optional named
 * options: offset and limit for paging, and name, server, netbios and type for filtering. The
 * option descriptors are static, so every instance shares the same objects. The constructor
 * gathers them into a fresh list and passes it to ApplianceCommand along with the command name, an
 * XML formatter and the "text/xml" content type. Each setter passes its option object and a raw
 * string to the inherited setParameterValue. The matching getter reads the value back through
 * getParameterValue, using the same option object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainListCommand extends ApplianceCommand {
    
    /**
     * Start position for the query. Its description allows a negative value to step backward, and
     * kI32 is the validator attached to the raw string. The field is public and static, so the
     * accessors below and any other caller reach this one descriptor object.
     */
    public static CommandOption kOffsetOption = new CommandOption(
        "offset",                                // long name 
        false,                                   // required
        ValueValidatorFactory.kI32,              // value validator 
        "Query offset: negative=>step backward", // description
        false,                                   // global option
        "Offset"                              // parameterName
    );
    
    /**
     * Page size for the query. Its description says 0 removes the limit and a negative value
     * selects a backward range. Like offset, it is optional and carries the kI32 validator.
     */
    public static CommandOption kLimitOption = new CommandOption(
        "limit",                                                    // long name 
        false,                                                      // required
        ValueValidatorFactory.kI32,                                 // value validator 
        "Query limit: zero=>no limit, negative=>backward range",    // description
        false,                                                      // global option
        "Limit"                                                  // parameterName
    );
    
    public static CommandOption kNameOption = new CommandOption(
        "name",                            // long name 
        false,                               // required
        ValueValidatorFactory.kAny,          // value validator 
        "Domain name",                       // description
        false,                               // global option
        "Name"                            // parameterName
    );
    
    public static CommandOption kServerOption = new CommandOption(
        "server",                            // long name 
        false,                               // required
        ValueValidatorFactory.kAny,          // value validator 
        "Server name",                       // description
        false,                               // global option
        "Server"                          // parameterName
    );
    
    public static CommandOption kNetbiosOption = new CommandOption(
        "netbios",                           // long name 
        false,                               // required
        ValueValidatorFactory.kAny,          // value validator 
        "NetBIOS name of domain",            // description
        false,                               // global option
        "Netbios"                         // parameterName
    );
    
    /**
     * Filters the listing by domain type. The description names cifs, nfs and auth as the accepted
     * words, and kCifsNfsAuth is the validator attached to the option.
     */
    public static CommandOption kTypeOption = new CommandOption(
        "type",                                 // long name 
        false,                                  // required
        ValueValidatorFactory.kCifsNfsAuth,     // value validator 
        "<cifs|nfs|auth>",                      // description
        false,                                  // global option
        "Type"                               // parameterName
    );
    
    /**
     * Class initialization sets the static descriptors before any constructor can call this
     * method, so none of the added entries is null. A new list is built on each call, so each
     * instance owns its list but shares the option objects. The add order is the order
     * ApplianceCommand receives them in.
     */
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNameOption);
        options.add(kServerOption);
        options.add(kNetbiosOption);
        options.add(kTypeOption);
        return options;
    }
    
    /**
     * Returns an empty list, not null, because this command has no positional arguments and
     * everything comes through options.
     */
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * The other domain commands share the GUIResponseFormatter singleton. This one instead builds
     * a new XSDCommandObjectAdapterFormatter for each instance, keyed by kName, and declares
     * "text/xml". It passes null as the note text.
     */
    public DomainListCommand() {
        super(
            kName,
            "List domains",
            createOptions(), 
            createArguments(), 
            (String) null,
            new XSDCommandObjectAdapterFormatter(kName), 
            "text/xml",
            true
        );
    }
    
    /**
     * The value stays a string with no parsing in this class, so a non-numeric offset is not
     * caught here. The only check attached to the option is the kI32 validator.
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }
    
    /**
     * Reads through the same kOffsetOption key that the setter used. Every other setter/getter
     * pair below follows this pattern with its own descriptor.
     */
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }
    
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
    
    public void setNameOptionValue(String value) {
        setParameterValue(kNameOption, value);
    }
    
    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }
    
    public void setServerOptionValue(String value) {
        setParameterValue(kServerOption, value);
    }
    
    public String getServerOptionValue() {
        return getParameterValue(kServerOption);
    }
    
    public void setNetbiosOptionValue(String value) {
        setParameterValue(kNetbiosOption, value);
    }
    
    public String getNetbiosOptionValue() {
        return getParameterValue(kNetbiosOption);
    }
    
    public void setTypeOptionValue(String value) {
        setParameterValue(kTypeOption, value);
    }
    
    public String getTypeOptionValue() {
        return getParameterValue(kTypeOption);
    }

    /**
     * Command name passed to the base class and to the formatter. Because it is a compile-time
     * constant, the constructor can use it even though it is declared last in the class.
     */
    public static final String kName = "domain list"; 
}
