/*
 * Builds the form that adds an NFS domain served by a NIS server and sends its values as a
 * domain-add request. The constructor fixes Type at "nfs" and Subtype at "nis" in read-only
 * fields, beside editable fields for the server, root user and password. panelValidate checks the
 * password against its confirmation after the base checks. panelCoreActionOnExecutor then maps
 * form names onto request names, so "NIS Server" becomes "Domain Controller" and "Root Username"
 * becomes "Access User".
 */
package com.brilevel.components.datafort.panels.nas.domains;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

public class NfsNisDomainAddPackage
    extends DefaultFormPackage
{
    public static final String[] kIdentifier =
        {"kNfsNisDomainAddPackage", "NIS..."};

    public NfsNisDomainAddPackage ()
    {
        super(kIdentifier);

        setInstructions("Introduce a NFS NIS domain to DataFort");

        add(new Input("", new InputSpace()));

        add(new Input("Domain Name",
                        new InputTextField ("name of the domain", true)));

        InputComponent type =
            new InputTextField("type of domain", true);
        // Not editable and preset below to "nfs", so every domain added through this form goes out
        // with Type "nfs".
        type.setEditable(false);

        Input typeInput = new Input("Type", type);
        typeInput.setComponentFromValue("nfs");

        add(typeInput);

        InputComponent subtype =
            new InputTextField("type of domain controller", true);
        subtype.setEditable(false);

        Input subtypeInput = new Input("Subtype", subtype);
        // Preset to "nis" in a read-only field; together with Type it is copied into the request
        // unchanged.
        subtypeInput.setComponentFromValue("nis");

        add(subtypeInput);

        add(new Input ("NIS Server",
                         new InputTextField ("IP or hostname of the NIS server",
                                              false),
                         "server"));
        add(new Input ("Root Username",
                         new InputTextField("unix domain root username", false),
                         "username"));
        add(new Input ("Root Password",
                         new InputPasswordField
                          ("unix domain root password", false),
                         "password"));
        // Used only for the comparison in panelValidate and never copied into the request.
        add(new Input ("Confirm Password",
                         new InputPasswordField
                          ("unix domain root password", false),
                         "password"));
    }


    public void panelValidate (InputPanel panel)
        throws Exception
    {
        super.panelValidate(panel);

        String password = panel.getInputValue("Root Password");
        String confirmPassword = panel.getInputValue("Confirm Password");

        // Throws when a non-null password differs from the confirmation ("abc" against "abd"), or
        // when the password is null but the confirmation is not empty. Identical strings pass.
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
        // Keyed by the DomainAddPackage identifier, so the executor gets an add request; the edit
        // forms key theirs on DomainSetPackage instead.
        GenericPackage gp = method.addPackage
            (SimpleAttribute.getKey(DomainAddPackage.kIdentifier));

        // Each panel name here must match the first string of an Input added in the constructor,
        // or the lookup names an input that does not exist.
        gp.setValue("Domain", panel.getInputValue("Domain Name"));
        gp.setValue("Domain Controller",
                    panel.getInputValue("NIS Server"));
        gp.setValue("Type", panel.getInputValue("Type"));
        gp.setValue("Subtype", panel.getInputValue("Subtype"));
        gp.setValue("Access User", panel.getInputValue("Root Username"));
        gp.setValue("Access Password", panel.getInputValue("Root Password"));

        executor.tryMethod(method);
    }
}
