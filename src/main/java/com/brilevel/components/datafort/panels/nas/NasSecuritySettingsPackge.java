/*
 * Builds a system-property form for appliance and NAS security settings on one or more DataForts.
 * A combo box fills the form either from fixed Basic, Medium and High presets or from a snapshot
 * of the values read when the panel opened. panelOpen wires the combo box and the User Mapping and
 * User Registration radio buttons to the shared listener, and stores the snapshot in
 * mCurrentSettingsMap. panelActionPerformed applies a chosen preset or keeps the two CIFS options
 * consistent. Enabling User Mapping forces and locks User Registration on. Disabling User
 * Registration forces User Mapping off and locks three dependent inputs.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.GeneralSecuritySettingsPackage;
import com.brilevel.components.datafort.panels.SystemPropertyFormPackage;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputButtonSystemProperty;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

public class NasSecuritySettingsPackge extends SystemPropertyFormPackage implements PanelActionPerformedHandler, PanelPreferredSizeHandler
{
	/**
	 * Uses its own key but borrows the display name of GeneralSecuritySettingsPackage.
	 */
	public static final String[] kIdentifier  =
	{
	    "kNasSecuritySettingsPage",
	    SimpleAttribute.getDisplay(GeneralSecuritySettingsPackage.kIdentifier)
	};
	
	/**
	 * The combo options and the comparisons in panelActionPerformed share these constants, so
	 * renaming one keeps both in step.
	 */
	private static final String kCurrent = "Current";
    private static final String kBasic = "Basic [Default]";
    private static final String kMedium = "Medium";
    private static final String kHigh = "High";
    /**
     * Value strings stored by the enabled/disabled inputs. getValue results are compared with
     * kEnabledValue, and the presets write these into the panel; the literal "1" and "0" in the
     * dependency methods are the same values.
     */
    private static final String kEnabledValue = "1";
    private static final String kDisabledValue = "0";
    private static final String kEnabledLabel = "Enabled";
    private static final String kDisabledLabel = "Disabled";
    
    /**
     * Snapshot of the nine preset-controlled inputs taken in panelOpen; selecting Current writes
     * it back. It is null until the panel has opened.
     */
    private HashMap<String, String> mCurrentSettingsMap;
    
	public NasSecuritySettingsPackge()
	{
		super(kIdentifier);
		
		setInstructions("More secure options require more administrative maintenance");
		
		// At least one DataFort is required, and Integer.MAX_VALUE leaves no practical upper limit
		// either per panel or overall.
		setMinDataForts(1);
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		setMaxDataForts(Integer.MAX_VALUE);

        // space
        add(new Input("", new InputSpace()));
        
		// pre-set security settings
		String[] options = new String[] {kCurrent, kBasic, kMedium, kHigh};
		// The label doubles as the input's lookup key: panelOpen finds this combo box by the same
		// string to attach the listener.
		add(new Input("Show Pre-configured Security Settings", new InputComboBox(options, "", false)));
		
		// separator
		add(new Input("", new InputSeparator()));
		
		add(new Input("", new DisplayTextArea("Appliance Settings: restrict management of the Appliance", "", false)));
		
		// Enabled / Disabled : Secure DMC
		GeneralSecuritySettingsPackage.addSmartCardRequiredInputs(this);
		
		// Appliance can be managed only from the Clients interface (not from the File Servers)
		ButtonGroup enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		// The input is bound to a system property, but the preset and snapshot maps address it by
		// its input name, "Client NIC Management Access", not by the property key.
		add(new Input("Client NIC Management Access", new InputButtonSystemProperty(
						enabledDisabledButtonGroup, "", 
						"sys.security.admin.clientlegonly", false, true),
						new InputLabel("Appliance can be managed only from the Clients interface\n(not from the File Servers)")));
		
		add(new Input("", new InputSeparator()));
		
		// Domain Controller Related Settings: protect DataFort from unauthorized modifications to the domain controller
		add(new Input("", new DisplayTextArea("Domain Controller Related Settings: protect DataFort from unauthorized modifications to the domain controller", "", false)));
		
		// Group Review: group membership changes must be reviewed before loaded into DataFort
		enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		// A fresh group is requested for each input so that no two inputs share one Swing
		// ButtonGroup, which allows only one selected button across all its members.
		add(new Input("Group Review", new InputButtonSystemProperty(
				enabledDisabledButtonGroup, "", 
				"sys.security.groupreview", false, true),
				new InputLabel("Group membership changes must be\nreviewed before loaded into DataFort")));
		
		// User REgistration (CIFS) - end users are required to register with DataFort before accessing cryptainers 
		enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		// This value gates User Mapping, DataFort Password and Secure Password Update in
		// securityPolicyDisplayUserReg.
		add(new Input("User Registration (CIFS)", new InputButtonSystemProperty(
				enabledDisabledButtonGroup, "", 
				"sys.security.userreg", false, true),
				new InputLabel("End users are required to register\nwith DataFort before accessing Cryptainers")));
		
		// DataFort Password (CIFS) - end users may present a special DataFort password (separate from the CIFS password)
		enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		add(new Input("DataFort Password (CIFS)", new InputButtonSystemProperty(
				enabledDisabledButtonGroup, "", 
				"sys.security.datafortpassword", false, true),
				new InputLabel("End users may present a special DataFort\npassword (separate from the CIFS password)")));
		
		// Secure Password Update (CIFS) - end users must present their old password before a new one can be set
		enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		add(new Input("Secure Password Update (CIFS)", new InputButtonSystemProperty(
				enabledDisabledButtonGroup, "", 
				"sys.security.oldpassword", false, true),
				new InputLabel("End users must present their old password\nbefore a new one can be set")));
		
		add(new Input("", new InputSeparator()));
		
		add(new Input("", new DisplayTextArea("File Server Related Settings: control DataFort's interaction with the file server", "", false)));
		
		//Use Local ACL
		String[] accessLabels = new String[] {kEnabledLabel, "Disabled (CIFS)"};
        String[] accessValues = new String[] {kEnabledValue, kDisabledValue};
        // Built from explicit labels, but the values are the same "1"/"0" as the enabled/disabled
        // groups. The presets can therefore set it with the shared constants even though its
        // second label reads "Disabled (CIFS)".
        ButtonGroup buttonGroup = ComponentFactory.getButtonGroup(accessLabels, accessValues, 1);
        
        add(new Input("Use Local ACL", new InputButtonSystemProperty(
				buttonGroup, "", 
				"sys.security.localacl", false, true),
				new InputLabel("DataFort will enforce its own copy of the ACL\n(all ACL changes must be done through\nthe DataFort itself)")));
		
		// Enabled / Disabled : User Mapping (CIFS)
		enabledDisabledButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		// The "requires User Registration" note is enforced by the two securityPolicyDisplay
		// methods, not by the property binding.
		add(new Input("User Mapping (CIFS)", new InputButtonSystemProperty(
				enabledDisabledButtonGroup, "", 
				"sys.security.usermapping", false, true),
				new InputLabel("CIFS file server access is performed with the\ncredentials of the domain access user, \nregardless of which user authenticated with DataFort \n(requires User Registration)")));
	}

	/**
	 * Keeps the incoming height and replaces only the width with the standard wide width, changing
	 * and returning the same Dimension object.
	 */
	public Dimension getPreferredSize(Dimension s) 
    {
        s.width = ResourceManager.kStandardWideSize.width;
        return s;
    }
	
	public void panelOpen(InputPanel inputPanel, ActionListener actionListener) throws Exception 
	{
		super.panelOpen(inputPanel, actionListener);
		
		// Once the parent's open logic has run, the instructions are set on this panel and the
		// bottom panel's bold indicator is hidden.
		inputPanel.getInputPanelDefaultHandler().setInstructions(inputPanel);
		BottomPanel.setInBoldVisible(inputPanel.getInputPanelParentPanel(), false);
		
		// set the initial editable state of the dependent inputs
		securityPolicyDisplayUserMapUserReg(inputPanel, false);
		// Both calls pass false, so only editable states follow the loaded values and nothing is
		// overwritten. The snapshot taken at the end of this method therefore records the values
		// exactly as loaded.
		securityPolicyDisplayUserReg(inputPanel, false);
		
		// combo box 
		((JComboBox)((InputComboBox)inputPanel.getInputComponent("Show Pre-configured Security Settings")).
			getCoreComponent()).addActionListener(actionListener);
		
		// User map read
		InputButtonGroup group = (InputButtonGroup)inputPanel.getInputComponent("User Mapping (CIFS)");
        // Buttons are looked up by their label text, so "Enabled" and "Disabled" must match the
        // labels the enabled/disabled factory creates.
        group.getButton("Enabled").addActionListener(actionListener);
        group.getButton("Disabled").addActionListener(actionListener);
        // User registration
        group = (InputButtonGroup)inputPanel.getInputComponent("User Registration (CIFS)");
        group.getButton("Enabled").addActionListener(actionListener);
        group.getButton("Disabled").addActionListener(actionListener);
        
        // keep a map of the system properties..
        // so that if one of these pre-configured settings is changed, we have a map
        // to go back to
		mCurrentSettingsMap = createCurrentSettingsMap(inputPanel);
		
	}
	
	public void panelActionPerformed(InputPanel inputPanel, ActionEvent actionEvent)
	{
		// A JComboBox source is treated as the preset selector, the only combo box this package
		// wires to the listener.
		if (actionEvent.getSource() instanceof JComboBox)
		{
			String selectedItem = (String) ((JComboBox)actionEvent.getSource()).getSelectedItem();
			HashMap<String, String> map = null;
			// Current reuses the panelOpen snapshot, while each preset name builds a new map on
			// every selection.
			if (selectedItem.equals(kCurrent))
				map = mCurrentSettingsMap;
			else if (selectedItem.equals(kBasic))
				map = createBasicSettingsMap();
			else if (selectedItem.equals(kMedium))
				map = createMediumSettingsMap();
			else if (selectedItem.equals(kHigh))
				map = createHighSettingsMap();
		
			// With false, the preset values stay as given and only editable states are refreshed.
			// For example, High (User Mapping 0, User Registration 1) leaves User Registration
			// editable and unlocks all three dependent inputs, while Basic locks those three.
			applySettings(map, inputPanel);
			// recompute the editable state of the dependent inputs
			securityPolicyDisplayUserMapUserReg(inputPanel, false);
			securityPolicyDisplayUserReg(inputPanel, false);
		}
		else if (actionEvent.getSource() instanceof JRadioButton)
		{
			InputButtonGroup userMapInputComp = (InputButtonGroup)inputPanel.getInputComponent("User Mapping (CIFS)");
			InputButtonGroup userRegInputComp = (InputButtonGroup)inputPanel.getInputComponent("User Registration (CIFS)");
			JRadioButton radio = (JRadioButton)actionEvent.getSource();
			// The radio's parent component shows which group fired. If User Mapping is switched
			// on, the first call sets and locks User Registration to 1, and the second then sees 1
			// and unlocks the dependents.
			if (radio.getParent().equals(userMapInputComp.getComponent()))
			{
				// user mapping has changed
				securityPolicyDisplayUserMapUserReg(inputPanel, true);
				securityPolicyDisplayUserReg(inputPanel, true);
			}
			else if (radio.getParent().equals(userRegInputComp.getComponent()))
			{
				// user registration has changed
				securityPolicyDisplayUserReg(inputPanel, true);
			}
		}
	}
	
	/**
	 * Writes each entry into the panel by input name. HashMap iteration order is unspecified, so a
	 * preset must not depend on the order in which its inputs are set.
	 */
	private static void applySettings(HashMap<String, String> map, InputPanel inputPanel)
	{
		Set<String> inputNames = map.keySet();
		Iterator<String> inputNamesIter = inputNames.iterator();
		while (inputNamesIter.hasNext())
		{
			String input = inputNamesIter.next();
			inputPanel.setInputValue(input, map.get(input));
		}
	}
	
	/**
	 * Only Secure DMC is enabled; every other listed input is 0.
	 */
	private static HashMap<String, String> createBasicSettingsMap()
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Group Review", kDisabledValue);
		map.put("User Registration (CIFS)", kDisabledValue);
		map.put("DataFort Password (CIFS)", kDisabledValue);
		map.put("Secure Password Update (CIFS)", kDisabledValue);
		map.put("Use Local ACL", kDisabledValue);
		map.put("User Mapping (CIFS)", kDisabledValue);
		map.put("Secure DMC", kEnabledValue);
		map.put("Secure CLI", kDisabledValue);
		map.put("Client NIC Management Access", kDisabledValue);
		
		return map;
	}
	
	/**
	 * Enables Group Review, Use Local ACL, Secure DMC and Secure CLI, and leaves the CIFS user
	 * options and Client NIC access disabled.
	 */
	private static HashMap<String, String> createMediumSettingsMap()
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Group Review", kEnabledValue);
		map.put("User Registration (CIFS)", kDisabledValue);
		map.put("DataFort Password (CIFS)", kDisabledValue);
		map.put("Secure Password Update (CIFS)", kDisabledValue);
		map.put("Use Local ACL", kEnabledValue);
		map.put("User Mapping (CIFS)", kDisabledValue);
		map.put("Secure DMC", kEnabledValue);
		map.put("Secure CLI", kEnabledValue);
		map.put("Client NIC Management Access", kDisabledValue);
		
		return map;
	}
	
	/**
	 * Enables everything except User Mapping, which stays 0 so User Registration remains editable
	 * after the preset is applied.
	 */
	private static HashMap<String, String> createHighSettingsMap()
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Group Review", kEnabledValue);
		map.put("User Registration (CIFS)", kEnabledValue);
		map.put("DataFort Password (CIFS)", kEnabledValue);
		map.put("Secure Password Update (CIFS)", kEnabledValue);
		map.put("Use Local ACL", kEnabledValue);
		map.put("User Mapping (CIFS)", kDisabledValue);
		map.put("Secure DMC", kEnabledValue);
		map.put("Secure CLI", kEnabledValue);
		map.put("Client NIC Management Access", kEnabledValue);
		
		return map;
	}
	
	/**
	 * Reads the same nine input names the presets write, so selecting Current restores exactly the
	 * set of inputs a preset can change.
	 */
	private static HashMap<String, String> createCurrentSettingsMap(InputPanel inputPanel)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		addPanelValueForKey(map, inputPanel, "Group Review");
		addPanelValueForKey(map, inputPanel, "User Registration (CIFS)");
		addPanelValueForKey(map, inputPanel, "DataFort Password (CIFS)");
		addPanelValueForKey(map, inputPanel, "Secure Password Update (CIFS)");
		addPanelValueForKey(map, inputPanel, "Use Local ACL");
		addPanelValueForKey(map, inputPanel, "User Mapping (CIFS)");
		addPanelValueForKey(map, inputPanel, "Secure DMC");
		addPanelValueForKey(map, inputPanel, "Secure CLI");
		addPanelValueForKey(map, inputPanel, "Client NIC Management Access");	
		
		return map;
	}
	
	private static void addPanelValueForKey(HashMap<String, String> map, InputPanel inputPanel, String key)
	{
		map.put(key, inputPanel.getInputValue(key));
	}
	
	/**
	 * Any value other than kEnabledValue counts as disabled. When User Mapping is 1, User
	 * Registration is locked, and it is also set to 1 only when setPanelValues is true. Otherwise
	 * User Registration is unlocked and its value is left alone.
	 */
	private void securityPolicyDisplayUserMapUserReg(InputPanel inputPanel, boolean setPanelValues)
    {
        boolean userMappingCheck = false;
        String userMappingVal = inputPanel.getInputComponent("User Mapping (CIFS)").getValue();
        if(userMappingVal.equals(kEnabledValue))
            userMappingCheck = true;
        else
            userMappingCheck = false;
        
        if(userMappingCheck)
        {
            if(setPanelValues)
                inputPanel.setInputValue("User Registration (CIFS)", "1");
            inputPanel.getInputComponent("User Registration (CIFS)").setEditable(false);
        }
        else
            inputPanel.getInputComponent("User Registration (CIFS)").setEditable(true);
    }
	/**
	 * When User Registration is not 1, the three dependent inputs are locked and User Mapping is
	 * reset to 0 if setPanelValues is true. When it is 1, all three are unlocked without changing
	 * their values.
	 */
	private void securityPolicyDisplayUserReg(InputPanel inputPanel, boolean setPanelValues)
    {
        boolean userRegistrationCheck = false;
        String  userRegistrationVal = inputPanel.getInputComponent("User Registration (CIFS)").getValue();
        if(userRegistrationVal.equals(kEnabledValue))
            userRegistrationCheck = true;
        else
            userRegistrationCheck = false;
        
        if(!userRegistrationCheck)
        {
            if(setPanelValues)
                inputPanel.setInputValue("User Mapping (CIFS)", "0");
            inputPanel.getInputComponent("User Mapping (CIFS)").setEditable(false);
            
            inputPanel.getInputComponent("DataFort Password (CIFS)").setEditable(false);
            
            inputPanel.getInputComponent("Secure Password Update (CIFS)").setEditable(false);
        }
        else
        {
            inputPanel.getInputComponent("User Mapping (CIFS)").setEditable(true);
            
            inputPanel.getInputComponent("DataFort Password (CIFS)").setEditable(true);
            
            inputPanel.getInputComponent("Secure Password Update (CIFS)").setEditable(true); 
        }
        
    }
}
