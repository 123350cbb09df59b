/*
 * Defines the "domain set" command: one positional domain name plus ten optional settings. These
 * cover access credentials, server and NetBIOS names, LDAP and Kerberos details, password-hash
 * auto-import and custom search DNs. All descriptors are static and shared. The constructor lists
 * them and passes them to ApplianceCommand with a note about password prompting,
 * GUIResponseFormatter and "text/gui". Every setter stores a string through setParameterValue
 * under its descriptor, and the paired getter reads it back, including the password and the on/off
 * flag.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainSetCommand extends ApplianceCommand {
    
    /**
     * Sole positional argument, named "domain name" with a space. It takes any value through kAny.
     */
    public static CommandArgument kDomainNameArgument = new CommandArgument(
        ValueValidatorFactory.kAny,    // value validator
        "domain name",                // name
        "Name of domain",        // description
        "Domain Name"                  // parameterName
    );
    
    /**
     * Account used to reach the domain. Its description also covers the root user of a Unix
     * domain.
     */
    public static CommandOption kUsernameOption = new CommandOption(
        "username",                            // long name 
        false,                                  // required
        ValueValidatorFactory.kAny,   // value validator 
        "domain access user or Unix domain root user name",  // description
        false,                                 // global option
        "Username"                           // parameterName
    );
    
    /**
     * The only option here with the kPassword validator. The text is still stored and returned as
     * a plain string by the accessors below.
     */
    public static CommandOption kPasswordOption = new CommandOption(
        "password",                            // long name 
        false,                                  // required
        ValueValidatorFactory.kPassword,   // value validator 
        "domain access user or Unix domain root user password",  // description
        false,                                 // global option
        "Password"                           // parameterName
    );
    
    /**
     * Same long name, validator and parameter name as the server option in the list command, but
     * declared as a separate descriptor object.
     */
    public static CommandOption kServerOption = new CommandOption(
        "server",                            // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "Server name",                           // description
        false,                                   // global option
        "Server"                              // parameterName
    );
    
    public static CommandOption kNetbiosOption = new CommandOption(
        "netbios",                               // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "NetBIOS name of domain",                // description
        false,                                   // global option
        "Netbios"                             // parameterName
    );
    
    /**
     * Free-form schema name accepted by kAny. This class does not restrict it to a fixed set.
     */
    public static CommandOption kLdapSchemaOption = new CommandOption(
        "ldap-schema",                           // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "LDAP server schema",                    // description
        false,                                   // global option
        "Ldap Schema"                         // parameterName
    );
    
    /**
     * The Kerberos settings, kdc and krb-realm, are independent options, so either may be set
     * without the other.
     */
    public static CommandOption kKdcOption = new CommandOption(
        "kdc",                           // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "Kerberos Key Distribution Center",                    // description
        false,                                   // global option
        "Kdc"                         // parameterName
    );
    
    public static CommandOption kKrbRealmOption = new CommandOption(
        "krb-realm",                             // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "Kerberos Realm",                        // description
        false,                                   // global option
        "Krb Realm"                           // parameterName
    );
    
    /**
     * Per its description, the directory location of the domain access user. Like the other LDAP
     * options, it is validated only by kAny.
     */
    public static CommandOption kLdapBindDnOption = new CommandOption(
        "ldap-bind-dn",                          // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "Location in LDAP directory of the domain access user", // description
        false,                                   // global option
        "Ldap Bind Dn"                        // parameterName
    );
    
    /**
     * Uses kBoolOnOff, unlike the other options. Its accessors still exchange a string, not a
     * boolean.
     */
    public static CommandOption kAutoImportOption = new CommandOption(
        "auto-import",                     // long name 
        false,                                   // required
        ValueValidatorFactory.kBoolOnOff,        // value validator 
        "Auto import user password hashes",        // description
        false,                                   // global option
        "Auto Import"                         // parameterName
    );
    
    /**
     * A single string holding the whole custom list. This class does not split it into separate
     * DNs.
     */
    public static CommandOption kSearchDnListOption = new CommandOption(
        "search-dn-list",                        // long name 
        false,                                   // required
        ValueValidatorFactory.kAny,              // value validator 
        "Custom list of search DNs to use when querying Windows DCs for user and group listings",   // description
        false,                                   // global option
        "Search Dn List"                      // parameterName
    );
    
    /**
     * Adds all ten options, starting with the credential pair and ending with search-dn-list. The
     * add order is the order ApplianceCommand receives them in.
     */
    private static List<CommandOption> createOptions() {
        ArrayList<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kUsernameOption);
        options.add(kPasswordOption);
        options.add(kServerOption);
        options.add(kNetbiosOption);
        options.add(kLdapSchemaOption);
        options.add(kKdcOption);
        options.add(kKrbRealmOption);
        options.add(kLdapBindDnOption);
        options.add(kAutoImportOption);
        options.add(kSearchDnListOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        ArrayList<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainNameArgument);
        return arguments;
    }

    /**
     * The note passed as the fifth argument says a missing password is prompted for when a
     * username is given. This class itself contains no prompting.
     */
    public DomainSetCommand() {
        super(
            kName,
            "Set domain settings",
            createOptions(), 
            createArguments(), 
            "\nNote:\n       If you provide a domain access user name and don't give a password,you will\n       be prompted to enter the password using a standard password prompt.",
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
 
    public void setUsernameOptionValue(String value) {
        setParameterValue(kUsernameOption, value);
    }
    
    public String getUsernameOptionValue() {
        return getParameterValue(kUsernameOption);
    }
    
    /**
     * Holds the password as an ordinary string value, the same way as every other option.
     */
    public void setPasswordOptionValue(String value) {
        setParameterValue(kPasswordOption, value);
    }
    
    public String getPasswordOptionValue() {
        return getParameterValue(kPasswordOption);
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
    
    public void setLdapSchemaOptionValue(String value) {
        setParameterValue(kLdapSchemaOption, value);
    }
    
    public String getLdapSchemaOptionValue() {
        return getParameterValue(kLdapSchemaOption);
    }
    
    public void setKdcOptionValue(String value) {
        setParameterValue(kKdcOption, value);
    }
    
    public String getKdcOptionValue() {
        return getParameterValue(kKdcOption);
    }
    
    public void setKrbRealmOptionValue(String value) {
        setParameterValue(kKrbRealmOption, value);
    }
    
    public String getKrbRealmOptionValue() {
        return getParameterValue(kKrbRealmOption);
    }
    
    public void setLdapBindDnOptionValue(String value) {
        setParameterValue(kLdapBindDnOption, value);
    }
    
    public String getLdapBindDnOptionValue() {
        return getParameterValue(kLdapBindDnOption);
    }
    
    /**
     * Expects the on/off text that kBoolOnOff is attached to check, not a Java boolean.
     */
    public void setAutoImportOptionValue(String value) {
        setParameterValue(kAutoImportOption, value);
    }
    
    public String getAutoImportOptionValue() {
        return getParameterValue(kAutoImportOption);
    }
    
    public void setSearchDnListOptionValue(String value) {
        setParameterValue(kSearchDnListOption, value);
    }
    
    public String getSearchDnListOptionValue() {
        return getParameterValue(kSearchDnListOption);
    }

    /**
     * Command name passed to ApplianceCommand. Because it is a compile-time constant, the
     * constructor can use it even though it is declared at the end.
     */
    public static final String kName = "domain set"; 
}
