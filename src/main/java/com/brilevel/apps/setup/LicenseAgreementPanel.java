/*
 * Licence agreement step: the panel is valid only when the agreement input holds the accepting
 * value. After its work, it enables the next related panels and removes itself from the wizard.
 */
package com.brilevel.apps.setup;

import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.SetupProxyDivisionPanel;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

public class LicenseAgreementPanel extends SetupProxyDivisionPanel {

	private static final String[] kAgreementMajik = {"SignAgreement", "Select Agreement", "sign"};

	public LicenseAgreementPanel(Ekmobjectproptype actionList, SetupProxy setupProxy) {
		super(actionList, setupProxy);
	}

	@Override
	public boolean isInputsPanelValid(InputsPanel inputsPanel) {
		// Reads the value by the label entry of kAgreementMajik, and falls back to
		// "agreement_choice" when that gives null. Only an exact match with the third entry is
		// valid, and a missing inputs panel counts as invalid.
		boolean isValid = false;
		
		InputsPanel inputPanel = getInputsPanel();
		if (inputPanel != null) {
			String agreement = inputPanel.getValue(kAgreementMajik[1]);
			if (agreement == null)
				agreement = inputPanel.getValue("agreement_choice");
			if (agreement != null && agreement.equals(kAgreementMajik[2]))
				isValid = true;
		}
		
		return isValid;
	}
	
	@Override
	public void panelWorkInForeground(Object value) throws Exception {
		super.panelWorkInForeground(value);
	}
	
	@Override
	public PostWorkActionType getPostWorkActionType() {
		return PostWorkActionType.CUSTOM;
	}
	
	@Override
	public void doPostWorkCustomizedAction() {
		// prevent going back to this...
		C3Setup.getInstance().setNextRelatedPanelsEnabled(true);
		// The panel is removed after the next panels are enabled, and then the current panel is
		// refreshed.
		getUniversalPanel().removeDivisionPanel(this);
		getUniversalPanel().updateCurrentPanel();
	}
}
