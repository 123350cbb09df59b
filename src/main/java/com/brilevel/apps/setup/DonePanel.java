/*
 * Closing panel of the wizard: it shows a finish title and a ready message, adds no inputs, and
 * does no work in either the background or the foreground. Its post-work action is DISPOSE rather
 * than a custom step. isPanelCompleted always returns false, so this panel never reports itself as
 * completed.
 */
package com.brilevel.apps.setup;

import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

import java.util.LinkedHashMap;

public class DonePanel extends DivisionInputsPanel implements PanelTitleHandler, 
	PanelInstructionTitleHandler, PanelInstructionTextHandler, PanelWorkHandler {

	public static final String kFinished = "Finished!";

	@Override
	protected void populateValuesInForeground(Object value, InputsPanel panel) { }

	@Override
	protected Object populateValuesInBackground(InputsPanel panel) { return null; }

	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
			LinkedHashMap<Object, InputComponent> previousOrderedComponents,
	        InputListener listener) {
	    return previousOrderedComponents;
	}

	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
	    	LinkedHashMap<Object, InputComponent> previousOrderedComponents,
	        InputListener listener) {
	    return previousOrderedComponents;
	}

	public String getTitle() {
		return kFinished;
	}

	/**
	 * No instruction text here; the instruction title carries the message.
	 */
	public String getInstructionText() {
		return "";
	}

	public String getInstructionTitle() {
		return "The appliance is now ready for use.";
	}

	public String getWorkProgressMessage() {
		return "Closing setup";
	}

	public Object panelWorkInBackground() throws Exception {
		return null;
	}

	public void panelWorkInForeground(Object value) throws Exception { }

	public PostWorkActionType getPostWorkActionType() {
		// The action is DISPOSE rather than CUSTOM, which is why doPostWorkCustomizedAction below
		// is left empty.
		return PostWorkActionType.DISPOSE;
	}

	public void doPostWorkCustomizedAction() { }

	@Override
    public boolean isPanelCompleted() {
		// Always false, even after the panel's work has run.
		return false;
    }
}
