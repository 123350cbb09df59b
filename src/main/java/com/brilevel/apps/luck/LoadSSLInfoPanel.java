/*
 * Restores the upgrade LKM's protected SSL information with a single background command, the
 * counterpart of the save done by SaveSSLInfoPanel, and then records the step. The panel has no
 * foreground work and moves to the next panel once the background work returns.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;

public class LoadSSLInfoPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public LoadSSLInfoPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	public Object panelWorkInBackground() throws Exception
	{
		// If the load command throws, setPreferenceStep is skipped and the step is not marked
		// done.
		ExecutorUtil.getResponse(Upgrade40.mUpgradeLKM.getExecutor(),
			ExecutorUtil.getCommandsFactory(Upgrade40.mUpgradeLKM.getExecutor()).createSystemCryptoProtectedLoadSSLCommand());

		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kLoadSSLInfoStep);
		return null;
	}

	public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
	{
		return PanelWorkHandler.PostWorkActionType.NEXT;
	}

	public void doPostWorkCustomizedAction()
	{
	}

	public String getWorkProgressMessage()
	{
		return "Restoring SSL information";
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Restore SSL Info");
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}

	public String getInstructionTitle()
	{
		return "Restore local SSL info on LKM";
	}
}
