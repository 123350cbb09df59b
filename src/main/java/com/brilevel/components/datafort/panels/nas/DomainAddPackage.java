/*
 * Builds the form that introduces a domain. It collects controller, credential, Kerberos, LDAP,
 * search and WINS settings, the domain's name, and its type and subtype chosen from
 * PackageDomain's button groups. Only the inputs are declared here, in the constructor.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PackageDomain;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class DomainAddPackage extends DefaultFormPackage
{

	/** identifier */
	public static final String[] kIdentifier = new String[]{"domain add", "Add Domain..."};


	/** Constructor */
	public DomainAddPackage()
	{
		super(kIdentifier);
		setInstructions("Introduce a domain to DataFort");

		add(new Input("Domain Controller", new InputTextField(
				"IP or hostname of the domain controller", false), "server"));
		// The shared secret is checked by a password validator created with the bounds 1 and 128.
		add(new Input("Shared Secret", new InputPasswordField(
				"Radius Shared Secret", false, 
				InputValidatorFactory.createPasswordValidator(1, 128)), "secret"));
		add(new Input("Access User", new InputTextField(
				"domain access user or unix domain root username", false), "username"));
		add(new Input("Access Password", new InputPasswordField(
				"domain access user or unix domain root password", false), "password"));
		add(new Input("NETBIOS", new InputTextField(
				"NETBIOS name of domain", false), "netbios"));
		add(new Input("KDC", new InputTextField(
				"comma-delimited Kerberos Key Distribution Center(s)", false), "kdc"));
		add(new Input("Kerberos Realm", new InputTextField(
				"Kerberos Realm", false), "krb-realm"));
		add(new Input("LDAP Schema", new InputTextField(
				"LDAP server schema", false), "ldap-schema"));
		add(new Input("LDAP Bind", new InputTextField(
				"location in LDAP directory of the domain access user", false), "ldap-bind-dn"));
		add(new Input("Search DNs", new InputTextField(
				"custom list of search DNs to use when querying Windows DCs for user and group listings", 
				false), "search-dn-list"));
		add(new Input("Auto Import", new InputTextField(
				"auto import user password hashes", false), "auto-import"));
		add(new Input("WINS Server", new InputTextField(
				"IP or hostname of the WINS server", false), "wins"));
		// Domain, Type and Subtype get no trailing string, unlike every earlier input, and they
		// pass true where the earlier text fields pass false.
		add(new Input("Domain", new InputTextField(
				"name of the domain", true)));
		// The choices for Type and Subtype come from PackageDomain, so the allowed domain types
		// are changed there rather than here.
		add(new Input("Type", new InputButtonGroup(
				PackageDomain.getButtonGroupType(), "type of domain", true)));
		add(new Input("Subtype", new InputButtonGroup(
				PackageDomain.getButtonGroupSubtype(), "type of domain controller", true)));
	}
}
