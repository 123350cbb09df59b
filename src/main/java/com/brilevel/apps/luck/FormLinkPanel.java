/*
 * Guides the user through linking the upgrade LKM and the partner LKM by hand in DMC, and does not
 * let the step advance until that link exists. When the panel is visited, a background check asks
 * whether the trustee link and key sharing policy link are already in place, and the foreground
 * step swaps the instructions for a no-action message when they are. On Next the same check runs
 * again, so a link formed while the panel was showing is picked up.
 */
package com.brilevel.apps.luck;

import com.brilevel.coreuix.InstructionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionComponentHandler;
import com.brilevel.coreuix.handlers.PanelVisitHandler;
import com.brilevel.corex.models.responses.ResponseXException;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class FormLinkPanel extends DMCActionDivisionPanel
                           implements PanelInstructionComponentHandler, PanelVisitHandler
{
	/**
	 * Returned as the instruction component; panelVisitInForeground overwrites its title and text
	 * only when no action is needed.
	 */
	private InstructionPanel	mInstructionPanel = new InstructionPanel();
	private int					mDisplayStep;

	public FormLinkPanel(int visitActionType, int displayStep)
	{
		super(visitActionType);
		mDisplayStep = displayStep;
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Form Link");
	}

	public String getInstructionTitle()
	{
		return "Form Trustee Link and Key Sharing Policy Link between " +
				Upgrade40.mUpgradeLKM.getHostName() +
				" and " +
				Upgrade40.mPartnerLKM.getHostName();
	}

	public String getInstructionText()
	{
		return "Please use DMC to " + getInstructionTitle() + ".\n" +
				"Note: Use " +
				Upgrade40.mPartnerLKM.getHostName() +
				" as trustee label on " +
				Upgrade40.mUpgradeLKM.getHostName() +
				" and " +
				Upgrade40.mUpgradeLKM.getHostName() +
				" as trustee label on " +
				Upgrade40.mPartnerLKM.getHostName() +
				".\n" +
				"Then select \"Next\".";
	}

	public JComponent getInstructionComponent()
	{
		return mInstructionPanel;
	}

	public Object panelVisitInBackground() throws Exception
	{
		return Upgrade40.getInstance().isTrusteeLinkAndKeySharingPolicyLinkEstablished();
	}

	public void panelVisitInForeground(Object result, ActionListener communicationHandler) throws Exception
	{
		// result is the value returned by panelVisitInBackground; when it is false, the panel
		// keeps its default instructions.
		if(((Boolean) result).booleanValue())
		{
			mInstructionPanel.setInstructionTitle("No Action Required");
			mInstructionPanel.setInstructionText("Select \"Next\".");
		}
	}

	public Object panelWorkInBackground() throws Exception
	{
		// Throwing here stops the step with this error message, and the superclass work is never
		// called.
		if(!Upgrade40.getInstance().isTrusteeLinkAndKeySharingPolicyLinkEstablished())
			throw new ResponseXException("ERROR: " + "Please form Trustee Link and Key Sharing Policy Link");

		return super.panelWorkInBackground();
	}
}
