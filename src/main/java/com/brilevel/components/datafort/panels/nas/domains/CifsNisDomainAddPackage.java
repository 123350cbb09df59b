/*
 * Builds a form for adding a CIFS domain served by NIS, then packs the entered values into one
 * domain-add request. The constructor lays out the inputs in display order, with Type and Subtype
 * preset to "cifs" and "nis" in fields whose editing is turned off. When the panel's core action
 * runs, panelCoreActionOnExecutor reads each value back by the same label it was added under and
 * copies it into the request. The request is then handed to the executor.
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

public class CifsNisDomainAddPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = { "kCifsNisDomainAddPackage", "NIS..." };
    
	public CifsNisDomainAddPackage()
	{
		super( kIdentifier );
		
		setInstructions("Introduce a CIFS NIS domain to DataFort");
		
		add(new Input("", new InputSpace()));
		add(new Input("Domain Name", new InputTextField("name of the domain", true))); 
		
		InputComponent typeComponent = new InputTextField("type of domain", true);
		typeComponent.setEditable(false);
		Input typeInput = new Input("Type", typeComponent);
		// The Type value comes from this constant rather than from user entry, since editing is
		// turned off on its component.
		typeInput.setComponentFromValue("cifs");
		add(typeInput);
		
		InputComponent subtypeComponent = new InputTextField("type of domain controller", true);
		subtypeComponent.setEditable(false);
		Input subtypeInput = new Input("Subtype", subtypeComponent);
		subtypeInput.setComponentFromValue("nis");
		add(subtypeInput);
		
		// The form label here is "NIS Server", but the request names the same value "Domain
		// Controller".
		add(new Input("NIS Server", new InputTextField("IP or hostname of the NIS server", false), "server"));
		
        add(new Input("Access User", new InputTextField("domain access user", true), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", true), "password"));
	}

	@Override
	protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception
	{
		GenericMethod method = new GenericMethod();
		
		// The package is keyed by the domain-add identifier, not this form's own, so the request
		// is a generic domain add. Type and Subtype tell which kind of domain it is.
		GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainAddPackage.kIdentifier));
		gp.setValue("Domain", panel.getInputValue("Domain Name"));
		gp.setValue("Type", panel.getInputValue("Type"));
		gp.setValue("Subtype", panel.getInputValue("Subtype"));
		// This is the label-to-field mapping for the server. The Windows and LDAP add forms also
		// send their server under "Domain Controller".
		gp.setValue("Domain Controller", panel.getInputValue("NIS Server"));
		gp.setValue("Access User", panel.getInputValue("Access User"));
		gp.setValue("Access Password", panel.getInputValue("Access Password"));

		executor.tryMethod(method);
	}
}
