/*
 * Shows a DMC action step that asks the user to run the setup wizard on the upgrade LKM; the
 * action type passed up is kRunWizardStep.
 */
package com.brilevel.apps.luck;

public class RunWizardPanel extends DMCActionDivisionPanel
{
	private int mDisplayStep;

	public RunWizardPanel(int displayStep)
	{
		super(Upgrade40.kRunWizardStep);

		mDisplayStep = displayStep;
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Run Setup Wizard");
	}

	public String getInstructionTitle()
	{
		return "Run Setup Wizard on " + Upgrade40.mUpgradeLKM.getHostName();
	}
}
