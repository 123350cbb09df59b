/*
 * Lets the user pick a saved configuration database file and restores it onto the appliance as a
 * setup wizard step. The foreground component pass adds one required file selector under the
 * kFileButton key, and the foreground populate step can prefill it. Background work runs
 * doSetupProxyAction: it uploads the chosen file over the DataFort session, runs a database import
 * through the DataFort executor, re-authenticates, and re-runs the default setup proxy action. It
 * then applies the recovery updates and prepares the quorum selection panel. After the work, the
 * custom post-work action enables the following panels and removes this panel.
 */
package com.brilevel.apps.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.DefaultSetupProxyActionHandler;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputFileSelector;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.DbImportCommand;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.DBUploadCommunicator;

import java.util.LinkedHashMap;

public class RecoveryDBSelectionPanel extends DivisionInputsPanel implements PanelWorkHandler, PanelTitleHandler,
		PanelInstructionTextHandler, SetupProxyActionHandler, EkmObjectPropTypeHandler
{
	/**
	 * Key and display pair; SimpleAttribute.getKey(kFileButton) must be the same key when the
	 * selector is registered and when its value is read or prefilled.
	 */
	public static final String[] kFileButton = { "kFileButton", "Select..." };

	/**
	 * Set once in the constructor, returned by the getter, and passed on to the default setup
	 * proxy handler after the import.
	 */
	private Ekmobjectproptype mEkmObjectPropType;
	/**
	 * Gives the panel title and is passed to the default setup proxy handler.
	 */
	private SetupProxy mSetupProxy;

	public RecoveryDBSelectionPanel(Ekmobjectproptype ekmObjectPropType, SetupProxy setupProxy)
	{
		super();
		mEkmObjectPropType = ekmObjectPropType;
		mSetupProxy = setupProxy;
	}

	protected void populateValuesInForeground(Object obj, InputsPanel inputPanel)
	{
		// prefilled file path for simplified testing of the workflow,
		// enabled through the kPrefilled system property
		boolean prefilled = Boolean.getBoolean("kPrefilled");

		// Boolean.getBoolean is true only when the system property kPrefilled equals "true",
		// ignoring case; otherwise nothing is set and the user must choose a file.
		if (prefilled)
		{
			getInputsPanel().setValue(SimpleAttribute.getKey(RecoveryDBSelectionPanel.kFileButton),
					"C:\\Documents and Settings\\jdoe\\My Documents\\core-blade0_2008-02-26_091308.xdf");
			return;
		}
	}

	/**
	 * The null result is the object later passed to populateValuesInForeground, which ignores it.
	 */
	@Override
	protected Object populateValuesInBackground(InputsPanel inputPanel)
	{
		// No need to populate any values.
		return null;
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
			LinkedHashMap<Object, InputComponent> orderedList, InputListener inputListener)
	{
		// A new empty map, so the background pass contributes no components and the selector comes
		// only from the foreground pass.
		return new LinkedHashMap<Object, InputComponent>();
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
			LinkedHashMap<Object, InputComponent> orderedList, InputListener inputListener)
	{
		// Registered under the same key that doSetupProxyAction reads back, and marked as a
		// required input.
		orderedList.put(SimpleAttribute.getKey(kFileButton), new InputFileSelector("Configuration Database",
				"kDBFileName", "xdf", "Configuration backup", "", "Configuration file", inputListener,
				InputComponent.Required.YES));

		return orderedList;
	}

	public void doSetupProxyAction() throws Exception
	{
		// get database file
		String xdffile = getInputsPanel().getValue(SimpleAttribute.getKey(RecoveryDBSelectionPanel.kFileButton));

		// With no file chosen the method returns before the wizard type is touched or anything is
		// sent to the appliance.
		if (xdffile == null)
		{
			// do nothing if the file hasn't been selected
			return;
		}

		C3Setup.getInstance().setBoxWizardTypeToSelected();

		// The universal panel's object is cast to DataFort; its session carries the upload and its
		// executor runs the import.
		DataFort dataFort = (DataFort) getUniversalPanel().getObject();

		// upload command
		DBUploadCommunicator upload_cmd = new DBUploadCommunicator(xdffile);
		// The upload runs first so the import that follows has data to read; an exception here
		// stops the method before the import.
		DString.toString(CommunicationManager.getInstance().doCommunication(upload_cmd, dataFort.getSession()));

		// import command
		DbImportCommand import_cmd = ExecutorUtil.getCommandsFactory(dataFort.getExecutor()).createDbImportCommand();

		// The import is given the fixed web file name "recoverdb.xdf", not the local path held in
		// xdffile.
		import_cmd.setWebfileOptionValue("recoverdb.xdf");

		ExecutorUtil.getResponse(dataFort.getExecutor(), import_cmd);

		// log back in after the database import
		dataFort.authenticate(true);

		// redo the setup proxy action handlers to show the correct items
		C3Setup.getInstance().setBoxWizardTypeToSelected();

		// Built fresh with this panel's prop type and proxy so the standard setup proxy step runs
		// against the freshly imported and re-authenticated appliance.
		DefaultSetupProxyActionHandler sh = new DefaultSetupProxyActionHandler(getUniversalPanel(),
				mEkmObjectPropType, mSetupProxy);

		sh.doSetupProxyAction();

		C3Setup.getInstance().backgroundPrepareWizardQuorumSelectionPanel();

		return;
	}

	public void panelWorkInForeground(Object obj) throws Exception
	{
		C3Setup.getInstance().foregroundPrepareWizardQuorumSelectionPanel();
		return;
	}

	public Object panelWorkInBackground() throws Exception
	{

		// If doSetupProxyAction throws, the recovery updates and the quorum preparation below are
		// skipped and the exception propagates.
		doSetupProxyAction();

		// apply the updates that follow a database recovery
		C3Setup.getInstance().doRecoverDBUpdates();

		C3Setup.getInstance().backgroundPrepareWizardQuorumSelectionPanel();

		return null;
	}

	public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
	{
		// CUSTOM pairs with doPostWorkCustomizedAction below rather than a stock post-work action.
		return PostWorkActionType.CUSTOM;
	}

	public void doPostWorkCustomizedAction()
	{
		// The next panels are enabled before this panel is removed; updateCurrentPanel then
		// refreshes what is shown.
		C3Setup.getInstance().setNextRelatedPanelsEnabled(true);

		getUniversalPanel().removeDivisionPanel(this);
		getUniversalPanel().updateCurrentPanel();
	}

	public String getWorkProgressMessage()
	{
		return "Restoring Database";
	}

	public String getTitle()
	{
		// The title comes from the setup proxy's panel name.
		return mSetupProxy.getPanelName();
	}

	public String getInstructionText()
	{
		return "Select saved configuration database file.";
	}

	public SetupProxy getSetupProxy()
	{
		return mSetupProxy;
	}

	public Ekmobjectproptype getEkmObjectPropType()
	{
		return mEkmObjectPropType;
	}
}
