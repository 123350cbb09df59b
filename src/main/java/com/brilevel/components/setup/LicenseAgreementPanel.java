/*
 * Wizard panel showing the license agreement. Its action model comes from the controller, and
 * accepting sends the agreement-sign action to the cluster master's executor and then tells the
 * controller to ignore this panel.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Response;
import com.brilevel.coreui.generic.GenericPanel;

public class LicenseAgreementPanel extends GenericPanel {//panel to display license agreement

	private InitialSetupController mInitialSetupController;
	
	public LicenseAgreementPanel(InitialSetupController initialSetupController) {
		mInitialSetupController = initialSetupController;
		initActionModel();
		addInputs();
	}

	protected void initActionModel() {
		setActionModel(mInitialSetupController.initActionModel(Actions.df.system.kAgreementSign));
	}
	
	public void panelReady(){
		// Relabels the wizard's next button so that moving on reads as acceptance.
		mInitialSetupController.getWizard().setNextText("Accept >>");
	}
	
	public Response preAction(){
		Response response = super.preAction();
		exportPersistentData();
		return response;
	}
	
	
	public void postAction() throws Exception {
		DataFort adminDF = mInitialSetupController.getCluster().getMaster();
		GenericExecutor executor = adminDF.getExecutor();
		executor.tryMethod(Actions.df.system.kAgreementSign, null);
		
		mInitialSetupController.ignoreLicenseAgreementPanel();
	}

	public void skimAction() throws Exception {
		// Skimming signs the agreement exactly as pressing Accept does.
		postAction();
	}
	
}
