package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to check that a user can log into a Windows or LDAP domain
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserCifsValidateCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Arguments */
	public static CommandArgument kDomainTypeArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain type", "Domain Type (<windows|ldap>)", "Domain Type");
	public static CommandArgument kUserNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "user name", "User's name", "User Name");
	public static CommandArgument kPasswordArgument = new CommandArgument(ValueValidatorFactory.kPassword, "password", "User's password", "Password");

    /* Options */
	public static CommandOption kServerOption = new CommandOption("server", false, ValueValidatorFactory.kAny, "Authentication server for domain", false, "Server");
	public static CommandOption kDomainNameOption = new CommandOption("domain-name", false, ValueValidatorFactory.kAny, "Name of Windows domain", false, "Domain Name");
	public static CommandOption kKdcOption = new CommandOption("kdc", false, ValueValidatorFactory.kAny, "Kerberos Key Distribution Center (<ldap> domains only)", false, "Kdc");
	public static CommandOption kKrbRealmOption = new CommandOption("krb-realm", false, ValueValidatorFactory.kAny, "Kerberos Realm of user (<ldap> domains only)", false, "Krb Realm");

    /* Command name */
    public static final String kName = "user cifs validate";

    public UserCifsValidateCommand() {
        super(kName, "Check that a user can log into a Windows or LDAP domain",
              createOptions(), createArguments(),
              null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kServerOption);
        options.add(kDomainNameOption);
        options.add(kKdcOption);
        options.add(kKrbRealmOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDomainTypeArgument);
        arguments.add(kUserNameArgument);
        arguments.add(kPasswordArgument);
        return arguments;
    }

    /* Arguments */
    /**
     * Sets the value of the argument 'Domain Type'
     * @param value The value the parameter 'Domain Type'
     */
    public void setDomainTypeArgumentValue(String value) {
        setParameterValue(kDomainTypeArgument, value);
    }

    /**
     * @return The value of the argument 'Domain Type'
     */
    public String getDomainTypeArgumentValue() {
        return (String) getParameterValue(kDomainTypeArgument);
    }

    /**
     * Sets the value of the argument 'User Name'
     * @param value The value the parameter 'User Name'
     */
    public void setUserNameArgumentValue(String value) {
        setParameterValue(kUserNameArgument, value);
    }

    /**
     * @return The value of the argument 'User Name'
     */
    public String getUserNameArgumentValue() {
        return (String) getParameterValue(kUserNameArgument);
    }

    /**
     * Sets the value of the argument 'Password'
     * @param value The value the parameter 'Password'
     */
    public void setPasswordArgumentValue(String value) {
        setParameterValue(kPasswordArgument, value);
    }

    /**
     * @return The value of the argument 'Password'
     */
    public String getPasswordArgumentValue() {
        return (String) getParameterValue(kPasswordArgument);
    }

    /* Options */
    /**
     * Sets the value of the --server option
     * @param value The value the option '--server'
     */
    public void setServerOptionValue(String value) {
        setParameterValue(kServerOption, value);
    }

    /**
     * @return The value of the option '--server'
     */
    public String getServerOptionValue() {
        return (String) getParameterValue(kServerOption);
    }

    /**
     * Sets the value of the --domain-name option
     * @param value The value the option '--domain-name'
     */
    public void setDomainNameOptionValue(String value) {
        setParameterValue(kDomainNameOption, value);
    }

    /**
     * @return The value of the option '--domain-name'
     */
    public String getDomainNameOptionValue() {
        return (String) getParameterValue(kDomainNameOption);
    }

    /**
     * Sets the value of the --kdc option
     * @param value The value the option '--kdc'
     */
    public void setKdcOptionValue(String value) {
        setParameterValue(kKdcOption, value);
    }

    /**
     * @return The value of the option '--kdc'
     */
    public String getKdcOptionValue() {
        return (String) getParameterValue(kKdcOption);
    }

    /**
     * Sets the value of the --krb-realm option
     * @param value The value the option '--krb-realm'
     */
    public void setKrbRealmOptionValue(String value) {
        setParameterValue(kKrbRealmOption, value);
    }

    /**
     * @return The value of the option '--krb-realm'
     */
    public String getKrbRealmOptionValue() {
        return (String) getParameterValue(kKrbRealmOption);
    }
}
