/*
 * Removes from the upgrade LKM every listed server link that is not an appliance, leaves appliance
 * links in place, and then records the step. The server list is fetched live from the LKM when the
 * work runs, so the removals follow the LKM's current state rather than a saved file.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.LkmServerRemoveCommand;

import java.util.List;

public class RemoveDatafortsAndClientsPanel extends DivisionPanel
	implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler
{
	private int	mDisplayStep;

	public RemoveDatafortsAndClientsPanel(int displayStep)
	{
		mDisplayStep = displayStep;
	}

	public void panelWorkInForeground(Object workBackgroundResult) throws Exception
	{
	}

	public Object panelWorkInBackground() throws Exception
	{
		GenericExecutor executor = Upgrade40.mUpgradeLKM.getExecutor();
		EKMObjectListProxy serverList = (EKMObjectListProxy) ExecutorUtil.getResponse(executor, ExecutorUtil.getCommandsFactory(executor).createLkmServerListCommand()).getObject();
		List list = serverList.getEKMObjectList().getEkmobject();
		// A single remove command is reused; only its peer argument changes from one iteration to
		// the next.
		LkmServerRemoveCommand command = ExecutorUtil.getCommandsFactory(executor).createLkmServerRemoveCommand();
		for(int i = 0; i < list.size(); i++)
		{
			Ekmobjecttype ekmObject = (Ekmobjecttype) list.get(i);
			String type = EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMType));
			// An entry with no type counts as a non-appliance and is removed. Only a type equal to
			// the exact, case-sensitive string appliance keeps its entry; a null type or any other
			// value leads to removal.
			if (type == null || !type.equals("appliance")) {
				command.setPeerArgumentValue(EKMObjectListProxy.getPropertyValue(ekmObject, SimpleAttribute.getKey(DataFort.kLKMServer)));
				ExecutorUtil.getResponse(executor, command);
			}
		}

		// Reached only when every removal succeeds; an exception from getResponse leaves the step
		// unrecorded.
		Upgrade40.getInstance().setPreferenceStep(Upgrade40.kRemoveDataFortsAndClientsStep);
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
		return "Removing DataForts and OpenKey Clients";
	}

	public String getTitle()
	{
		return Upgrade40.getDisplayStepTitle(mDisplayStep, "Remove DataForts and OpenKey Clients");
	}

	public String getInstructionText()
	{
		return "Select \"Next\".";
	}

	public String getInstructionTitle()
	{
		return "Remove Links to DataForts and OpenKey clients";
	}
}
