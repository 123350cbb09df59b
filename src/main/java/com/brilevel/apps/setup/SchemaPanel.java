/*
 * Works out whether crypto has already been initialized, judged from the wizard type and the
 * current wizard step. Once it has, the panel locks the RC_quorum input and fills it from the
 * crypto.mindrtkns and crypto.maxdrtkns properties as "min/max". Background population runs the
 * superclass step and then evaluateQuorumInputs. setPanelEnabled re-applies the cached result
 * whenever the panel is enabled. doSetupProxyAction makes sure a wizard type is set before handing
 * off to the superclass.
 */
package com.brilevel.apps.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.DelayActionSetupProxyDivisionPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.corex.models.responses.ResponseXException;

public class SchemaPanel extends DelayActionSetupProxyDivisionPanel
{
	/**
	 * Written only by evaluateQuorumInputs; it keeps its previous value when the wizard is neither
	 * standalone nor recovery, or when reading the step throws.
	 */
	private boolean mIsCryptoInitialized = false;

	public SchemaPanel(Ekmobjectproptype ekmObjectPropType, SetupProxy setupProxy)
	{
		super(ekmObjectPropType, setupProxy);
	}

	private void enableQuorumInputs(boolean enableQuorum)
	{
		// the quorum input is expected to be present once the wizard panels have been added
		InputComponent quorum = getInputsPanel().getInputComponent("RC_quorum");
		quorum.setEnable(enableQuorum);
	}

	public void setPanelEnabled(boolean enable)
	{
		super.setPanelEnabled(enable);

		if (enable)
		{
			// Enabling re-applies the quorum rule, so the quorum stays read-only after crypto
			// init; disabling is left to the superclass.
			enableQuorumInputs(!mIsCryptoInitialized);
		}
	}

	/**
	 * verify crypto init, populate quorum
	 */
	public void evaluateQuorumInputs()
	{
		try
		{
			// determine if crypto was init
			if (C3Setup.getInstance().isStandaloneWizard())
			{
				// The standalone wizard counts crypto as initialized from kWizardStepPrepareRC
				// onward, while the recovery wizard uses the kWizardStepDbImport step instead.
				mIsCryptoInitialized = C3Setup.getInstance().getBoxWizardStep() >= C3Setup.kWizardStepPrepareRC;
			}
			else if (C3Setup.getInstance().isRecoveryWizard())
			{
				mIsCryptoInitialized = C3Setup.getInstance().getBoxWizardStep() >= C3Setup.kWizardStepDbImport;
			}

		}
		catch (ResponseXException e)
		{
			// The exception is only printed; evaluation continues using the flag's previous value.
			e.printStackTrace();
		}

		// mirror the init state to the UI
		enableQuorumInputs(!mIsCryptoInitialized);

		if (mIsCryptoInitialized)
		{
			DataFort dataFort = (DataFort) getUniversalPanel().getObject();

			String crypto_quorum = "";

			String mindrtkns = "";
			String maxdrtkns = "";

			mindrtkns = dataFort.getPropertyValue("crypto.mindrtkns", mindrtkns);

			if (!DString.isWhitespace(mindrtkns))
			{
				// The maximum is read only when a non-blank minimum exists.
				maxdrtkns = dataFort.getPropertyValue("crypto.maxdrtkns", maxdrtkns);

				if (!DString.isWhitespace(maxdrtkns))
				{
					// For example, a minimum of "2" and a maximum of "5" give "2/5"; if either is
					// blank, the quorum input is left unchanged.
					crypto_quorum = mindrtkns + "/" + maxdrtkns;
				}
			}

			if (!DString.isWhitespace(crypto_quorum))
			{
				getInputsPanel().setValue("RC_quorum", crypto_quorum);
			}
		}
	}

	protected Object populateValuesInBackground(InputsPanel inputPanel)
	{
		// get it from super
		Object obj = super.populateValuesInBackground(inputPanel);

		// perform our work
		evaluateQuorumInputs();

		// return
		return obj;
	}

	protected void populateValuesInForeground(Object obj, InputsPanel inputPanel)
	{
		// let super do it
		super.populateValuesInForeground(obj, inputPanel);
	}

	public void doSetupProxyAction() throws Exception
	{
		try
		{
			String wizType = C3Setup.getInstance().getBoxWizardType();
			// A null, blank or "none" type is replaced by the selected wizard type; any other
			// existing type is kept.
			if (DString.isWhitespace(wizType) || wizType.equals("none"))
			{
				C3Setup.getInstance().setBoxWizardTypeToSelected();
			}
			// remove old error if success
			mErrorMessage = "";
		}
		catch (Exception e)
		{
			// The error text is kept for display and the exception is rethrown, so
			// super.doSetupProxyAction does not run.
			mErrorMessage = ResourceManager.getErrorMessage(e);
			throw e;
		}

		super.doSetupProxyAction();
	}
}
