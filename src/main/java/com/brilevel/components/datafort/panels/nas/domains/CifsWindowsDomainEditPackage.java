/*
 * Builds a form for changing an existing CIFS Windows domain and sends the edited values as one
 * domain-set request. The domain name is read-only. The password is cleared whenever the panel
 * opens. The submit step copies controller, NETBIOS, access credentials and WINS server into the
 * request by the keys they were added under.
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

public class CifsWindowsDomainEditPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = { "kCifsWindowsDomainEditPackage", "Edit..." };
    
	public CifsWindowsDomainEditPackage()
	{
		super( kIdentifier );
		
		setInstructions("Enter updated CIFS Windows domain information");
        
        add(new Input("", new InputSpace()));
        InputTextField domainComponent = new InputTextField("name of the domain", true);
        domainComponent.setEditable(false);
        // Read back as "Domain", while "Domain Name" is the second string passed. Because the
        // component is read-only, the value that names the domain stays as it was loaded.
        add(new Input("Domain", "Domain Name", domainComponent)); 
        add(new Input("Domain Controller", new InputTextField("IP or hostname of the domain controller", false), "server"));
        add(new Input("NETBIOS", new InputTextField("NETBIOS name of domain", false), "netbios"));

        add(new Input("Access User", new InputTextField("domain access user", false), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", false), "password"));
        add(new Input("WINS Server", new InputTextField("IP or hostname of the WINS server", false), "wins"));
	}

    /**
     * Clears the password on every open, so the field starts empty and only a newly typed value is
     * sent.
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
        
        // No Type or Subtype goes into the set request; they are only part of the add request.
        GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainSetPackage.kIdentifier));
        gp.setValue("Domain", panel.getInputValue("Domain"));
        gp.setValue("Domain Controller", panel.getInputValue("Domain Controller"));
        gp.setValue("NETBIOS", panel.getInputValue("NETBIOS"));
        gp.setValue("Access User", panel.getInputValue("Access User"));
        gp.setValue("Access Password", panel.getInputValue("Access Password"));
        // WINS Server is sent in addition to the fields the NIS edit form sends.
        gp.setValue("WINS Server", panel.getInputValue("WINS Server"));

        executor.tryMethod(method);
    }
}
