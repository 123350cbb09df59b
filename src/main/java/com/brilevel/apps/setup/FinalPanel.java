/*
 * Final commit step: it runs the inherited commit of all the setup proxy handlers passed in, with
 * the DataFortManager stay-logged-in level set to 0. The previous level is restored only when the
 * commit throws; after a successful commit the level stays at 0.
 */
package com.brilevel.apps.setup;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;

import java.util.List;

/**
 * This Panel commits the actions of the setup proxy handlers
 * passed into this Panel.
 */
public class FinalPanel extends CommitSetupProxysActionsPanel 
	implements PanelTitleHandler, PanelInstructionTextHandler {
	
	public static final String[] kIdentifier = new String[] { "kFinal", "Final setup of appliance."};

	public FinalPanel(List<SetupProxyActionHandler> actionHandlers) {
		super(actionHandlers);
	}

	public String getTitle() {
		return SimpleAttribute.getDisplay(kIdentifier);
	}
	
	public String getInstructionText() {
		return "This step will complete setup of the appliance.";
	}
	
	@Override
	protected void commitSetupProxyActions() throws Exception {
		DataFortManager.getInstance();
		// The current level is saved first so the failure path below can restore it.
		int currentLoggedLevel = DataFortManager.getStayLoggedIn();
		DataFortManager.getInstance();
		DataFortManager.setStayLoggedIn(0);
		
		try {
			super.commitSetupProxyActions();
		} catch (Exception ex) {
			DataFortManager.getInstance();
			DataFortManager.setStayLoggedIn(currentLoggedLevel);
			// The level is restored before the failure is wrapped again, so the caller receives
			// the original exception as the cause.
			throw new Exception(ex);
		}
	}
}
