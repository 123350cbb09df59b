/*
 * Builds the form for editing an NFS domain served by a NIS server and sends the changes as a
 * domain-set request. Its inputs are already named after the request fields ("Domain", "Domain
 * Controller", "Access User", "Access Password"), so panelCoreActionOnExecutor copies each one
 * under the same name. panelOpen blanks the password, and panelValidate compares it with its
 * confirmation after the base checks. Type and Subtype are neither shown nor sent.
 */
package com.brilevel.components.datafort.panels.nas.domains;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainSetPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class NfsNisDomainEditPackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier =
        {"kNfsNisDomainEditPackage", "Edit..."};

    public NfsNisDomainEditPackage ()
    {
        super(kIdentifier);
        setInstructions("Enter updated NFS NIS domain information");

        add(new Input("", new InputSpace()));

        InputTextField domainName =
            new InputTextField ("name of the domain", true);
        // Read-only, because the domain name identifies the record; its value is still sent as
        // "Domain".
        domainName.setEditable(false);
        add(new Input("Domain", "Domain Name", domainName));
        // Editable, unlike the domain name, so the NIS server can be changed; its value goes out
        // as "Domain Controller".
        add(new Input ("Domain Controller", "NIS Server",
                         new InputTextField ("IP or hostname of the NIS server",
                                              false),
                         "server"));
        add(new Input ("Access User", "Root Username",
                         new InputTextField("unix domain root username", false),
                         "username"));
        add(new Input ("Access Password", "Root Password",
                         new InputPasswordField
                          ("unix domain root password", false),
                         "password"));
        // Confirm Password is used only by panelValidate and is never sent.
        add(new Input ("Confirm Password",
                         new InputPasswordField
                          ("unix domain root password", false),
                         "password"));
    }


    public void panelOpen (InputPanel panel, ActionListener listener)
        throws Exception
    {
        // Runs each time the panel opens, so a password typed on an earlier opening is replaced by
        // the empty string.
        panel.setInputValue("Access Password", "");
    }

    public void panelValidate (InputPanel panel)
        throws Exception
    {
        super.panelValidate(panel);

        String password = panel.getInputValue("Access Password");
        String confirmPassword = panel.getInputValue("Confirm Password");

        // Identical strings pass. "" against "x" throws, and so does a null password against a
        // non-empty confirmation.
        if ((password != null && !password.equals(confirmPassword)) ||
            (password == null && !DString.isEmpty(confirmPassword)))
        {
            throw new ResponseException("ERROR: Passwords don't match!");
        }
    }

    protected void panelCoreActionOnExecutor (InputPanel panel,
                                              GenericExecutor executor)
        throws Exception
    {
        GenericMethod method = new GenericMethod();
        // The package is keyed by the DomainSetPackage identifier, so this request updates an
        // existing domain instead of adding one.
        GenericPackage gp = method.addPackage
            (SimpleAttribute.getKey(DomainSetPackage.kIdentifier));

        gp.setValue("Domain",
                    panel.getInputValue("Domain"));

        gp.setValue("Domain Controller",
                    panel.getInputValue("Domain Controller"));

        gp.setValue("Access User",
                    panel.getInputValue("Access User"));

        gp.setValue("Access Password",
                    panel.getInputValue("Access Password"));

        executor.tryMethod(method);
    }
}
