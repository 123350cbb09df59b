/*
 * Builds the log configuration form, loads each log setting's current value from the first
 * executor when the panel opens, and writes the edited settings back when the form is applied.
 * panelOpen must run before the Reset buttons are useful: it attaches their listener, reveals the
 * audit rows on NAS boxes, and fills mLabelToValues, which the "Current" button later restores
 * from. panelCoreActionOnExecutor stores the Windows event log credentials as global system
 * properties, then sends every visible log setting in one method call. The "Factory Default"
 * button instead copies values from kFactoryValues into the inputs.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLogConfiguration;
import com.brilevel.coreui.InputLogConfigurationTitle;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.MultiButtonInputComponent;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;

public class LogConfigurationPackage extends DefaultTransactionFormPackage
implements PanelOpenHandler, PanelActionPerformedHandler, PanelPreferredSizeHandler {
	public static final String[] kIdentifier = new String[] {"kLogConfigPage", "Log Configuration..."};

	/**
	 * Button order matters: panelOpen and panelActionPerformed address these by index, so 0 is the
	 * factory reset and 1 restores the values loaded at open.
	 */
	private static final String[] kButtonLabels = new String[] {
		"Factory Default", "Current"};

		/**
		 * Keys must match the input labels character for character; "Low (6) " and "High (4) "
		 * with a trailing space are the security rows, while the same text without the space names
		 * the performance rows, which is how the two pairs stay apart in this map and in the
		 * panel.
		 */
		private static HashMap<String, String> kFactoryValues = new HashMap<String, String>();

		static {
			kFactoryValues.put("Low (6) ","!db");
			kFactoryValues.put("High (4) ","!db");

			kFactoryValues.put("Trace (7)","$/var/log/operation");
			kFactoryValues.put("Information (6)","!db");
			kFactoryValues.put("Warning (4)","!db");
			kFactoryValues.put("Error (1)","!db");

			kFactoryValues.put("Low (6)","$/var/log/operation");
			kFactoryValues.put("High (4)","!db");

			kFactoryValues.put("Authentication (2)","disable");
			kFactoryValues.put("ACL (3)","disable");
			kFactoryValues.put("File Access (4)","disable");
			kFactoryValues.put("Cryptainer Access (5)","disable");
		}
		/**
		 * Holds the value each log input had when panelOpen loaded it, keyed by label; audit
		 * labels are absent on non-NAS boxes because panelOpen skips them, and the map is empty
		 * until the panel has opened once.
		 */
		private HashMap<String, String> mLabelToValues = new HashMap<String, String>();

		public LogConfigurationPackage()
		{
			super(kIdentifier);

			setInstructions("Select log configuration settings");
			// No limit on how many appliances one panel may cover.
			setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			addHidden(new Input("", new InputSpace()));
			add(new Input("Windows Event Log User", new InputComponent()));
			add(new Input("", new InputSeparator()));
			add(new Input("Domain", new InputTextField("domain of user", false)));
			add(new Input("Username", new InputTextField("username", false)));
			add(new Input("Password", new InputPasswordField("password", false)));
			add(new Input("", new InputSpace()));
			add(new Input("", new InputLogConfigurationTitle()));
			add(new Input("Security", new InputComponent()));
			add(new Input("", new InputSeparator()));
			// The Input label is the key used by ip.getInput, kFactoryValues and mLabelToValues,
			// so the trailing space here must stay in step with those maps.
			add(new Input(
					"Low (6) ",
					new InputLogConfiguration(
							"Low (6) ",
							"security", PackageSystemProperty.kSyslogProperties[1])));
			add(new Input(
					"High (4) ",
					new InputLogConfiguration(
							"High (4) ",
							"security", PackageSystemProperty.kSyslogProperties[0])));
			add(new Input("", new InputSpace()));
			add(new Input("Operations", new InputComponent()));
			add(new Input("", new InputSeparator()));
			add(new Input(
					"Trace (7)",
					new InputLogConfiguration(
							"Trace (7)",
							"operation", PackageSystemProperty.kSyslogProperties[5])));
			add(new Input(
					"Information (6)",
					new InputLogConfiguration(
							"Information (6)",
							"operation", PackageSystemProperty.kSyslogProperties[4])));
			add(new Input(
					"Warning (4)",
					new InputLogConfiguration(
							"Warning (4)",
							"operation", PackageSystemProperty.kSyslogProperties[3])));
			add(new Input(
					"Error (1)",
					new InputLogConfiguration(
							"Error (1)",
							"operation", PackageSystemProperty.kSyslogProperties[2])));
			add(new Input("", new InputSpace()));
			add(new Input("Performance", new InputComponent()));
			add(new Input("", new InputSeparator()));
			add(new Input(
					"Low (6)",
					new InputLogConfiguration(
							"Low (6)",
							"performance", PackageSystemProperty.kSyslogProperties[6])));
			add(new Input(
					"High (4)",
					new InputLogConfiguration(
							"High (4)",
							"performance", PackageSystemProperty.kSyslogProperties[7])));
			add(new Input("", new InputSpace()));
			// The four audit rows start hidden; panelOpen reveals them only on NAS boxes, and
			// panelCoreActionOnExecutor skips them while they stay hidden.
			addHidden(new Input("NAS Audit Trail", new InputComponent()));
			addHidden(new Input("NAS Audit Separator", new InputSeparator()));
			addHidden(new Input(
					"Authentication (2)",
					new InputLogConfiguration(
							"Authentication (2)",
							"audit", PackageSystemProperty.kSyslogProperties[8])));
			addHidden(new Input(
					"ACL (3)",
					new InputLogConfiguration(
							"ACL (3)",
							"audit", PackageSystemProperty.kSyslogProperties[9])));
			addHidden(new Input(
					"File Access (4)",
					new InputLogConfiguration(
							"File Access (4)",
							"audit", PackageSystemProperty.kSyslogProperties[10])));
			addHidden(new Input(
					"Cryptainer Access (5)",
					new InputLogConfiguration(
							"Cryptainer Access (5)",
							"audit", PackageSystemProperty.kSyslogProperties[11])));
			add(new Input("Reset Separator", new InputSeparator()));
			// panelOpen and panelActionPerformed both find these two buttons by the "Reset" label.
			add(new Input("Reset", new MultiButtonInputComponent(kButtonLabels, false)));

			// the twelve syslog properties shown above
			for (int i = 0; i < 12; i++)
				addActionRepresentativeSystemProperty(PackageSystemProperty.kSyslogProperties[i]);
		}

		public Dimension getPreferredSize(Dimension dialogSize) {
			// Only the width is replaced; the caller's Dimension is changed in place and returned
			// with its height as passed in.
			dialogSize.width = ResourceManager.kStandardWideSize.width;
			return dialogSize;
		}

		public void panelOpen(final InputPanel ip, final ActionListener listener) throws Exception {
			MultiButtonInputComponent mb =
				(MultiButtonInputComponent) ip.getInputComponent("Reset");
			// panelActionPerformed later tells the two apart by comparing the event source with
			// these same button objects.
			mb.getButton(0).addActionListener(listener);
			mb.getButton(1).addActionListener(listener);

			List inputs = ip.getActionModel().getInputs();
			// Only the first executor is read, so with several appliances selected the form shows
			// that appliance's settings.
			GenericExecutor ex= (GenericExecutor) ip.getExecutors().get(0);
			String host = ex.getIP();
			DataFort df = DataFortManager.getInstance().find(host);
			// box type 3 shows the NAS audit trail settings
			if (df.getBoxType()==DataFortFactory.kBoxTypeNas) {
				ip.getInput("NAS Audit Trail").setHidden(false);
				ip.getInput("NAS Audit Separator").setHidden(false);
				ip.getInput("Authentication (2)").setHidden(false);
				ip.getInput("ACL (3)").setHidden(false);
				ip.getInput("File Access (4)").setHidden(false);
				ip.getInput("Cryptainer Access (5)").setHidden(false);

				// Redraw so the rows just unhidden are laid out on the panel.
				ip.redrawInputs(ip.getActionModel().getGenericMethod());
			}
			for (int c = 0; c < inputs.size(); c++) {
				Input input = (Input) inputs.get(c);
				// On non-NAS boxes the audit rows are neither loaded nor recorded in
				// mLabelToValues, so "Current" leaves them alone.
				if (!(df.getBoxType()==DataFortFactory.kBoxTypeNas) && (input.getLabel().equals("Authentication (2)") ||
						input.getLabel().equals("ACL (3)") ||
								input.getLabel().equals("File Access (4)") ||
										input.getLabel().equals("Cryptainer Access (5)")))
					continue;

				InputComponent iComponent = input.getInputComponent();
				if (iComponent instanceof InputLogConfiguration) {

					InputLogConfiguration iLogConfiguration =
						(InputLogConfiguration) iComponent;
					String property = iLogConfiguration.getProperty();
					String value = ex.getSystemProperty(property);

					// The component is set first and then copied into the Input, so the displayed
					// control and the Input value both hold the loaded value.
					iLogConfiguration.setValue(value);
					input.setValueFromComponent();
					// This snapshot is what the "Current" button restores.
					mLabelToValues.put(input.getLabel(), value);
				}
			}
			ip.setInputValue("Domain", ex.getSystemProperty("sys.proc.syslogd.conf.winevent.domain"));
			ip.setInputValue("Username", ex.getSystemProperty("sys.proc.syslogd.conf.winevent.user"));
			// The password is never read back; it starts blank, and a blank password is not
			// written on apply, so the stored one is kept unless the user types a new one.
			ip.setInputValue("Password", "");
		}

		@Override
		protected void panelCoreActionOnExecutor(InputPanel ip, GenericExecutor ex) throws Exception {
			List inputs = ip.getActionModel().getInputs();
			GenericMethod method = new GenericMethod();

			String domain = ip.getInput("Domain").getValue();
			String username = ip.getInput("Username").getValue();
			String password = ip.getInput("Password").getValue();
			// Empty fields become a single space rather than an empty string; for domain and user
			// that space is what gets stored.
			String space = " ";
			domain = DString.isEmpty(domain)?space:domain;
			username = DString.isEmpty(username)?space:username;
			password = DString.isEmpty(password)?space:password;

			ex.setGlobalSystemProperty("sys.proc.syslogd.conf.winevent.domain", domain);
			ex.setGlobalSystemProperty("sys.proc.syslogd.conf.winevent.user", username);

			// Example: an empty password field becomes " ", which is whitespace, so the password
			// property is left as it was.
			if (!DString.isWhitespace(password))
				ex.setGlobalSystemProperty("sys.proc.syslogd.conf.winevent.password", password);

			// Read back after the write, so creds reflects the user just stored; a blank username
			// entry stores " " and makes creds false.
			String globUsername = ex.getSystemProperty("sys.proc.syslogd.conf.winevent.user");
			boolean creds = !DString.isWhitespace(globUsername);

			for (int i = 0; i < inputs.size(); i++) {
				Input input = (Input) inputs.get(i);
				InputComponent iC = input.getInputComponent();

				if (!(iC instanceof InputLogConfiguration))
					continue;

				// The audit inputs stay hidden, and were never loaded, unless panelOpen showed them.
				if (input.isHidden())
					continue;

				InputLogConfiguration iLogC =
					(InputLogConfiguration) iC;

				// Any visible row with a Windows event log host needs credentials; the error is
				// raised after domain and user were already written but before any log property is
				// sent.
				if (!creds && !DString.isWhitespace(iLogC.getWindowsEventLogHost()))
					throw new ResponseException("ERROR: To use Windows Event Logging, please specify user credentials.");

				String property = iLogC.getProperty();
				String value = input.getValue();
				// Each visible row adds one property-set package naming its system property and
				// the row's value; all of them reach the appliance together in the single
				// tryMethod call below.
				GenericPackage gp = method.
				addPackage(Actions.df.system.kPropertySet);
				gp.setValue("Name", property);
				gp.setValue("Value", value);
			}
			ex.tryMethod(method);
		}

		public void panelActionPerformed(InputPanel ip, ActionEvent e) {
			MultiButtonInputComponent mb = (MultiButtonInputComponent)
			ip.getInputComponent("Reset");
			JButton factory = mb.getButton(0);
			JButton current = mb.getButton(1);


			// Index 0 is "Factory Default"; the match is against the same button objects panelOpen
			// wired.
			if (e.getSource().equals(factory)) {
				setInputToFactoryValue(ip, "Low (6) ");
				setInputToFactoryValue(ip, "High (4) ");

				setInputToFactoryValue(ip, "Trace (7)");
				setInputToFactoryValue(ip, "Information (6)");
				setInputToFactoryValue(ip, "Warning (4)");
				setInputToFactoryValue(ip, "Error (1)");

				setInputToFactoryValue(ip, "Low (6)");
				setInputToFactoryValue(ip, "High (4)");

				// The NAS check is repeated so the audit rows, hidden on other boxes, are only
				// reset where they are shown.
				GenericExecutor ex= (GenericExecutor) ip.getExecutors().get(0);
				DataFortManager dm = DataFortManager.getInstance();
				DataFort df = dm.getDataFort(ex);
				if (df.getBoxType()==DataFortFactory.kBoxTypeNas) {
					setInputToFactoryValue(ip, "Authentication (2)");
					setInputToFactoryValue(ip, "ACL (3)");
					setInputToFactoryValue(ip, "File Access (4)");
					setInputToFactoryValue(ip, "Cryptainer Access (5)");
				}
			}
			else if (e.getSource().equals(current)) {
				// Restores the values captured in panelOpen, not a fresh read from the appliance.
				setInitialInputValues(ip);
			}
		}
		private void setInputToFactoryValue(InputPanel ip, String inputLabel)
		{
			// Every label passed in by panelActionPerformed has an entry in kFactoryValues, so the
			// lookup does not yield null there.
			ip.getInput(inputLabel).setComponentFromValue(kFactoryValues.get(inputLabel));
		}
		private void setInitialInputValues(InputPanel ip)
		{
			// If panelOpen has not run the map is empty and nothing changes.
			Set<String> labels = mLabelToValues.keySet();
			for (String label : labels)
			{
				ip.getInput(label).setComponentFromValue(mLabelToValues.get(label));
			}
		}

}
