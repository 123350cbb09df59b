/*
 * Reboots the upgrade LKM once the user has swapped its system card, and waits until the LKM is
 * reachable again. The instruction text tells the user to replace the card before pressing Next,
 * because Next is what starts the reboot in panelWorkInBackground.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;

public class ReplaceSystemCardPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public ReplaceSystemCardPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	public Object panelWorkInBackground() throws Exception
	{
		// After the reboot command is sent, the old session is logged out and the call blocks
		// until the LKM is online. Default session properties are then applied before the step is
		// recorded.
		ExecutorUtil.getResponse(Upgrade40.mUpgradeLKM.getExecutor(), ExecutorUtil.getCommandsFactory(Upgrade40.mUpgradeLKM.getExecutor()).createSystemRebootCommand());
		Upgrade40.mUpgradeLKM.logout();
		Upgrade40.mUpgradeLKM.waitToBeOnline();
		Upgrade40.mUpgradeLKM.setDefaultSessionProperties();

		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kReplaceSystemCardStep);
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
		return "Rebooting";
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Replace System Card");
	}

	public String getInstructionText()
	{
		return "Please remove the current system card on " +
				Upgrade40.mUpgradeLKM.getHostName() +
				" and insert a new Crypto3 system card\n" +
				"and then select \"Next\" to reboot.";
	}

	public String getInstructionTitle()
	{
		return "Replace System Card on " + Upgrade40.mUpgradeLKM.getHostName();
	}
}
