/*
 * Builds the context menu for selected iSCSI initiator nodes and handles the one action it adds
 * itself: creating an initiator group tied to a target picked in a separate target list.
 * createMenu reads the inherited selection in mSelectedNodes and the target-list selection from
 * getSelectedTopologyNodes. actionPerformed rechecks that same pairing, asks for a group name and
 * runs the add package through the first executor. Any other command goes to the parent
 * controller.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.objects.topology.IscsiTargetElist;
import com.brilevel.components.datafort.panels.iscsi.InitiatorGroupAddPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class IscsiInitiatorController extends TopologyNodeController {
	public IscsiInitiatorController(TopologyContent mTopologyContent) {
		super(mTopologyContent);
	}

	public JMenu createMenu(ActionListener actionListener) {
		// "Show Ownership" is enabled only when exactly one initiator is selected.
		boolean single = mSelectedNodes.size() == 1;

		ActionMenu menu = new ActionMenu("iscsi initiator");
		menu.add(ActionMenu.createMenuItem("Show Ownership", Actions.df.iscsi.kShowOwnership, actionListener, single));

		menu.addSeparator();

		// Selection in the target-list panel, which decides whether the "from selected target"
		// item can be used.
		List nodes = this.getSelectedTopologyNodes(IscsiTargetElist.class);

		menu.add(ActionMenu.createMenuItem(InitiatorGroupAddPackage.kIdentifier, actionListener));

		// Requires at least one initiator and exactly one target-list node, and that node must be
		// an IscsiTarget. For example, selecting two targets disables the item. The cast before
		// instanceof does not change the test.
		boolean enable = mSelectedNodes.size() >= 1 && nodes != null && nodes.size() == 1 && (NodeProxy)nodes.get(0) instanceof IscsiTarget;
		menu.add(ActionMenu.createMenuItem("Add Initiator Group from Selected Target...", Actions.df.iscsi.kInitiatorGroupAddTargetSelection, actionListener, enable));

		menu.addSeparator();

		menu.add(ActionMenu.createMenuItem(Actions.df.iscsi.kInitiatorRemove, actionListener));

		return menu;
	}

	public void actionPerformed(ActionEvent actionEvent, List generic_executors, List nodes) {
		String actionCommand = actionEvent.getActionCommand();

		if (actionCommand.equals(Actions.df.iscsi.kInitiatorGroupAddTargetSelection)) {
			boolean error = false;

			Response response = ResponseFactory.getDefaultResponse();

			List target = this.getSelectedTopologyNodes(IscsiTargetElist.class);
			// Repeats the menu's enable test, using the passed nodes list instead of
			// mSelectedNodes. When the test fails, the user gets an error response and nothing is
			// run.
			if (nodes == null || nodes.size() == 0 || (target == null || target.size() != 1 || !((NodeProxy)target.get(0) instanceof IscsiTarget))) {
				response.setError(true, "ERROR: Please select a target.");
				error = true;
			}
			else {
				String group_name = Feedback.plainInput("Enter name of new Initiator Group", "Initiator Group");
				// A blank or whitespace-only name is treated as a cancel: a notice is shown and
				// the error flag is set.
				if (!DString.isWhitespace(group_name)) {
					String action = SimpleAttribute.getKey(InitiatorGroupAddPackage.kIdentifier);
					// The three maps go to the performer in control, id and manual order. The
					// first two map an attribute name to itself, while manualattrs carries the
					// typed group name as a fixed value.
					Map controlattrs = new HashMap();
					controlattrs.put("Initiator Name", "Initiator Name");
					Map idattrs = new HashMap();
					idattrs.put("Target Name", "Target Name");
					Map manualattrs = new HashMap();
					manualattrs.put("Initiator Group Name", group_name);
					MultiNodePackageActionPerformer mnpap = new MultiNodePackageActionPerformer(action, nodes, target, controlattrs, idattrs, manualattrs);

					// Only the first executor is used, so an empty list throws
					// IndexOutOfBoundsException here.
					GenericExecutor gexecutor = (GenericExecutor)generic_executors.get(0);
					try {
						response = mnpap.performAction(gexecutor);
					}
					catch (ResponseException e) {
						// On failure, the response comes from the exception, the error flag is set
						// and the action key is logged with the message.
						Helpers.ignoreException(e);
						response = ResponseExceptionImpl.getResponseExceptionImpl(e).getResponse();
						error = true;
						Logger.getRootLogger().error("Error: Unable to run " + action + '\n' + e.getMessage());
					}
				}
				else {
					error = true;
					response.setDisplay("Notice: Action cancelled.");
				}
			}

			// Reached on all three outcomes (bad selection, cancel, run), so every outcome reports
			// its response and error flag.
			postActionProcessing(response, error);
		}
		else {
			super.actionPerformed(actionEvent, generic_executors, nodes);
		}
	}
}
