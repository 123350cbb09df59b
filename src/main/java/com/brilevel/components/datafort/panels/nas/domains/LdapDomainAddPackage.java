/*
 * Builds the shared add form for LDAP-backed domains, parameterised by the domain type that a
 * subclass passes in. The constructor picks the instruction text from that type. It presets Type
 * to the given value and Subtype to "ldap", both with editing turned off. It then adds server,
 * credential and Kerberos/LDAP directory inputs. panelCoreActionOnExecutor copies every input into
 * one package keyed by the domain-add identifier and hands it to the executor. Subclasses only
 * supply an identifier and a type string.
 */
package com.brilevel.components.datafort.panels.nas.domains;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

public class LdapDomainAddPackage extends DefaultFormPackage
{
    /**
     * The type argument becomes the Type value sent with the request.
     */
    public LdapDomainAddPackage(String[] identifier, final String type)
    {
        super( identifier );

        // Any type other than "cifs", not only "nfs", gets the NFS wording. A null type throws
        // here, because equals is called on it.
        if (type.equals("cifs")) {
            setInstructions("Introduce a CIFS LDAP domain to DataFort");
        } else {
            setInstructions("Introduce a NFS LDAP domain to DataFort");
        }

        add(new Input("", new InputSpace()));
        // The text "Domain Name (for Reference Only)" is also the key that
        // panelCoreActionOnExecutor reads, so the two must change together.
        add(new Input("Domain Name (for Reference Only)", new InputTextField("name of the domain", true))); 

        InputComponent typeComponent = new InputTextField("type of domain", true);
        typeComponent.setEditable(false);
        Input typeInput = new Input("Type", typeComponent);
        // The Type shown and sent is whatever the subclass passed, for example "cifs" from the
        // CIFS LDAP add form.
        typeInput.setComponentFromValue(type);
        add(typeInput);

        InputComponent subtypeComponent = new InputTextField("type of domain controller", true);
        subtypeComponent.setEditable(false);
        Input subtypeInput = new Input("Subtype", subtypeComponent);
        subtypeInput.setComponentFromValue("ldap");
        add(subtypeInput);

        add(new Input("LDAP Server", new InputTextField("IP or hostname of the LDAP server", true), "server"));

        add(new Input("Access User", new InputTextField("domain access user", true), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", true), "password"));

        // These four Kerberos and directory inputs come after the credentials in the form.
        add(new Input("KDC", new InputTextField("comma-delimited Kerberos Key Distribution Center(s)", false), "kdc"));
        add(new Input("Kerberos Realm", new InputTextField("Kerberos Realm", false), "krb-realm"));
        add(new Input("LDAP Schema", new InputTextField("LDAP server schema", false), "ldap-schema"));
        add(new Input("LDAP Bind", new InputTextField("location in LDAP directory of the domain access user", false), "ldap-bind-dn"));
    }

    @Override
    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception
    {
        GenericMethod method = new GenericMethod();

        GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainAddPackage.kIdentifier));
        // The request field names differ from several form labels. "Domain" comes from the long
        // reference label, and "Domain Controller" from "LDAP Server".
        gp.setValue("Domain", panel.getInputValue("Domain Name (for Reference Only)"));
        gp.setValue("Type", panel.getInputValue("Type"));
        gp.setValue("Subtype", panel.getInputValue("Subtype"));
        // "LDAP Server" is sent as "Domain Controller", the same request field the NIS and Windows
        // add forms use for their server.
        gp.setValue("Domain Controller", panel.getInputValue("LDAP Server"));
        gp.setValue("Access User", panel.getInputValue("Access User"));
        gp.setValue("Access Password", panel.getInputValue("Access Password"));
        gp.setValue("KDC", panel.getInputValue("KDC"));
        gp.setValue("Kerberos Realm", panel.getInputValue("Kerberos Realm"));
        gp.setValue("LDAP Schema", panel.getInputValue("LDAP Schema"));
        gp.setValue("LDAP Bind", panel.getInputValue("LDAP Bind"));

        executor.tryMethod(method);
    }
}
