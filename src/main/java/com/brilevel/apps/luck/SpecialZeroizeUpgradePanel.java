/*
 * Upgrades the upgrade LKM to 4.0 from a packaged upgrade file after marking the LKM as not
 * initialized. The background work sets sys.initialized to false and runs Upgrade40.upgradeLKM
 * with the file from the resources directory. It then reapplies default session properties and
 * records the step.
 */
package com.brilevel.apps.luck;

import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

public class SpecialZeroizeUpgradePanel extends DivisionPanel
	implements PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler, PanelWorkHandler
{
	private int	mDisplayStep;

	public SpecialZeroizeUpgradePanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Partial Zeroize Upgrade");
	}

	public String getInstructionTitle()
	{
		return "Partial Zeroize Upgrade " + Upgrade40.mUpgradeLKM.getHostName() + " to 4.0";
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}

	public Object panelWorkInBackground() throws Exception
	{
		Upgrade40.mUpgradeLKM.setPropertyValue("sys.initialized",
												String.valueOf(false),
												false);

		// Accept-all-certificates is set to false before the upgrade and set to false again in the
		// finally block, so the flag ends up false whether or not the upgrade throws.
		DefaultTrustManager.setAcceptAllCertificates(false);
		try
		{
			Upgrade40.upgradeLKM(Upgrade40.mUpgradeLKM, Upgrade40.kResourcesDirectory + Upgrade40.kLKM31L1To40UpgradeFile, true);
			Upgrade40.mUpgradeLKM.setDefaultSessionProperties();
		}
		finally
		{
			DefaultTrustManager.setAcceptAllCertificates(false);
		}

		// Reached only if the upgrade and the session setup succeed; the finally block lets any
		// exception propagate.
		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kSpecialZeroizeUpgradeStep);
		return null;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	public String getWorkProgressMessage()
	{
		return "Upgrading " + Upgrade40.mUpgradeLKM.getHostName();
	}

	public PostWorkActionType getPostWorkActionType()
	{
		return PanelWorkHandler.PostWorkActionType.NEXT;
	}

	public void doPostWorkCustomizedAction()
	{
	}
}
