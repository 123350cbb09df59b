/*
 * Saves the upgrade LKM's protected SSL information with a single background command and then
 * records the step; LoadSSLInfoPanel issues the matching load. The foreground work and the
 * post-work action are empty, so Next simply advances.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;

public class SaveSSLInfoPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public SaveSSLInfoPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	public Object panelWorkInBackground() throws Exception
	{
		// If this command throws, the exception skips setPreferenceStep and the step is left
		// unrecorded.
		ExecutorUtil.getResponse(Upgrade40.mUpgradeLKM.getExecutor(),
			ExecutorUtil.getCommandsFactory(Upgrade40.mUpgradeLKM.getExecutor()).createSystemCryptoProtectedSaveSSLCommand());

		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kSaveSSLInfoStep);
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
		return "Saving SSL information";
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Save SSL Info");
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}

	public String getInstructionTitle()
	{
		return "Save local SSL info on LKM";
	}
}
