/*
 * Builds the add form for a userless domain whose type the subclass supplies, and sends the values
 * as a domain-add request. The constructor chooses the instructions and the texts of the user and
 * password fields from the type. Type holds the given string and Subtype holds "userless", both
 * read-only. Both branches name their inputs "Username", "Password" and "Confirm Password", so
 * panelValidate and panelCoreActionOnExecutor read them the same way whatever the type.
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

public class UserlessDomainAddPackage
    extends DefaultFormPackage
{
    /**
     * type must be non-null because equals is called on it. It is also placed verbatim in the Type
     * field, so passing "nfs" sends Type "nfs".
     */
    public UserlessDomainAddPackage (String[] identifier,
                                     String   type)
    {
        super(identifier);

        if ( type.equals("cifs") ) {
            setInstructions("Introduce a CIFS Userless domain to DataFort");
        }
        else {
            setInstructions("Introduce a NFS Userless domain to DataFort");
        }

        //
        //  Serves both CIFS and NFS userless domains; anything other
        //  than "cifs" is treated as NFS.
        //

        add(new Input("", new InputSpace()));

        add(new Input("Domain Name",
                        new InputTextField ("name of the domain", true)));

        InputComponent typeField =
            new InputTextField("type of domain", true);
        typeField.setEditable(false);

        Input typeInput = new Input("Type", typeField);
        typeInput.setComponentFromValue(type);

        add(typeInput);

        InputComponent subtypeField =
            new InputTextField("type of domain controller", true);
        subtypeField.setEditable(false);

        Input subtypeInput = new Input("Subtype", subtypeField);
        // Every domain added through this form carries Subtype "userless", whatever its type.
        subtypeInput.setComponentFromValue("userless");

        add(subtypeInput);

        // Repeats the test used for the instructions: "cifs" gets the access-user texts and
        // anything else gets the unix root texts. Only the second label and field texts differ,
        // and the boolean passed to each field is true here and false in the other branch. The
        // first names stay the same, so the later lookups work for both.
        if (type.equals("cifs")) {
            add(new Input("Username", "Access User",
                            new InputTextField("domain access user", true),
                            "username"));

            add(new Input("Password", "Access Password",
                            new InputPasswordField
                             ("domain access user password", true),
                            "password"));

            add(new Input("Confirm Password",
                            new InputPasswordField("confirm password", true),
                            "password"));
        } else {
            add(new Input("Username", "Root Username",
                            new InputTextField("unix domain root username", false),
                            "username"));
            add(new Input("Password", "Root Password",
                            new InputPasswordField
                             ("unix domain root password", false),
                            "password"));
            add(new Input("Confirm Password",
                            new InputPasswordField("confirm password", false),
                            "password"));
        }
    }


    public void panelValidate (InputPanel panel)
        throws Exception
    {
        super.panelValidate(panel);

        String password =
            panel.getInputValue("Password");
        String confirmPassword = panel.getInputValue("Confirm Password");

        // Throws when a non-null password differs from its confirmation ("abc" against "abd"), or
        // when there is no password but the confirmation is non-empty. Matching values pass.
        if ( (password != null && !password.equals(confirmPassword)) ||
             (password == null && !DString.isEmpty(confirmPassword)) )
        {
            throw new ResponseException("ERROR: Passwords don't match!");
        }
    }

    protected void panelCoreActionOnExecutor (InputPanel       panel,
                                              GenericExecutor  executor)
        throws Exception
    {
        GenericMethod method = new GenericMethod();
        // Keyed by the DomainAddPackage identifier, so the executor receives an add request.
        GenericPackage gp = method.addPackage
            (SimpleAttribute.getKey(DomainAddPackage.kIdentifier));

        gp.setValue("Domain",
                    panel.getInputValue("Domain Name"));
        // Type and Subtype come from the read-only fields, so they carry the values preset in the
        // constructor.
        gp.setValue("Type",
                    panel.getInputValue("Type"));
        gp.setValue("Subtype",
                    panel.getInputValue("Subtype"));
        // The form's "Username" and "Password" become the request's "Access User" and "Access
        // Password"; Confirm Password is not sent.
        gp.setValue("Access User",
                    panel.getInputValue("Username"));
        gp.setValue("Access Password",
                    panel.getInputValue("Password"));

        executor.tryMethod(method);
    }
}
