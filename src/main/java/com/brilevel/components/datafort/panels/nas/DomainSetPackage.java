/*
 * Builds the form that edits an existing domain. It has the same controller, credential, Kerberos,
 * LDAP, search and auto-import inputs as the add form, but no shared secret, type or subtype. The
 * domain name is shown read-only, so the edit stays tied to the named domain. panelOpen clears the
 * access password each time the panel opens, so the form never starts with a password filled in.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class DomainSetPackage extends DefaultFormPackage
	implements PanelOpenHandler
{
	/** identifier */
	public static final String[] kIdentifier = new String[]{"domain set", "Edit..."};


	/** Constructor */
	public DomainSetPackage()
	{
		super(kIdentifier);
		setInstructions("Enter updated domain information");
		
		add(new Input("Domain Controller", new InputTextField(
				"IP or hostname of the domain controller", false), "server"));
		add(new Input("Access User", new InputTextField(
				"domain access user or unix domain root username", false), "username"));
		add(new Input("Access Password", new InputPasswordField(
				"domain access user or unix domain root password", false), "password"));
		add(new Input("NETBIOS", new InputTextField(
				"NETBIOS name of domain", false), "netbios"));
		add(new Input("KDC", new InputTextField(
				"comma-delimited Kerberos Key Distribution Center(s)", false), "kdc"));
		{
			// WINS Server can be reset to empty so it is a special case in this panel
			Input input = new Input("WINS Server", new InputTextField(
					"IP or hostname of the WINS server", false), "wins");
			// Sending the empty value lets a cleared field reset the WINS server; no other input
			// here carries this flag, so blanking them sends nothing for them.
			input.setEmptyValueSent(true);
			add(input);
		}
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
		{
			// The domain name is not editable
			InputTextField component = new InputTextField(
					"name of the domain", true);
			// Locking the field keeps the name visible as the key of the domain being edited while
			// preventing it from being changed in this form.
			component.setEditable(false);
			add(new Input("Domain", component));
		}
	}

	
	/** Called immediately before the panel is opened. */
	public void panelOpen(InputPanel panel, ActionListener listener)
		throws Exception
	{
		// Blank the password field when the panel opens.
		panel.setInputValue("Access Password", "");
	}
}
