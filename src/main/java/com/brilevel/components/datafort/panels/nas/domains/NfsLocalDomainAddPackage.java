/*
 * Builds a form for adding a local NFS domain and sends it as one domain-add request. Type and
 * Subtype are preset to "nfs" and "local" with editing turned off. A root username, password and
 * confirmation are also collected. panelValidate runs the base checks and then compares the two
 * password fields, throwing a ResponseException on mismatch. panelCoreActionOnExecutor maps the
 * root credentials onto the request's access fields and calls the executor.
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

public class NfsLocalDomainAddPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = { "kNfsLocalDomainAddPackage", "Local..." };
    
	public NfsLocalDomainAddPackage()
	{
		super( kIdentifier );
		
		setInstructions("Introduce a NFS Local domain to DataFort");
		
		add(new Input("", new InputSpace()));
		add(new Input("Domain Name (for Reference Only)", new InputTextField("name of the domain", true))); 
		
		InputComponent typeComponent = new InputTextField("type of domain", true);
		typeComponent.setEditable(false);
		Input typeInput = new Input("Type", typeComponent);
		typeInput.setComponentFromValue("nfs");
		add(typeInput);
		
		InputComponent subtypeComponent = new InputTextField("type of domain controller", true);
		subtypeComponent.setEditable(false);
		Input subtypeInput = new Input("Subtype", subtypeComponent);
		// Subtype "local" separates this request from the LDAP add, which can also carry Type
		// "nfs".
		subtypeInput.setComponentFromValue("local");
		add(subtypeInput);
		
        add(new Input("Root Username", new InputTextField("unix domain root username", false), "username"));
        add(new Input("Root Password", new InputPasswordField("unix domain root password", false), "password"));
        // The confirmation exists only to be compared in panelValidate. It is not copied into the
        // request.
        add(new Input("Confirm Password", new InputPasswordField("unix domain root password", false), "password"));
	}

    @Override
    public void panelValidate(InputPanel panel) throws Exception
    {
        // The base validation runs first, so its errors are raised before the password comparison
        // is reached.
        super.panelValidate(panel);
        
        String pass1 = panel.getInputValue("Root Password");
        String pass2 = panel.getInputValue("Confirm Password");
        
        // Precedence groups this as (pass1 set and not equal to pass2) or (pass1 null and
        // DString.isEmpty(pass2)). For example, "abc" against "abd" throws, and "abc" against
        // "abc" passes.
        if( (pass1 != null && !pass1.equals(pass2)) || pass1 == null && DString.isEmpty(pass2) )
            throw new ResponseException("ERROR: Passwords don't match!");
    }
    
	@Override
	protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception
	{
		GenericMethod method = new GenericMethod();
		
		// No Domain Controller is set, unlike the other add forms, because this form has no server
		// input.
		GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainAddPackage.kIdentifier));
		gp.setValue("Domain", panel.getInputValue("Domain Name (for Reference Only)"));
		gp.setValue("Type", panel.getInputValue("Type"));
		gp.setValue("Subtype", panel.getInputValue("Subtype"));
		// The root credentials go into the same Access User and Access Password fields that the
		// other add forms use for their access account.
		gp.setValue("Access User", panel.getInputValue("Root Username"));
		gp.setValue("Access Password", panel.getInputValue("Root Password"));
	
		executor.tryMethod(method);
	}
}
