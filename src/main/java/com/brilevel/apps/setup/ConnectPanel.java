/*
 * First wizard panel: it takes a hostname or IP, connects to the appliance, checks it, and then
 * adds the panels that follow. The form shows the build version and a required host field,
 * prefilled from the kAppliance system property. panelWorkInBackground resolves the host through
 * getDataFort, checks the configuration version, authenticates, and checks compatibility and the
 * system card. It then registers the DataFort and adds either a type-selection panel or the
 * runtime panels for the wizard type stored on the box. doPostWorkCustomizedAction removes this
 * panel and either jumps to the panel for the saved wizard step or refreshes the current panel.
 */
package com.brilevel.apps.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputLabel;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputTextField;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;

public class ConnectPanel extends DivisionInputsPanel implements PanelWorkHandler,
	PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler {

	public static final String kTitlePanel1 = "NetApp Appliance Setup";

	public static final String kAppliance = "kAppliance";
	private static final String kBuildVersion = "kBuildVersion";
	/**
	 * The array object itself is the map key for the host field. populateValuesInForeground and
	 * getDataFort look the field up with this same array reference, and arrays compare by
	 * identity.
	 */
	public static final String[] kHostnameOrIp = new String[] {"kHostnameOrIp", "Hostname or IP"};

	/**
	 * Box wizard step read during background work and used later by doPostWorkCustomizedAction to
	 * pick the panel to jump to.
	 */
	private int mBoxWizStep;

	public ConnectPanel() {
		System.out.println("x");
	}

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

        String buildVersion = ResourceManager.getBuildVersion();
        InputLabel buildVersionIL = new InputLabel("Build Version", buildVersion, "", InputComponent.Required.YES);
        previousOrderedComponents.put(kBuildVersion, buildVersionIL);

        InputTextField hostOrIpField =
            new InputTextField(SimpleAttribute.getDisplay(kHostnameOrIp),
                    SimpleAttribute.getKey(kHostnameOrIp), listener, InputComponent.Required.YES);
        previousOrderedComponents.put(kHostnameOrIp, hostOrIpField);

        return previousOrderedComponents;
	}

	@Override
	protected void populateValuesInForeground(Object value, InputsPanel panel) {
		// Prefills the host from the kAppliance system property; if the property is unset, the
		// field is set to an empty string.
		String appliance = System.getProperty(kAppliance, "");
		panel.setValue(kHostnameOrIp, appliance);
	}

	@Override
	protected Object populateValuesInBackground(InputsPanel panel) {
		return null;

	}

	public void panelWorkInForeground(Object value) throws Exception {}

	// connects to the box
	public Object panelWorkInBackground() throws Exception {
		DataFort dataFort = getDataFort();
		// A configuration version below 1 stops the connect before any authentication is tried;
		// for example, 0 throws "could not be found".
		float cfgVers = dataFort.getEKMObjectVersion();

		if (cfgVers >= 1)
		    getUniversalPanel().setProgressText("configuration file found");

		else throw new IOException("The appliance cound not be found.");


		// Whether authentication succeeded is judged by the session's validity, not by a return
		// value.
		dataFort.authenticate(true);
		if (dataFort.getSession().isValid())
            getUniversalPanel().setProgressText("connection established");
        else
        	throw new IOException("The connection was refused.");

		if (!dataFort.isCrypto3())
			throw new IOException("The appliance is not compatible.");

        // The system card version must be present and start with "20". A null version and a wrong
        // prefix each fail with their own message.
        String systemCardVersion = dataFort.getSystemCardVersion();
        if (systemCardVersion == null) {
        	throw new IOException("The appliance cannot read the system card.");
        } else if (!systemCardVersion.startsWith("20")) {
        	throw new IOException("The appliance has the wrong system card.");
        }

		// Sets the smartcard web property on the appliance to "false" before the DataFort is
		// registered.
		String currentValue = SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard);
		dataFort.setProperty(currentValue, "false");

		// Registers the DataFort and sets the stay-logged-in level to 1; FinalPanel sets that
		// level to 0 while it commits.
		DataFortManager dfManager = DataFortManager.getInstance();
		dfManager.addDataFort(dataFort);
		DataFortManager.setStayLoggedIn(1);

		DefaultTrustManager.setAcceptAllCertificates(false);

		// When the box stores a blank or "none" wizard type, a TypePanelOwner is added so the user
		// can choose a type. Otherwise the stored type is reused and its runtime panels are added
		// for this DataFort.
		String boxWizardType = C3Setup.getInstance().getBoxWizardType();
		mBoxWizStep = C3Setup.getInstance().getBoxWizardStep();
		if (DString.isWhitespace(boxWizardType) || boxWizardType.equals("none")) {
    		TypePanelOwner typePanelOwner = new TypePanelOwner();
    		getUniversalPanel().addDivisionPanel(typePanelOwner);
    	} else {
    		C3Setup.getInstance().setWizardType(boxWizardType);
    		C3Setup.getInstance().addRuntimePanels(dataFort);
    	}
    	    	
		return null;
	}

	public PostWorkActionType getPostWorkActionType() {
		return PostWorkActionType.CUSTOM;
	}

	public void doPostWorkCustomizedAction() {
		// Just remove from the UniversalPanel.
		getUniversalPanel().removeDivisionPanel(this);
		
		// With a non-null wizard type, the wizard resumes at the panel for mBoxWizStep, with its
		// related panels enabled and navigation shown. Otherwise it only refreshes the current
		// panel.
		if (C3Setup.getInstance().getWizardType() != null) {
			DivisionPanel panel = C3Setup.getInstance().getPreviouslyRunWizardPanelToJump(mBoxWizStep);
			C3Setup.getInstance().setRelatedPanelsEnabled(panel, true);
			getUniversalPanel().setNavigationVisible(true);
			getUniversalPanel().setCurrentDivisionPanel(panel);
		} else
			getUniversalPanel().updateCurrentPanel();
	}

	/**
	 * Resolves the entered host with InetAddress.getByName, which throws UnknownHostException when
	 * the host cannot be resolved. It then shows both the name and the address as progress text,
	 * and creates the DataFort from them. The DataFort is registered with the manager and stored
	 * on the universal panel before it is returned.
	 */
	public DataFort getDataFort() throws Exception {
		InputsPanel inputsPanel = getInputsPanel();
		// TODO: some more verification is need for IP/hostname
		String hostnameOrIp = inputsPanel.getInputComponent(kHostnameOrIp).getValue();
		String ipAddress = InetAddress.getByName(hostnameOrIp).getHostAddress();
		getUniversalPanel().setProgressText("logging into: " + hostnameOrIp + " at " + ipAddress);
		DataFort dataFort = DataFortFactory.getDataFort(hostnameOrIp, ipAddress);
		DataFortManager.getInstance().addDataFort(dataFort);
		getUniversalPanel().setObject(dataFort);
		return dataFort;
	}

	public String getWorkProgressMessage() {
		return "getting appliance information";
	}

	public String getTitle() {
		return kTitlePanel1;
	}

	public String getInstructionText() {
		return "Use this application to set up one or more " 
			+ DataFort.getProductsName() + "\n"
			+ "Enter the hostname or IP address of the appliance to setup. \n" + "\n"; 
	}

	public String getInstructionTitle() {
		return "Welcome to the NetApp Appliance Setup Wizard";
	}
}
