/*
 * Commits the setup proxy handlers passed in for the step that prepares the appliance for recovery
 * cards. If the box wizard step is already at or past kWizardStepPrepareRC, every handler is
 * marked complete while the panel is populated, so no work remains. After a successful commit, a
 * standalone wizard goes on to ask the add-recovery-card panel for its schema.
 */
package com.brilevel.apps.setup;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.List;

public class PrepareForRCPanel extends CommitSetupProxysActionsPanel
	implements PanelTitleHandler, PanelInstructionTextHandler {

	public static final String[] kIdentifier = new String[] { "kPrepareRCPanel",
			"Prepare appliance for Recovery Cards."};
	public PrepareForRCPanel(List<SetupProxyActionHandler> actionHandlers) {
		super(actionHandlers);
	}

	public String getTitle() {
		return SimpleAttribute.getDisplay(kIdentifier);
	}

	public String getInstructionText() {
		return "This step will commit the quorum selection to the appliance and prepare" +
			ResourceManager.kNewLine + "the appliance for the recovery cards.";
	}

	@Override
	protected void populateValuesInForeground(Object value, InputsPanel panel) {
		// A ResponseXException while reading the wizard step is only printed. The handlers keep
		// their state, so the commit still runs them.
		try {
			// mark all actions complete when the box wizard has already passed this step
			if (C3Setup.getInstance().getBoxWizardStep() >= C3Setup.kWizardStepPrepareRC)
				setPreviouslyComplete();
		} catch (ResponseXException ex) {
			ex.printStackTrace();
		}
		
		// The inherited populate does nothing, but it still runs after the completion check.
		super.populateValuesInForeground(value, panel);
	}

	@Override
	protected void commitSetupProxyActions() throws Exception {
		// askSchema is reached only when every pending handler committed, because any failure
		// propagates before that point.
		super.commitSetupProxyActions();
		
		if (C3Setup.getInstance().isStandaloneWizard())
			C3Setup.getInstance().getAddRecoveryCardPanel().askSchema();
	
	}
	
	
	@Override
	public void panelWorkInForeground(Object value) throws Exception {
		super.panelWorkInForeground(value);
	}
}
