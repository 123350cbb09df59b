/*
 * Provides the form that creates one admin on many appliances at once. The admin can be local or
 * belong to a CIFS or RADIUS domain, and receives a read-only, speciality or full role. panelOpen
 * enables the domain picker and its "Add Domain..." button only on appliances that can use Active
 * Directory, then fills the picker from the appliance's domain list. panelActionPerformed reacts
 * to the picker by showing or hiding the password fields. It reacts to the button by opening the
 * add-domain form and reloading the list. When the panel closes, doPanelCloseApplianceAction
 * creates the admin on each appliance and stores the username for the success and leftout
 * messages.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.corex.ExecutorUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

public class MultiApplianceAddAdminPackage extends
		MultiApplianceFormAdminRolePackage {

    public MultiApplianceAddAdminPackage() {
        super(kIdentifier);
        // Removes the limit on how many appliances one panel may handle.
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setGuiOnly(true);
        add(new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)));
         
        String []items={"Local"};
        InputComboBox inputComboBox= new InputComboBox(items,"Domain");
        mDomainComboBox=(JComboBox)inputComboBox.getComponent();
		InputButton inputButton=new InputButton("Add Domain...");
		mAddButton=	(JButton)inputButton.getComponent();
		
	    add(new Input("Domain",  "Domain",  inputComboBox , inputButton));
	    Input input1 = new Input("Password", new InputPasswordField("password of admin", true), "password");
	    // Semicolons are allowed in both password fields so that such passwords are accepted.
	    input1.setIsSemicolonAllowed(true);
	    add(input1);
	    Input input2 = new Input("Confirm Password", new InputPasswordField("password of admin", true), "password");
	    input2.setIsSemicolonAllowed(true);
	    add(input2);
	    
	    
	    // Displays and values share their order; the group's default index 0 selects the read-only
	    // role at first.
	    String []roles={SimpleAttribute.getDisplay(PackageDataFort.kRoleReadonly),"Speciality","Full Admin"};
		String []roleValues={SimpleAttribute.getKey(PackageDataFort.kRoleReadonly),"Speciality","Full Admin"}	;
		add(new Input("Role", new InputButtonGroup(ComponentFactory.getButtonGroup(roles,roleValues,0),"Role",true)) );
		
		String[] roleSpLabels = PackageUser.getSpecialityRoleLabels();
		String[] roleSpValues = PackageUser.getSpecialityRoleValues();
		// The speciality role checkboxes start hidden with none checked.
		addHidden(new Input("Speciality Role", new InputCheckBox(ComponentFactory.getPropertyCheckBoxes(roleSpLabels,roleSpValues,new int[0]),"Speciality Role",false)));
		add(new Input("Full Name", new InputTextField("full name", false), "fullname"));
		add(new Input("Login", new InputButtonGroup(ComponentFactory.getNoArgGroup("Direct","Requires Prior Authorization", true), "whether admin requires authorization", false), "authorizer"));
		// Both commands are registered because a speciality admin can need "user add" followed by
		// "user role grant".
		addActionRepresentativeCommand("user add");
		addActionRepresentativeCommand("user role grant");
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }	
    

    public static final String[] kIdentifier = { "kMultiApplianceAddAdmin",  "Add Admin..." };
	private JComboBox mDomainComboBox;
	private JButton   mAddButton;
	private String mUsername;
	
	
	/**
	 * The superclass open runs first; then both domain controls follow the Active Directory
	 * capability of the panel's executor, and the list is refilled.
	 */
	public void panelOpen(final InputPanel panel, final ActionListener parentListener) throws Exception {
		super.panelOpen(panel, parentListener);
		mDomainComboBox.setEnabled(isActiveDirectoryCapable(panel));
		mAddButton.setEnabled(isActiveDirectoryCapable(panel));
		getDomains(panel);
	}
	
    /**
     * A static flag, so one re-entry guard is shared by every instance; while it is set, events
     * raised during this handler's own updates return at once.
     */
    private static volatile boolean nested = false;
    
	public void panelActionPerformed(final InputPanel panel, final ActionEvent e) {
		if (nested) return;
		nested = true;
		if(e.getSource().equals(mDomainComboBox)){
			setViewStates(panel);
		}else if(e.getSource().equals(mAddButton)){
			// Opens the add-domain form on the panel's executors; the list is then reloaded so a
			// new domain can be picked straight away.
			DefaultPackageController.genericHandler(SimpleAttribute.getKey(AddAdminDomainPackage.kIdentifier), panel.getExecutors(), null, null, null);
			getDomains(panel);
			setViewStates(panel);
		} 
		super.panelActionPerformed(panel, e);
		nested = false;
	}
	
	private boolean isActiveDirectoryCapable(final InputPanel panel){
		GenericExecutor  executor=panel.getExecutor();
		return DataFortManager.getInstance().getDataFort(executor).isActiveDirectoryCapable();
	}
	
	 
	 /**
	  * Rebuilds the picker as "Local" followed by the CIFS domains and then the RADIUS domains,
	  * leaving out DATAFORT_ADMIN. Example: CIFS [CORP] and RADIUS [RAD1] give Local, CORP, RAD1.
	  */
	 private void getDomains(final InputPanel panel){
	 	if(isActiveDirectoryCapable(panel)){
	 		if(panel.getInputComponent("Domain")!=null){
				try{
					// Clearing first prevents domains repeating when the list is reloaded after a
					// domain is added.
					mDomainComboBox.removeAllItems();
					mDomainComboBox.addItem("Local");
					GenericExecutor executor=panel.getExecutor(); 
					DomainListAdapter domains=(DomainListAdapter)ExecutorUtil.getResponse(
							executor,
							ExecutorUtil.getCommandsFactory(executor).createDomainListCommand()).getObject();
					List cifsDomains=new ArrayList(); 
					
					List adDomains=NasTopologyUtil.getAvailableCifsDomains(domains);  
					
					if(adDomains!=null){
						cifsDomains.addAll(adDomains); 
					}
					
					// radiusDomains added!
					List radiusDomains=NasTopologyUtil.getAvailableRadiusDomains(domains);
					if(radiusDomains!=null){
						cifsDomains.addAll(radiusDomains); 
					}
					if (cifsDomains!= null) {
						for (int i = 0; i < cifsDomains.size(); i ++) {
							String domain = (String) cifsDomains.get(i);
							if(!domain.equals("DATAFORT_ADMIN"))
							mDomainComboBox.addItem(domain);
								
						}
						
						
					}
				}catch(ResponseException re){
					
				}
			}
		}
			
	 }
 
    
    private void setViewStates(final InputPanel panel) {
    	
			 
			
		 		
		 		InputComponent domainIC = panel.getInputComponent("Domain");
				if (domainIC != null) {
					String value=domainIC.getValue();
					if(value!=null){
						// Local admins need a password pair and may have a full name; domain
						// admins authenticate through the domain, so those fields are hidden and
						// not required.
						boolean isLocal=value.equals("Local");
						panel.getInput("Password").setRequired(isLocal);
						panel.getInput("Password").setHidden(!isLocal);
						
						panel.getInput("Confirm Password").setRequired(isLocal);
						panel.getInput("Confirm Password").setHidden(!isLocal);
	
						panel.getInput("Full Name").setHidden(!isLocal);
				 		
						// The model is synced from the components so that the hidden or shown
						// fields keep their current values.
						panel.getActionModel().setValueFromComponent();
						 
					}
				}
		 		
    }
    
    public void panelValidate(final InputPanel panel) throws Exception {
        super.panelValidate(panel);
                
        // The password check runs after the superclass validation passes.
        InputPanelUtil.validatePasswords(panel);
    }
    
         
    protected void doPanelCloseApplianceAction(final InputPanel panel, final DataFort df) throws ResponseException {
        String serverPrefix = df.getRolePrefix();
        mUsername=panel.getInputValue("Username");
        // A null domain means a local admin; any other picker value is passed through as the
        // domain name.
        String domain=null;//local
        InputComponent domainIC = panel.getInputComponent("Domain");
		if (domainIC != null) {
			String value=domainIC.getValue();
			if(!value.equals("Local")){
				domain=domainIC.getValue();
			 } 
		}
        String password=panel.getInputValue("Password");
        String fullname=	panel.getInputValue("Full Name");
             if (panel.getInputValue("Role").equals("Full Admin")) {
            	 
            	df.addSemiFullAdministrator(mUsername, domain, password, fullname);
            } else if (panel.getInputValue("Role").equals(SimpleAttribute.getKey(PackageDataFort.kRoleReadonly))) {
               
            	df.addReadOnlyAdministrator(mUsername, domain, password, fullname);
            } else {   
                // Speciality roles arrive as a comma-separated list. The first creates the admin
                // and each later one is granted. Example: roles "a,b" with prefix "p" add the
                // admin with "pa" and then grant "pb". If no box is checked, nothing is created.
                List remoteSpRoles = DArray.getList(panel.getInputValue("Speciality Role"), ",");
                for (int i = 0; i < remoteSpRoles.size(); i++) {
                    String sprole = (String)remoteSpRoles.get(i);
                    if (i == 0) {
                        df.addAdministrator(mUsername, domain, password, serverPrefix+sprole,fullname);
                    } else {
                        df.grantRole(mUsername, domain, serverPrefix+sprole);
                    }
                }
            }
             // When the Login group's value matches this marker, the admin is also granted the
             // authorizer role on that appliance.
             if ( panel.getInputValue("Login").equals("ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")){
            	 df.grantRole(mUsername, domain, "authorizer");
             }
    }
    
    /**
     * Uses the username stored by doPanelCloseApplianceAction, so it must be called after the
     * appliances are processed.
     */
    protected String getSuccessfulMessage(List successfulDataForts) {
        String successMessage = "";
        if (null != successfulDataForts && successfulDataForts.size() != 0)
            successMessage = "Admin " + mUsername + " successfully added to "
                    + DArray.getString(DataFortManager.getInstance()
                            .getHostNames(successfulDataForts), ",") + ".\n";
        return successMessage;
    }

    /**
     * Names the admin and the cluster members that were skipped because another member of their
     * cluster was selected.
     */
    protected String getLeftoutMessage(List leftoutDataFort) {
        String leftoutMessage = "";
        if (null != leftoutDataFort && leftoutDataFort.size() != 0)
            leftoutMessage = "Note: Because of selection of other cluster members, avoiding to add admin " + mUsername + " on "
                            + DArray.getString(DataFortManager.getInstance()
                                            .getHostNames(leftoutDataFort), ",") + ".\n";
        return leftoutMessage;
    }    
}
