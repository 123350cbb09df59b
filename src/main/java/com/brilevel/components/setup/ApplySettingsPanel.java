package com.brilevel.components.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Wizard page that applies the collected settings: lists the appliances of the cluster and runs
 * FinalCommandsMethod on them in the background, ticking each appliance that is done.
 */
public class ApplySettingsPanel extends GenericPanel {

	private InitialSetupController mInitialSetupController;

	/** One label input per appliance of the cluster, in cluster order. */
	private List<Input> mDataFortInputs = new ArrayList<Input>();

	public ApplySettingsPanel(InitialSetupController initialSetupController) {
		mInitialSetupController = initialSetupController;
		initActionModel();
		addInputs();
	}

	protected void initActionModel() {
		setActionModel(mInitialSetupController.initActionModel(PackageGUI.wizard.kFinalCommands));
	}

	public void panelReady() {
		GenericMethod method = getActionModel().getGenericMethod();
		method.removeAddHocPackages();
		mDataFortInputs.clear();
		if (mInitialSetupController.getCluster() != null) {
			GenericPackage gp = new GenericPackage();
			gp.setDescription("Appliances");
			gp.setShowType("Show Form");
			List dataForts = mInitialSetupController.getCluster().getDataForts();
			for (int i = 0; i < dataForts.size(); i++) {
				DataFort dataFort = (DataFort) dataForts.get(i);
				Input input = new Input("Appliance " + (i + 1), new InputLabel(dataFort.getHostName() + " (" + dataFort.getIP() + ")"), true);
				gp.add(input);
				mDataFortInputs.add(input);
			}
			method.addAdHocPackage(gp);
		}
		redrawInputs(method);
		for (Input input : mDataFortInputs) {
			mInitialSetupController.drawDataFortIcon(input, false);
		}
	}

	/**
	 * The wizard stays here while the settings are applied; it moves on when FinalCommandsMethod
	 * completes (InitialSetupController.backgroundActionComplete).
	 */
	public void postAction() throws Exception {
		setStayOnPage(true);
		new FinalCommandsMethod(mInitialSetupController, mInitialSetupController).startAction(mInitialSetupController);
	}

	public void skimAction() throws Exception {
		new FinalCommandsMethod(mInitialSetupController, mInitialSetupController).tryMethod();
	}

	/**
	 * Shows whether the appliance at the 1-based index of the cluster is done.
	 */
	public void drawDataFortStatus(final int index, final boolean isHealthy) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (index >= 1 && index <= mDataFortInputs.size()) {
					mInitialSetupController.drawDataFortIcon(mDataFortInputs.get(index - 1), isHealthy);
				}
			}
		});
	}
}
