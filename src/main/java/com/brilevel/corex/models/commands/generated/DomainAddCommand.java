/*
 * Describes the "domain add" command. It takes three positional arguments (domain name, type,
 * subtype) and ten optional settings covering credentials, server and NetBIOS names, LDAP schema
 * and bind DN, Kerberos KDC and realm, hash auto-import and search DNs. The descriptors are static
 * fields collected into lists for the ApplianceCommand constructor, together with a long notes
 * block of usage rules and examples. Every accessor pair stores or reads a string value in the
 * inherited parameter store keyed by one descriptor, so a caller sets only the options it needs
 * and leaves the rest unset.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainAddCommand extends ApplianceCommand {
	

	/**
	 * The domain name is accepted with kAny. Per the notes, for a machine outside any domain it is
	 * the host name, with its DNS name supplied through the server option.
	 */
	public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Domain name", "Name");
	/**
	 * Type and subtype each carry their own validator, and nothing in this class checks the pair
	 * together. The allowed combinations exist only in the notes text; for example, cifs with
	 * windows is listed there while cifs with local is not.
	 */
	public static CommandArgument kTypeArgument = new CommandArgument(ValueValidatorFactory.kCifsNfs, "type", "<cifs|nfs>", "Type");
	public static CommandArgument kSubtypeArgument = new CommandArgument(ValueValidatorFactory.kDomainDcTypes, "subtype", "<local|windows|nis|ldap|userless>", "Subtype");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kNameArgument);
		arguments.add(kTypeArgument);
		arguments.add(kSubtypeArgument);
 		return arguments;
	}

	/**
	 * Every option in this command except password and auto-import is validated with kAny;
	 * password alone uses kPassword.
	 */
	public static CommandOption kUsernameOption = new CommandOption("username", false, ValueValidatorFactory.kAny, "domain access user or Unix domain root user name", false, "Username");
	public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "domain access user or Unix domain root user password", false, "Password");
	public static CommandOption kServerOption = new CommandOption("server", false, ValueValidatorFactory.kAny, "Server name", false, "Server");
	public static CommandOption kNetbiosOption = new CommandOption("netbios", false, ValueValidatorFactory.kAny, "NetBIOS name of domain", false, "Netbios");
	public static CommandOption kLdapSchemaOption = new CommandOption("ldap-schema", false, ValueValidatorFactory.kAny, "LDAP server schema", false, "Ldap Schema");
	/**
	 * Several KDCs go into one comma-separated string, such as "kdc1,kdc2"; this class does not
	 * split the value.
	 */
	public static CommandOption kKdcOption = new CommandOption("kdc", false, ValueValidatorFactory.kAny, "Kerberos Key Distribution Center (multiple comma-delimited KDC's can be specified)", false, "Kdc");
	public static CommandOption kKrbRealmOption = new CommandOption("krb-realm", false, ValueValidatorFactory.kAny, "Kerberos Realm", false, "Krb Realm");
	public static CommandOption kLdapBindDnOption = new CommandOption("ldap-bind-dn", false, ValueValidatorFactory.kAny, "Location in LDAP directory of the domain access user", false, "Ldap Bind Dn");
	/**
	 * This is the only option here with the kBoolOnOff validator, yet it is still set and read as
	 * a String rather than through setOptionEnabled.
	 */
	public static CommandOption kAutoImportOption = new CommandOption("auto-import", false, ValueValidatorFactory.kBoolOnOff, "Auto import user password hashes", false, "Auto Import");
	/**
	 * Several search DNs are joined with '&' inside one value, as in OU=dept1&OU=dept2.
	 */
	public static CommandOption kSearchDnListOption = new CommandOption("search-dn-list", false, ValueValidatorFactory.kAny, "Custom list of search DNs to use when querying Windows DCs for user and group listings (e.g. OU=dept1&OU=dept2)", false, "Search Dn List");
	/**
	 * Lists all ten options in the order shown. Adding an option takes three steps: a static
	 * field, an entry in this list, and its own accessor pair.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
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

	
	public static final String kName = "domain add";
	
	public DomainAddCommand() {
		// The third constructor argument is the notes text. It lists the LDAP schema values
		// (inetOrgPerson, nis, and account as the default) only as prose; the ldap-schema option
		// itself is validated with kAny.
		super(kName, "Add a domain", createOptions(), createArguments(), "\n" +
                "Notes:\n" +
                "       For 'windows' domains containing any Active Directory\n" + 
                "       domain controllers, you must enter its fully\n" + 
                "       qualified domain name.\n\n" +
                "       To add a machine which is not in a domain, but has\n" +
                "       local accounts you wish to use, provide\n" +
                "       the machine's host name as the domain name, and supply\n" +
                "       the machine's DNS name using the --server option.\n\n" +
                "       If you provide a domain access user name and don't \n" +
                "       give a password, you will be prompted to enter the password \n" +
                "       using a standard password prompt.\n\n" +
                "       Valid domain type subtype combinations are:\n\n" +
                "       * cifs windows/nis/ldap/userless\n" +
                "       * nfs  nis/ldap/local/userless\n\n" +
                "       Valid LDAP schema types are:\n\n" +
                "       * inetOrgPerson\n" +
                "       * nis\n" +
                "       * account (This is the default. Queries both inetOrgPerson and nis schemas)\n" +
                "\n" +
                "Examples:\n" +
                "       domain add mynis nfs nis\n" +
                "       domain add -u myuser -p userpass domain.company.com cifs windows\n" +
                "       domain add -u myuser -p userpass --server ldapserver.company.com --ldap_bind_dn ou=Accounts,dc=company,dc=com myldap cifs ldap\n" +
                "       domain add -u myuser -p userpass --server ldapserver.company.com --kdc kserver --krb_realm krealm.company.com myldap cifs ldap", GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt name

	public void setNameArgumentValue(String argValue) {
		// Like every setter in this class, this hands the raw string and the shared descriptor to
		// the inherited setParameterValue; no check happens in this class.
		setParameterValue(kNameArgument, argValue);
	}
	
	public String getNameArgumentValue() {
		return getParameterValue(kNameArgument);
	}

	// Methods for arguemnt type

	public void setTypeArgumentValue(String argValue) {
		setParameterValue(kTypeArgument, argValue);
	}
	
	public String getTypeArgumentValue() {
		return getParameterValue(kTypeArgument);
	}

	// Methods for arguemnt subtype

	public void setSubtypeArgumentValue(String argValue) {
		setParameterValue(kSubtypeArgument, argValue);
	}
	
	public String getSubtypeArgumentValue() {
		return getParameterValue(kSubtypeArgument);
	}

	// Methods for option username
	
	public void setUsernameOptionValue(String value) {
		setParameterValue(kUsernameOption, value);
	}
	
	public String getUsernameOptionValue() {
		return getParameterValue(kUsernameOption);
	}

	// Methods for option password
	
	public void setPasswordOptionValue(String value) {
		setParameterValue(kPasswordOption, value);
	}
	
	public String getPasswordOptionValue() {
		return getParameterValue(kPasswordOption);
	}

	// Methods for option server
	
	public void setServerOptionValue(String value) {
		setParameterValue(kServerOption, value);
	}
	
	public String getServerOptionValue() {
		return getParameterValue(kServerOption);
	}

	// Methods for option netbios
	
	public void setNetbiosOptionValue(String value) {
		setParameterValue(kNetbiosOption, value);
	}
	
	public String getNetbiosOptionValue() {
		return getParameterValue(kNetbiosOption);
	}

	// Methods for option ldap-schema
	
	public void setLdapSchemaOptionValue(String value) {
		setParameterValue(kLdapSchemaOption, value);
	}
	
	public String getLdapSchemaOptionValue() {
		return getParameterValue(kLdapSchemaOption);
	}

	// Methods for option kdc
	
	public void setKdcOptionValue(String value) {
		setParameterValue(kKdcOption, value);
	}
	
	public String getKdcOptionValue() {
		return getParameterValue(kKdcOption);
	}

	// Methods for option krb-realm
	
	public void setKrbRealmOptionValue(String value) {
		setParameterValue(kKrbRealmOption, value);
	}
	
	public String getKrbRealmOptionValue() {
		return getParameterValue(kKrbRealmOption);
	}

	// Methods for option ldap-bind-dn
	
	public void setLdapBindDnOptionValue(String value) {
		setParameterValue(kLdapBindDnOption, value);
	}
	
	public String getLdapBindDnOptionValue() {
		return getParameterValue(kLdapBindDnOption);
	}

	// Methods for option auto-import
	
	public void setAutoImportOptionValue(String value) {
		setParameterValue(kAutoImportOption, value);
	}
	
	public String getAutoImportOptionValue() {
		return getParameterValue(kAutoImportOption);
	}

	// Methods for option search-dn-list
	
	public void setSearchDnListOptionValue(String value) {
		// The whole &-joined list is one value and is passed through unchanged.
		setParameterValue(kSearchDnListOption, value);
	}
	
	public String getSearchDnListOptionValue() {
		return getParameterValue(kSearchDnListOption);
	}

}
