/*
 * Collects the settings for a new admin login domain, either CIFS or RADIUS, and sends them to the
 * appliance as a domain-add request. panelOpen records whether the appliance supports RADIUS
 * authentication. setViewStates uses that flag, together with the interface selector, to show,
 * hide and require fields, and it runs again after every panel action. At execution,
 * panelCoreActionOnExecutor turns the selected interface into a type and subtype pair. It writes
 * that pair into hidden inputs, copies the form values into a DomainAddPackage method and runs it
 * on the work executor.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddAdminDomainPackage extends DefaultFormPackage implements
		PanelOpenHandler, PanelActionPerformedHandler {
	
	/**
	 * Set in panelOpen from the DataFort behind the panel's executor, then read by every later
	 * setViewStates call; until panelOpen runs it stays false, which hides the interface selector
	 * and forces the CIFS layout.
	 */
	boolean mIsRadiusAuthCapable = false;
	
	public AddAdminDomainPackage() {
		this(kIdentifier);
	}
	public AddAdminDomainPackage(String[] identifier) {
		super(identifier);
		setInstructions("Introduce a domain");
		add(new Input("On Interface", "Interface", new InputButtonGroup(ComponentFactory.getButtonGroup("CIFS","Radius"),"CIFS, Radius",true), "type"));
		// Giving the selector a value at construction means isADDomain returns true even while the
		// selector is hidden, so the CIFS-only fields appear by default.
		getInput("On Interface").setComponentFromValue("CIFS");//so makes current value CIFS on load
 		add(new Input("Domain Name", new InputTextField("name of the domain", true)));
 		// Type and Subtype are hidden, read-only carriers: panelCoreActionOnExecutor fills them
 		// just before reading them back into the request.
 		InputComponent typeIC=new InputTextField("type of domain", false);
		typeIC.setEditable(false);
		Input typeI = new Input("Type", typeIC);
		typeI.setHidden(true);
		add(typeI);
		InputComponent subTypeIc=new InputTextField("type of domain controller", false);
		subTypeIc.setEditable(false);
		Input subtypeI=new Input("Subtype", subTypeIc);
		subtypeI.setHidden(true);
		add(subtypeI);
 		add(new Input("Domain Controller", new InputTextField("IP or hostname of the domain controller", false),"server"));
 		add(new Input("Shared Secret", new InputPasswordField("Radius Shared Secret", false, InputValidatorFactory.createPasswordValidator(1, 128)), "secret"));
 		add(new Input("Access User", new InputTextField("domain access user", true), "username"));
 		add(new Input("Access Password", new InputPasswordField("domain access user password", true), "password"));
 		add(new Input("WINS Server", new InputTextField("IP or hostname of the WINS server", false), "wins"));
	}
 	
 	public static final String[] kIdentifier = { "kAddAdminDomainPackage",  "Add Admin Domain..." };
 	
 	 
	public void panelOpen( final InputPanel panel, final ActionListener parentListener) throws Exception {
		GenericExecutor  executor=panel.getExecutor();
		// The capability must be stored before setViewStates runs, because that method decides the
		// selector's visibility from it.
		mIsRadiusAuthCapable=DataFortManager.getInstance().getDataFort(executor).isRadiusAuthCapable();
		setViewStates(panel);
		panel.getInputPanelDefaultHandler().panelOpen( panel, parentListener );
	}
		
 	
	public void panelActionPerformed(final InputPanel panel, final ActionEvent e) {
		setViewStates(panel);
	}
	
    private void setViewStates(final InputPanel panel) {
 
		panel.getInput("On Interface").setRequired(mIsRadiusAuthCapable);
		panel.getInput("On Interface").setHidden(!mIsRadiusAuthCapable);
		boolean isADdomain=isADDomain(panel);
		
		// Without RADIUS support only CIFS domains can be added, so the CIFS layout is forced
		// whatever the hidden selector holds.
		if(!mIsRadiusAuthCapable){
			isADdomain=true;
		}
		
		panel.getInput("Domain Controller").setRequired(!isADdomain);
		// The domain controller field stays visible for both interfaces and is required only for
		// RADIUS.
		panel.getInput("Domain Controller").setHidden(!(true));
 		
		// The shared secret applies only to RADIUS, so it is required and shown only when the CIFS
		// layout is off.
		panel.getInput("Shared Secret").setRequired(!isADdomain);
 		panel.getInput("Shared Secret").setHidden(!!isADdomain);
 		
 		panel.getInput("Access User").setRequired(isADdomain);
 		panel.getInput("Access User").setHidden(!isADdomain);
 		
 		panel.getInput("Access Password").setRequired(isADdomain);
 		panel.getInput("Access Password").setHidden(!isADdomain);
 		
 	    // WINS visibility comes from the selector itself rather than from the forced flag, so it
 	    // is shown only when the selector reads CIFS.
 	    panel.getInput("WINS Server").setHidden(!isADDomain(panel)) ;
 	    
 	    
		// Component values are pushed into the action model before the redraw, so inputs that were
		// just toggled keep what the user typed.
		panel.getActionModel().setValueFromComponent();
		panel.redrawInputs(panel.getActionModel().getGenericMethod());
    }
 
    /**
     * Returns true only when the selector's value is exactly "CIFS"; a missing component or a null
     * value counts as RADIUS.
     */
    public boolean isADDomain(final InputPanel panel){
    	
    	boolean isAd=false;
    	InputComponent interfaceIC = panel.getInputComponent("On Interface");
		if (interfaceIC != null) {
			String value=interfaceIC.getValue();
			if(value!=null) {
				isAd=value.equals("CIFS");
			}
		}
 		 
		return isAd;
    	
    }
    
	protected void panelCoreActionOnExecutor(final InputPanel panel, final GenericExecutor workExecutor) throws Exception {
		// Example: with "CIFS" selected the pair stays cifs/windows, and with "Radius" selected it
		// becomes auth/radius.
		String type="cifs";
		String subtype="windows";
		if(!isADDomain(panel)){
			type="auth";
    		subtype="radius";
    	} 
		// Writing the pair into the hidden inputs lets the getInputValue calls below read it back
		// like any other field.
		panel.getInput("Type").setComponentFromValue(type);
		panel.getInput("Subtype").setComponentFromValue(subtype);
		
		GenericMethod method;
		method = new GenericMethod();
		// The request is keyed by the DomainAddPackage identifier, so the appliance's domain-add
		// handling receives these named values.
		GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainAddPackage.kIdentifier));
		gp.setValue("Domain", panel.getInputValue("Domain Name"));
		gp.setValue("Domain Controller", panel.getInputValue("Domain Controller"));
		gp.setValue("Shared Secret",panel.getInputValue("Shared Secret"));
		gp.setValue("Type",  panel.getInputValue("Type"));
		gp.setValue("Subtype", panel.getInputValue("Subtype"));
		gp.setValue("WINS Server",panel.getInputValue("WINS Server"));
		 
		// Access credentials are sent only for CIFS domains, which matches the fields that
		// setViewStates shows.
		if(isADDomain(panel)){
			gp.setValue("Access User",panel.getInputValue("Access User"));
			gp.setValue("Access Password",panel.getInputValue("Access Password"));
		}
		workExecutor.tryMethod(method);
	}

}
