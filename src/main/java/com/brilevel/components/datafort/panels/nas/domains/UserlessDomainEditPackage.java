/*
 * Builds the edit form for a userless domain and sends the changed credentials as a domain-set
 * request. The constructor makes the domain name read-only and, depending on type, shows CIFS
 * access-user or NFS root-user labels for the same "Access User" and "Access Password" inputs.
 * panelOpen blanks the password, and panelValidate compares it with "Confirm Password" after the
 * base checks. panelCoreActionOnExecutor sends only domain, user and password, with no Type or
 * Subtype.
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

public class UserlessDomainEditPackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    /**
     * type must be non-null since equals is called on it. It changes only the instructions and the
     * labels shown, not the names that values are read by.
     */
    public UserlessDomainEditPackage (String[] identifier,
                                      String   type)
    {
        super(identifier);

        if ( type.equals("cifs") ) {
            setInstructions("Enter CIFS Userless domain updated information");
        }
        else {
            setInstructions("Enter NFS Userless domain updated information");
        }

        //
        //  Serves both CIFS and NFS userless domains; anything other
        //  than "cifs" is treated as NFS.
        //

        add(new Input("", new InputSpace()));

        InputTextField domainName =
            new InputTextField ("name of the domain", true);
        // Read-only because the domain name selects which record is updated.
        domainName.setEditable(false);
        add(new Input("Domain", "Domain Name", domainName));

        // Both branches add inputs named "Access User" and "Access Password"; only the second
        // label and the field texts differ between CIFS and the unix root user.
        if (type.equals("cifs")) {
            add(new Input("Access User", "Access User",
                            new InputTextField("domain access user", false),
                            "username"));

            add(new Input("Access Password", "Access Password",
                            new InputPasswordField
                             ("domain access user password", false),
                            "password"));
        } else {
            add(new Input("Access User", "Root Username",
                            new InputTextField("unix domain root username", false),
                            "username"));
            add(new Input("Access Password", "Root Password",
                            new InputPasswordField
                             ("unix domain root password", false),
                            "password"));
        }

        // Added after the branch, so both types get it; it is read only by panelValidate.
        add(new Input("Confirm Password",
                        new InputPasswordField("confirm password", false),
                        "password"));
    }


    public void panelOpen (InputPanel panel, ActionListener listener)
        throws Exception
    {
        // Runs each time the panel opens, so a password typed on an earlier opening is replaced by
        // the empty string.
        panel.setInputValue("Access Password", "");
    }

    protected void panelCoreActionOnExecutor (InputPanel      panel,
                                              GenericExecutor executor)
        throws Exception
    {
        GenericMethod method = new GenericMethod();
        // Keyed by the DomainSetPackage identifier, so the executor updates the existing domain.
        GenericPackage gp = method.addPackage
            (SimpleAttribute.getKey(DomainSetPackage.kIdentifier));

        gp.setValue("Domain",
                    panel.getInputValue("Domain"));

        gp.setValue("Access User",
                    panel.getInputValue("Access User"));

        gp.setValue("Access Password",
                    panel.getInputValue("Access Password"));

        executor.tryMethod(method);
    }


    public void panelValidate (InputPanel panel)
        throws Exception
    {
        super.panelValidate(panel);

        String password =
            panel.getInputValue("Access Password");
        String confirmPassword = panel.getInputValue("Confirm Password");

        // Throws for "abc" against "abd", and for a null password against a non-empty
        // confirmation; equal strings pass.
        if ( (password != null && !password.equals(confirmPassword)) ||
             (password == null && !DString.isEmpty(confirmPassword)) )
        {
            throw new ResponseException("ERROR: Passwords don't match!");
        }
    }

}
