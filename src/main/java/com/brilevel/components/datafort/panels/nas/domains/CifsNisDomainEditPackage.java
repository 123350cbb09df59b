/*
 * Builds a form for changing an existing CIFS NIS domain and sends the edited values as one
 * domain-set request. The domain name is shown read-only. The password field is emptied each time
 * the panel opens. panelCoreActionOnExecutor then copies the fields into the request by the keys
 * they were added under.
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

public class CifsNisDomainEditPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = { "kCifsNisDomainEditPackage", "Edit..." };
    
	public CifsNisDomainEditPackage()
	{
		super( kIdentifier );
		
		setInstructions("Enter updated CIFS NIS domain information");
        
        add(new Input("", new InputSpace()));
        InputTextField domainComponent = new InputTextField("name of the domain", true);
        domainComponent.setEditable(false);
        // The submit method reads this value back under the key "Domain". "Domain Name" is the
        // second string, the same text as the add form's label, and the component is read-only.
        add(new Input("Domain", "Domain Name", domainComponent)); 
        // This value is read back as "Domain Controller", although "NIS Server" is the text paired
        // with it.
        add(new Input("Domain Controller", "NIS Server", new InputTextField("IP or hostname of the NIS server", false), "server"));
        add(new Input("NETBIOS", new InputTextField("NETBIOS name of domain", false), "netbios"));

        add(new Input("Access User", new InputTextField("domain access user", false), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", false), "password"));
	}

    /**
     * Runs on each panel open and clears the password. The field therefore starts empty, and the
     * request carries only what is typed after opening.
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
        
        // Keyed by the domain-set identifier. Unlike the add form, no Type or Subtype is sent, and
        // the read-only Domain value names the domain.
        GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainSetPackage.kIdentifier));
        gp.setValue("Domain", panel.getInputValue("Domain"));
        gp.setValue("Domain Controller", panel.getInputValue("Domain Controller"));
        gp.setValue("NETBIOS", panel.getInputValue("NETBIOS"));
        gp.setValue("Access User", panel.getInputValue("Access User"));
        gp.setValue("Access Password", panel.getInputValue("Access Password"));

        executor.tryMethod(method);
    }
}
