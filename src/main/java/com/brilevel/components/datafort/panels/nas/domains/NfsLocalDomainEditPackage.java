/*
 * Builds the form for editing an NFS local domain and turns its values into a domain-set request.
 * The constructor lays out the fields, and panelOpen blanks the password whenever the panel opens.
 * panelValidate rejects a password that differs from its confirmation. panelCoreActionOnExecutor
 * copies the domain, user and password into one package keyed by DomainSetPackage's identifier and
 * hands it to the executor. Each value is read back from the panel by the first string given to
 * its Input.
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

public class NfsLocalDomainEditPackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier =
        {"kNfsLocalDomainEditPackage", "Edit..."};

    public NfsLocalDomainEditPackage ()
    {
        super(kIdentifier);
        setInstructions("Enter updated NFS Local domain information");

        add(new Input("", new InputSpace()));

        InputTextField domainName =
            new InputTextField ("name of the domain", true);
        // Read-only: the domain name picks the record being changed, and whatever this field holds
        // is sent back under "Domain".
        domainName.setEditable(false);
        add(new Input("Domain", "Domain Name (for Reference Only)", domainName));

        add(new Input("Access User", "Root Username",
                      new InputTextField("unix domain root username", false),
                      "username"));

        add(new Input("Access Password", "Root Password",
                      new InputPasswordField
                       ("unix domain root password", false),
                      "password"));

        // Confirm Password feeds only the check in panelValidate; panelCoreActionOnExecutor never
        // sends it.
        add(new Input("Confirm Password",
                      new InputPasswordField
                       ("unix domain root password", false),
                      "password"));
    }

    public void panelValidate (InputPanel panel)
        throws Exception
    {
        super.panelValidate(panel);

        String password = panel.getInputValue("Access Password");
        String confirmPassword = panel.getInputValue("Confirm Password");

        // A mismatch is a non-null password that differs from the confirmation, or no password
        // with a non-empty confirmation. For example, "abc" against "abd" throws, and "" against a
        // null confirmation also throws because "".equals(null) is false.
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
        // A fresh method with a single package keyed by the DomainSetPackage identifier, so the
        // executor receives a domain-set request rather than a domain-add.
        GenericMethod method = new GenericMethod();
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

    public void panelOpen (InputPanel panel, ActionListener listener)
        throws Exception
    {
        // Runs each time the panel opens, so a password typed on an earlier opening is replaced by
        // the empty string.
        panel.setInputValue("Access Password", "");
    }
}
