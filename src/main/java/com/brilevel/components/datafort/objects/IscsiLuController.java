/*
 * Builds the context menu for selected iSCSI LUs and handles cloning a cryptainer, picked in a
 * separate cryptainer list, onto them. Most items depend on add_cryptainer_enabled: the selected
 * LUs must pass a shared "Cryptainer Record ID" check, and that ID must not be a valid cryptainer
 * record ID. actionPerformed handles only the clone-from-selection command; it rechecks the
 * pairing, maps attributes into a MultiNodePackageActionPerformer and runs it on the first
 * executor. Other commands go to the parent.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.objects.topology.IscsiCryptainerElist;
import com.brilevel.components.datafort.panels.iscsi.IscsiCryptainerClonePackage;
import com.brilevel.components.datafort.panels.iscsi.IscsiLuRestoreCryptainerPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class IscsiLuController extends TopologyNodeController {
	public IscsiLuController(TopologyContent mTopologyContent) {
		super(mTopologyContent);
	}

	public JMenu createMenu(ActionListener actionListener) {
		boolean single = mSelectedNodes.size() == 1;
		// Assumes the selection is not empty; with no selected node, get(0) throws.
		NodeProxy first_node_abstract = (NodeProxy)mSelectedNodes.get(0);
		// The DataFort bound to this content's executor, needed only for the trustee list check
		// below.
		DataFort df = DataFortManager.getInstance().getDataFort(mTopologyContent.getExecutor());

		ActionMenu menu = new ActionMenu(IscsiLu.DESCRIPTION);

		// Uses valueCheck with the AND operator against the first node's value, plus a check that
		// this value is not a valid cryptainer ID. The non-short-circuit & evaluates both sides
		// every time.
		boolean add_cryptainer_enabled = NodesList.valueCheck(mSelectedNodes, "Cryptainer Record ID", first_node_abstract.getValue("Cryptainer Record ID"), NodesList.ValueCheckOperator.AND) &
			!PackageUtil.isValidCryptainerRecordId(first_node_abstract.getValue("Cryptainer Record ID"));

		// The enable flag applies to the whole submenu, so both cleartext and encrypted adds share
		// it.
		ActionMenu cryptainer_add_am = new ActionMenu("Add Cryptainer", add_cryptainer_enabled);
		cryptainer_add_am.add(ActionMenu.createMenuItem(Actions.df.iscsi.kCryptainerAddCleartext, actionListener));
		cryptainer_add_am.add(ActionMenu.createMenuItem(Actions.df.iscsi.kCryptainerAddEncrypted, actionListener));
		menu.add(cryptainer_add_am);

		List nodes = this.getSelectedTopologyNodes(IscsiCryptainerElist.class);

		// Cloning by package also needs exactly one LU selected.
		menu.add(ActionMenu.createMenuItem(IscsiCryptainerClonePackage.kIdentifier, actionListener, add_cryptainer_enabled & single, null));

		// Same pattern as the initiator controller: exactly one cryptainer-list node, and it must
		// be an IscsiCryptainer.
		boolean enable = mSelectedNodes.size() >= 1 && nodes != null && nodes.size() == 1 && (NodeProxy)nodes.get(0) instanceof IscsiCryptainer;
		menu.add(ActionMenu.createMenuItem("Clone Selected Cryptainer",Actions.df.iscsi.kCryptainerCloneCryptainerSelection, actionListener, add_cryptainer_enabled & enable));

		menu.addSeparator();

		menu.add(ActionMenu.createMenuItem(IscsiLuRestoreCryptainerPackage.kIdentifier, actionListener, add_cryptainer_enabled & single, null));

		// Needs a single LU and a non-empty trustee list. The && order keeps a null adapter from
		// being dereferenced.
		boolean trustee_export_enabled = single && df.getTrusteeListAdapter() != null && df.getTrusteeListAdapter().getList().size() > 0;
		menu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, actionListener, trustee_export_enabled, null));

		menu.addSeparator();

		// Removal uses the same flag, so LUs whose cryptainer ID is valid cannot be removed from
		// this menu.
		menu.add(ActionMenu.createMenuItem(Actions.df.iscsi.kLuRemove, actionListener, add_cryptainer_enabled, null));

		return menu;
	}

	public void actionPerformed(ActionEvent actionEvent, List generic_executors, List nodes) {
		String actionCommand = actionEvent.getActionCommand();

		if (actionCommand.equals(Actions.df.iscsi.kCryptainerCloneCryptainerSelection)) {
			boolean error = false;

			Response response = ResponseFactory.getDefaultResponse();

			List target = this.getSelectedTopologyNodes(IscsiCryptainerElist.class);
			// Repeats the menu test against the passed nodes, returning an error response instead
			// of running when it fails.
			if (nodes == null || nodes.size() == 0 || (target == null || target.size() != 1 || !((NodeProxy)target.get(0) instanceof IscsiCryptainer))) {
				response.setError(true, "ERROR: Please select a cryptainer.");
				error = true;
			}
			else {
				String action = SimpleAttribute.getKey(IscsiCryptainerClonePackage.kIdentifier);
				// Target Name, LUN and Owner are control attributes, and Cryptainer Record ID is
				// the id attribute. No manual map is passed, so the five-argument constructor is
				// used.
				Map controlattrs = new HashMap();
				controlattrs.put("Target Name", "Target Name");
				controlattrs.put("LUN", "LUN");
				controlattrs.put("Owner", "Owner");
				Map idattrs = new HashMap();
				idattrs.put("Cryptainer Record ID", "Cryptainer Record ID");
				MultiNodePackageActionPerformer mnpap = new MultiNodePackageActionPerformer(action, nodes, target, controlattrs, idattrs);

				// Only the first executor is used; an empty list would throw here.
				GenericExecutor gexecutor = (GenericExecutor)generic_executors.get(0);
				try {
					response = mnpap.performAction(gexecutor);
				}
				catch (ResponseException e) {
					Helpers.ignoreException(e);
					response = ResponseExceptionImpl.getResponseExceptionImpl(e).getResponse();
					error = true;
					Logger.getRootLogger().error("Error: Unable to run " + action + '\n' + e.getMessage());
				}
			}

			// Reached whether the run succeeded, failed or was refused for a bad selection.
			postActionProcessing(response, error);
		}
		else {
			super.actionPerformed(actionEvent, generic_executors, nodes);
		}
	}
	
}
