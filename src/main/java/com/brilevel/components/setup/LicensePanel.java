/*
 * Wizard panel that collects license keys for each appliance in the cluster. drawLicenseInputs
 * builds one text area per fort, labelled by host name and serial number, and postAction reads
 * those same labels back and installs each key. When the target cluster has more than one member,
 * it also checks that every fort needing a cluster license now has one. panelReady must run before
 * postAction so the inputs exist, and skimAction calls them in that order.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.ArrayList;
import java.util.List;

public class LicensePanel extends GenericPanel {

	private InitialSetupController mInitialSetupController;

	public LicensePanel(InitialSetupController initialSetupController) {
		mInitialSetupController = initialSetupController;
		initActionModel();
	}

	protected void initActionModel() {
		setActionModel(mInitialSetupController.initActionModel(Actions.ui.wizard.kDataFortLicense));
	}

	public void panelReady() {
		drawLicenseInputs(mInitialSetupController.getCluster());
	}

	public void postAction() throws Exception {
		List<DataFort> dataForts = mInitialSetupController.getCluster().getDataForts();

		List<DataFort> clusterLicenseReqList = new ArrayList<DataFort>();

		for (DataFort dataFort : dataForts) {
			// The label must match the one built in drawLicenseInputs for the input to be found.
			String licenses = getActionModel().getInput(getDataFortLabel(dataFort)).getValue();

			if (!DString.isWhitespace(licenses)) {
				String currentLicense = null;
				try {
					List<String> licenseList = DArray.getList(licenses);

					for (String license : licenseList) {
						currentLicense = license;
						dataFort.addLicense(license, true);
					}

				} catch (ResponseException e) {
					// currentLicense holds the key being added when the appliance rejects it, so
					// the error names both key and host; any other error passes through unchanged.
					if (e.getMessage().contains("License not valid for this Appliance"))
						throw new ResponseException("ERROR: License " + currentLicense + " is not valid for " + dataFort.getHostName() + ".");
					else
						throw e;
				}
			}

			dataFort.askClusterLicense();
			if (dataFort.isClusterLicenseRequired() && !dataFort.hasClusterLicense()) {
				clusterLicenseReqList.add(dataFort);
			}
		}

		// Standalone targets of size 1 skip this check; otherwise every fort still lacking a
		// needed cluster license is named, for example "ERROR: Cluster license is required for a,
		// b."
		if ((mInitialSetupController.getCluster().getTargetSize() > 1) && (clusterLicenseReqList.size() > 0)) {
			String datafortList = "";
			for (int i = 0; i < clusterLicenseReqList.size(); i++) {
				datafortList += clusterLicenseReqList.get(i).getHostName();
				if (i != clusterLicenseReqList.size() - 1) {
					datafortList += ", ";
				}
			}
			throw new ResponseException("ERROR: Cluster license is required for " + datafortList + ".");
		}
	}

	public void skimAction() throws Exception {
		panelReady();
		postAction();
	}

	public void drawLicenseInputs(Cluster cluster) {
		boolean standalone = cluster.isTargetStandalone();
		GenericMethod gm = getActionModel().getGenericMethod();
		// Earlier ad hoc packages are removed first, so redrawing replaces the inputs of a
		// previous visit instead of adding to them.
		gm.removeAddHocPackages();

		GenericPackage gp = new GenericPackage();
		gp.setShowType("Show Form");

		boolean requireLicense = false;

		List<DataFort> dataForts = cluster.getDataForts();
		int dfs = 0;
		for (DataFort dataFort : dataForts) {
			String host = dataFort.getHostName();
			// A text area is marked required only for a clustered target whose fort needs a
			// cluster license it does not yet have.
			requireLicense = (dataFort.isClusterLicenseRequired() && !standalone && !dataFort.hasClusterLicense());
			gp.add(new Input(getDataFortLabel(dataFort), new InputTextArea("license for " + host, requireLicense), null, ""));
		}

		gm.addAdHocPackage(gp);
		redrawInputs(gm);
		importPersistentData();
	}

	public String getDataFortLabel(DataFort dataFort) {
		// Host names are cut to 25 characters by getSnippet, and the bracketed serial number tells
		// apart forts whose shortened names match.
		return DString.getSnippet(dataFort.getHostName(), 25) + " [ " + dataFort.askSerialNumber() + " ]";
	}

}
