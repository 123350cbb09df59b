/*
 * Wizard panel for DNS settings and certificate signing. The controller supplies the network and
 * certificate through the setters, and panelReady copies them into the form on the first visit
 * only. postAction splits the form into a final method of DNS packages and a separate
 * uninitialized method holding the certificate package, registering both with the controller.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Network;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.generic.GenericPanel;

public class NetworkCertificatePanel extends GenericPanel {

	private InitialSetupController mInitialSetupController;
	private Network mNetwork;
	private NodeProxy mCertificate;
	/**
	 * Set by postAction so that later visits keep what the user typed instead of reloading the
	 * stored values.
	 */
	private boolean mIsVisited = false;

	public NetworkCertificatePanel(InitialSetupController initialSetupController) {
		mInitialSetupController = initialSetupController;
		initActionModel();
		addInputs();
	}

	protected void initActionModel() {

		setActionModel(mInitialSetupController.initActionModel(new String[] { Actions.ui.wizard.kDNSSuffix, Actions.ui.wizard.kDNSSearchPaths,
				Actions.ui.wizard.kDNS1, Actions.ui.wizard.kDNS2, PackageGUIWizard.kCertificateSign }));
	}

	public void panelReady() {
		// setNetwork and setCertificate must be called before the first visit, since both stored
		// objects are read here.
		if (!mIsVisited) {
			loadNetworkData(getActionModel().getGenericMethod());
			loadCertificate(getActionModel().getGenericMethod());
		}
	}

	protected void loadNetworkData(GenericMethod gm) {
		String dnsSuffix = mNetwork.getDnsSuffix();
		// Only non-blank values are copied, so a blank stored field leaves that input as it is.
		if (!DString.isWhitespace(dnsSuffix)) {
			gm.getPackage(Actions.ui.wizard.kDNSSuffix).setValue("DNS Suffix", dnsSuffix);
		}

		String dnsSearchPath = mNetwork.getDnsSearchPath();
		if (!DString.isWhitespace(dnsSearchPath)) {
			gm.getPackage(Actions.ui.wizard.kDNSSearchPaths).setValue("DNS Search Path(s)", dnsSearchPath);
		}

		String dns1 = mNetwork.getDns1();
		if (!DString.isWhitespace(dns1)) {
			gm.getPackage(Actions.ui.wizard.kDNS1).setValue("DNS 1", dns1);
		}
		
		String dns2 = mNetwork.getDns2();
		if (!DString.isWhitespace(dns2)) {
			gm.getPackage(Actions.ui.wizard.kDNS2).setValue("DNS 2", dns2);
		}
	}

	protected void loadCertificate(GenericMethod gm) {
		gm.getPackage(PackageGUIWizard.kCertificateSign).setValueFromNode(mCertificate);
	}

	public void postAction() throws Exception {
		// the certificate package is registered separately as the uninitialized method
		GenericMethod gm = (GenericMethod) getActionModel().getGenericMethod().clone();

		GenericMethod uninitMethod = new GenericMethod();
		GenericPackage installPackage = gm.getPackage(PackageGUIWizard.kCertificateSign);
		uninitMethod.addPackage(installPackage);
		// Removing the package leaves only the DNS packages in the method registered as final.
		gm.getPackages().remove(installPackage);

		mInitialSetupController.registerFinalMethod(gm);
		mInitialSetupController.registerFinalUninitMethod(uninitMethod);
		mIsVisited = true;
	}

	public void skimAction() throws Exception {
		panelReady();
		postAction();
	}

	public void setNetwork(Network network) {
		mNetwork = network;
	}

	public void setCertificate(NodeProxy certificate) {
		mCertificate = certificate;
	}

}
