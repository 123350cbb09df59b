/*
 * Undoes the pairing between the partner LKM and the upgrade LKM from the partner's side. Both
 * removals run through the partner's executor. The key sharing policy link goes first, addressed
 * by the upgrade LKM's IP; the trustee goes second, addressed by the upgrade LKM's host name as
 * its label. FormLinkPanel's instructions use that same host name as the trustee label on the
 * partner.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.LkmServerRemoveCommand;
import com.brilevel.corex.models.commands.generated.TrusteeDeleteCommand;
import com.brilevel.corex.models.responses.ResponseXException;

public class RemoveLinkPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public RemoveLinkPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	/**
	 * Deletes the trustee with the given label on the target LKM; a failed response surfaces as a
	 * ResponseXException.
	 */
	private void removeTrusteeLink(DataFort_LKM target, String trusteeLabelToBeRemoved) throws ResponseXException
	{
		GenericExecutor actionExecutor = target.getExecutor();
		TrusteeDeleteCommand command = ExecutorUtil.getCommandsFactory(actionExecutor).createTrusteeDeleteCommand();
		command.setLabelOptionValue(trusteeLabelToBeRemoved);
		ExecutorUtil.getResponse(actionExecutor, command);
	}

	/**
	 * Removes the server entry for the given peer on the target LKM; the caller passes an IP, not
	 * a host name.
	 */
	private void removeKeySharingPolicyLink(DataFort_LKM target, String appliancePeerName) throws ResponseXException
	{
		GenericExecutor actionExecutor = target.getExecutor();
		LkmServerRemoveCommand command = ExecutorUtil.getCommandsFactory(actionExecutor).createLkmServerRemoveCommand();
		command.setPeerArgumentValue(appliancePeerName);
		ExecutorUtil.getResponse(actionExecutor, command);
	}

	public Object panelWorkInBackground() throws Exception
	{
		// The policy link is removed before the trustee. If the first call throws, the trustee is
		// left in place and the step is not recorded.
		removeKeySharingPolicyLink(Upgrade40.mPartnerLKM, Upgrade40.mUpgradeLKM.getIP());
		removeTrusteeLink(Upgrade40.mPartnerLKM, Upgrade40.mUpgradeLKM.getHostName());

		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kRemoveLinkStep);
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
		return "Remove Trustee Link and Key Sharing Policy Link from " + Upgrade40.mPartnerLKM.getHostName();
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Remove Link");
	}

	public String getInstructionTitle()
	{
		return "Remove Trustee Link and Key Sharing Policy Link from " + Upgrade40.mPartnerLKM.getHostName();
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}
}
