/*
 * Opening panel of the upgrade wizard. It supplies a fixed title, an instruction title and
 * instruction text, and adds one label that shows the build version from ResourceManager. Its
 * background and value-population hooks leave the inputs unchanged, so the panel only displays
 * information and collects nothing.
 */
package com.brilevel.apps.luck;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputLabel;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;

import java.util.LinkedHashMap;

public class WelcomePanel
    extends DivisionInputsPanel
    implements PanelTitleHandler,
        PanelInstructionTextHandler,
		PanelInstructionTitleHandler {
    public static final String kTitlePanel1 = "LKM 4.0 Upgrade";
    /**
     * Map key for the build version label; its value is only used as a key and is never shown.
     */
    private static final String kBuildVersion = "kBuildVersion";

    public String getTitle() {
        return kTitlePanel1;
    } // end of getTitle method.


    public String getInstructionText() {
        return "Use this application to upgrade 2 LKM Appliances from 3.1 to 4.0.\n" +
                "Follow the instructions provided for each step to successfully complete the upgrade process.";
    } // end of getInstructionText method


    public String getInstructionTitle() {
        return "Welcome to the NetApp Upgrade Wizard";
    } // end of getInstructionTitle method.


    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
			   					LinkedHashMap<Object, InputComponent> inOrderedComponentsToDisplay,
			   					InputListener inInputListener) {
		// LinkedHashMap keeps insertion order, so the label comes after any entries already in the
		// map; an entry already under this key would be replaced in place.
		inOrderedComponentsToDisplay.put(kBuildVersion, new InputLabel("Build Version", ResourceManager.getBuildVersion(), "", InputComponent.Required.YES));
		return inOrderedComponentsToDisplay;
	} // end of updateOrderedComponentsToDisplayInForeground method.


    /**
     * Returns the map unchanged; the label is added only on the foreground pass.
     */
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
			   					LinkedHashMap<Object, InputComponent> inOrderedComponentsToDisplay,
			   					InputListener inInputListener) {
		return inOrderedComponentsToDisplay;
	} // end of updateOrderedComponentsToDisplayInBackground method.


	protected void populateValuesInForeground(Object obj, InputsPanel inInputsPanel) {

	} // end of populateValuesInForeground method.


	/**
	 * There are no input values to load, so the foreground hook receives null.
	 */
	protected Object populateValuesInBackground(InputsPanel inInputsPanel) {
		return null;
	} // end of populateValuesInBackground method.


} // end of WelcomePanel class.
