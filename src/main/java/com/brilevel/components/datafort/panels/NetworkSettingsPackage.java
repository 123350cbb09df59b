/*
 * Defines a network settings form for exactly one appliance. Most fields are bound to system
 * properties through the superclass. On open, it loads the file-server address and netmask on NAS
 * boxes or hides those fields otherwise, and records the initial IP and hostname. When the request
 * is built, a cluster rename is added if the hostname changed, and NAS settings plus two mask
 * properties are added on NAS boxes. After the settings are sent, the change is applied, the panel
 * waits a minute and both DNS servers are pinged.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.InputTextFieldSystemProperty;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class NetworkSettingsPackage extends SystemPropertyFormPackage
{
	public static final String[] kIdentifier = { "kNetworkSettingsPackage", "Network..." };

	public NetworkSettingsPackage()
	{
		super(kIdentifier);

		setInstructions("Enter updated network information");
		// One appliance at minimum and maximum means getExecutors().get(0) below is always the
		// only executor.
		setMinDataForts(1);
		setMaxDataFortsPerPanel(1);
		setMaxDataForts(1);

		// An empty-labelled spacer ahead of the real fields.
		add(new Input("", new InputSpace()));
		//
		// DNS
		//
		add(new Input("Hostname", new InputTextFieldSystemProperty("name of host", "net.hostname", false, true, InputValidatorFactory.kHostname)));
		add(new Input("DNS Suffix", new InputTextFieldSystemProperty("DNS suffix e.g. company.com", "net.domainname", false, false, InputValidatorFactory.kDNSSuffix)));
		add(new Input("DNS Search Path(s)", new InputTextFieldSystemProperty("space delimited paths", "net.searchpath", false, false, InputValidatorFactory.kDNSSearchPaths)));

		add(new Input("DNS 1", new InputTextFieldSystemProperty("first DNS", "net.dns1", false, false, InputValidatorFactory.kIP)));
		add(new Input("DNS 2", new InputTextFieldSystemProperty("second DNS", "net.dns2", false, false, InputValidatorFactory.kIP)));

		//
		// Interface
		//
		add(new Input("Client NIC IP Address", new InputTextFieldSystemProperty("IP address", "net.admin.ip", false, true, InputValidatorFactory.kIP)));
		add(new Input("Client NIC Netmask", new InputTextFieldSystemProperty("netmask", "net.admin.mask", false, true, InputValidatorFactory.kIP)));
		add(new Input("Client NIC Gateway", new InputTextFieldSystemProperty("gateway", "net.gateway", false, true, InputValidatorFactory.kIP)));

		//
		// File Server NIC Address
		add(new Input("File Server NIC Address", new InputTextField("file server netmask", true, InputValidatorFactory.kIP)));
		add(new Input("File Server NIC Netmask", new InputTextField("file server gateway", true, InputValidatorFactory.kIP)));

		//
		// ACTION REPRESENTATION
		//
		addActionRepresentativeSystemProperty("net.hostname");

		addActionRepresentativeSystemProperty("net.admin.ip");
		addActionRepresentativeSystemProperty("net.admin.mask");
		addActionRepresentativeSystemProperty("net.gateway");

		addActionRepresentativeCommand(Actions.df.net.kApply);
		addActionRepresentativeCommand(Actions.df.cluster.kConfigSetLocal);
	}

	public void panelOpen(final InputPanel panel, final ActionListener listener) throws Exception
	{
		super.panelOpen(panel, listener);

		panel.getInputPanelDefaultHandler().setInstructions(panel);

		final GenericExecutor exe = (GenericExecutor)panel.getExecutors().get(0);

		// The NAS check here and in createGenericMethod decides whether the file-server fields are
		// live.
		if(DataFortManager.getInstance().getDataFort(exe).getBoxType() == DataFortFactory.kBoxTypeNas)
		{
			// The same get method is called twice with the two option strings swapped; the first
			// body fills the address field and the second the netmask.
			final Response server = exe.tryMethod(Actions.df.nas.vip.kServersideGet,
				"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS", 
				"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
			panel.getInput("File Server NIC Address").setComponentFromValue(server.getBody());

			final Response serverMask = exe.tryMethod(Actions.df.nas.vip.kServersideGet,
				"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS",
				"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
			panel.getInput("File Server NIC Netmask").setComponentFromValue(serverMask.getBody());
		}
		else
		{
			// On other boxes both fields become optional as well as hidden, so their validation
			// cannot block the form, and the inputs are redrawn to drop them.
			panel.getInput("File Server NIC Address").setRequired(false);
			panel.getInput("File Server NIC Netmask").setRequired(false);
			panel.getInput("File Server NIC Address").setHidden(true);
			panel.getInput("File Server NIC Netmask").setHidden(true);
			panel.redrawInputs(panel.getActionModel().getGenericMethod());
		}

		// The baselines are captured after all loading, so later comparisons detect only the
		// user's edits.
		mInitalIp = panel.getInputValue("Client NIC IP Address");
		mInitialHostname = panel.getInputValue("Hostname");
	}

	protected GenericMethod createGenericMethod(final InputPanel panel)
	{
		final GenericMethod method = super.createGenericMethod(panel);

		// Hostname
		if(!panel.getInputValue("Hostname").equals(mInitialHostname))
		{
			final String ip = panel.getInputValue("Client NIC IP Address");
			final String clusterHostname  = Network.validateClusterMemberName(panel.getInputValue("Hostname"), ip);
			final GenericPackage configSetLocal = method.addPackage(Actions.df.cluster.kConfigSetLocal);
			configSetLocal.setValue("Name", clusterHostname);
		}
		
		final GenericExecutor exe = (GenericExecutor)panel.getExecutors().get(0);
		// On NAS, three packages follow: the server-side address and netmask, then the server and
		// client mask properties from the two netmask fields.
		if(DataFortManager.getInstance().getDataFort(exe).getBoxType() == DataFortFactory.kBoxTypeNas)
		{
			final GenericPackage deployed = method.addPackage(Actions.df.nas.vip.kServersideSet);
			deployed.setValue("IP Address", panel.getInputValue("File Server NIC Address"));
			deployed.setValue("Netmask", panel.getInputValue("File Server NIC Netmask"));
			
			//  set net.server.mask and net.client.mask to the values the user gave
		  	final GenericPackage configsetServerMask = method.addPackage(Actions.df.system.kPropertySet);
		  	configsetServerMask.setValue("Name", "net.server.mask");
		  	configsetServerMask.setValue("Value", panel.getInputValue("File Server NIC Netmask"));

		  	final GenericPackage configsetClientNetmask = method.addPackage(Actions.df.system.kPropertySet);
		  	configsetClientNetmask.setValue("Name", "net.client.mask");
		  	configsetClientNetmask.setValue("Value", panel.getInputValue("Client NIC Netmask"));
		  	
		}
		return method;
	}

	protected void panelActionOnExecutor(final InputPanel panel, final GenericExecutor exe) throws Exception
	{
		super.panelActionOnExecutor(panel, exe);

		// After the superclass step on this executor, the network configuration is applied.
		exe.tryMethod(Actions.df.net.kApply);
	}

	public void panelAction(final InputPanel panel) throws Exception
	{
		// An IP change needs confirmation; declining throws before super.panelAction, so nothing
		// is sent.
		if(!panel.getInputValue("Client NIC IP Address").equals(mInitalIp))
		{
			final boolean ok = Feedback.question(panel, "IP Address will be changed.\nRelogin via the new IP Address will be required. Contine?");
			if(!ok) throw new Exception("Action Cancelled!");
		}

		// The executor is kept before the superclass action and is then used for the DNS pings.
		final GenericExecutor executor = panel.getExecutor();
		super.panelAction(panel);

		panel.getProgressListener().setProgressText("Applying Changes...");
		// A fixed one-minute pause before testing connectivity.
		Threads.sleep(Threads.kOneMinute);

		// test dns connectivity
		panel.getProgressListener().setProgressText("Pinging DNS Servers ...");
		// Blank DNS fields are skipped; each unreachable server throws with its address in the
		// message.
		if(!DString.isWhitespace(panel.getInputValue("DNS 1")))
		{
			if(!isPingable(executor, panel.getInputValue("DNS 1"))) throw new Exception("ERROR: Unable to ping "+panel.getInputValue("DNS 1")+"." +
				" Verify the DNS server and the gateway");
		}
		if(!DString.isWhitespace(panel.getInputValue("DNS 2")))
		{
			if(!isPingable(executor, panel.getInputValue("DNS 2"))) throw new Exception("ERROR: Unable to ping "+panel.getInputValue("DNS 2")+"." + 
				" Verify the DNS server and the gateway");
		}
	}

	private boolean isPingable(final GenericExecutor exe, final String ip) throws Exception
	{
		final GenericMethod method = new GenericMethod(Actions.df.net.kUtilPing);
		method.getPackage().setValue("Hostname or IP", ip);
		final Response resp = exe.tryMethod(method);
		// The leading space matters: "100% packet loss" does not contain " 0% packet loss", so
		// only a loss-free ping counts as reachable.
		return(resp.getDetails().contains(" 0% packet loss")); // TODO there is i18n issue here
	}

	/**
	 * Both baselines are set in panelOpen and read by createGenericMethod and panelAction; before
	 * panelOpen they are null, so any entered value counts as changed.
	 */
	public String mInitalIp;
	public String mInitialHostname;
}
