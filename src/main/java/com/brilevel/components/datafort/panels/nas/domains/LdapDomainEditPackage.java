/*
 * Builds the shared edit form for LDAP-backed domains, with the domain type only choosing the
 * instruction text. The domain name is read-only. The password is emptied each time the panel
 * opens. panelCoreActionOnExecutor sends the controller, NETBIOS, credentials and Kerberos/LDAP
 * directory values in one package keyed by the domain-set identifier. Subclasses supply just an
 * identifier and a type string.
 */
package com.brilevel.components.datafort.panels.nas.domains;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainSetPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class LdapDomainEditPackage extends DefaultFormPackage implements PanelOpenHandler
{
    /**
     * Unlike the add form, type is not sent with the request here; it is used only for the
     * instructions below.
     */
    public LdapDomainEditPackage(String[] identifier, final String type)
    {
        super( identifier );

        // Any type other than "cifs" gets the NFS wording, and a null type throws on equals.
        if (type.equals("cifs")) {
            setInstructions("Enter updated CIFS LDAP domain information");
        } else {
            setInstructions("Enter updated NFS LDAP domain information");
        }

        add(new Input("", new InputSpace()));
        InputTextField domainComponent = new InputTextField("name of the domain", true);
        domainComponent.setEditable(false);
        // Read back under "Domain", while the second string matches the add form's long label. The
        // component is read-only.
        add(new Input("Domain", "Domain Name (for Reference Only)", domainComponent)); 
        // Read back under "Domain Controller", while "LDAP Server" is the second string, as in the
        // add form.
        add(new Input("Domain Controller", "LDAP Server", new InputTextField("IP or hostname of the LDAP server", false), "server"));
        add(new Input("NETBIOS", new InputTextField("NETBIOS name of domain", false), "netbios"));

        add(new Input("Access User", new InputTextField("domain access user", false), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", false), "password"));

        add(new Input("KDC", new InputTextField("comma-delimited Kerberos Key Distribution Center(s)", false), "kdc"));
        add(new Input("Kerberos Realm", new InputTextField("Kerberos Realm", false), "krb-realm"));
        add(new Input("LDAP Schema", new InputTextField("LDAP server schema", false), "ldap-schema"));
        add(new Input("LDAP Bind", new InputTextField("location in LDAP directory of the domain access user", false), "ldap-bind-dn"));
    }

    /**
     * Clears the password on each open, so the request carries only a password typed after
     * opening.
     */
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {    
        // Clear out Access Password
        panel.setInputValue("Access Password", "");
    }

    @Override
    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception
    {   
        GenericMethod method = new GenericMethod();

        // Keyed by the domain-set identifier. NETBIOS is sent here, although the LDAP add form has
        // no such input.
        GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainSetPackage.kIdentifier));
        gp.setValue("Domain", panel.getInputValue("Domain"));
        gp.setValue("Domain Controller", panel.getInputValue("Domain Controller"));
        gp.setValue("NETBIOS", panel.getInputValue("NETBIOS"));
        gp.setValue("Access User", panel.getInputValue("Access User"));
        gp.setValue("Access Password", panel.getInputValue("Access Password"));
        gp.setValue("KDC", panel.getInputValue("KDC"));
        gp.setValue("Kerberos Realm", panel.getInputValue("Kerberos Realm"));
        gp.setValue("LDAP Schema", panel.getInputValue("LDAP Schema"));
        gp.setValue("LDAP Bind", panel.getInputValue("LDAP Bind"));

        executor.tryMethod(method);
    }
}
