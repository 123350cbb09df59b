/*
 * Builds the right-click menu for selected fc cryptainer collections in the topology view, and
 * runs the grant and revoke commands that target a host-side selection. createMenu reads the
 * inherited mSelectedNodes list to decide which items are enabled, and takes the host collection
 * list from the first selected node's response provider. actionPerformed handles only the two
 * host-selection commands. It chooses a collection-level or a per-cryptainer action from the type
 * of the first host-side node, then reports through postActionProcessing; every other command goes
 * to TopologyNodeController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.panels.san.FccryptainerGroupSetPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerGroupDecryptRequestPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerGroupEncryptEmptyRequestPackage;
import com.brilevel.components.datafort.panels.san.rekey.FccryptainerGroupEncryptPopulatedRequestPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

/**
 * A controller for fc cryptainer collections. 
 */
public class SanCryptainerGroupController
	extends TopologyNodeController
{
	/*{{{ Constructors */
	public SanCryptainerGroupController(TopologyContent tc)
	{
		super(tc);
	}
	/* }}}							*/

	/*{{{ createMenu() */
	public JMenu createMenu(ActionListener listener)
	{
		// True only for exactly one selected collection; with one node, anyEmpty below simply says
		// whether that collection is empty.
		boolean singleSelected = mSelectedNodes.size() == 1;
		// Assumes at least one node is selected; the host collection list for the whole menu is
		// read from this first node.
		NodeProxy firstSelectedNode = (NodeProxy)(mSelectedNodes.get(0));
		
		// true only if every selected collection is empty
		boolean allEmpty = NodesList.valueCheck(mSelectedNodes,
			"Number of Items", "0", NodesList.ValueCheckOperator.AND);
		
		// true if any selected collection is empty
		boolean anyEmpty = NodesList.valueCheck(mSelectedNodes,
			"Number of Items", "0", NodesList.ValueCheckOperator.OR);

		ActionMenu menu = new ActionMenu("fc cryptainer collection");
		ActionMenu encrMenu = new ActionMenu("Encryption/Decryption");
		// The enable expression parses as (singleSelected & !anyEmpty) | !singleSelected, because
		// & binds tighter than |. One empty collection selected gives false, one populated
		// collection gives true, and two collections give true even if both are empty.
		encrMenu.add(ActionMenu.createMenuItem(
			FccryptainerGroupEncryptPopulatedRequestPackage.kIdentifier,
			listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected), null));
		encrMenu.add(ActionMenu.createMenuItem(
			FccryptainerGroupEncryptEmptyRequestPackage.kIdentifier, 
			listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected), null));
		encrMenu.add(ActionMenu.createMenuItem(
			FccryptainerGroupDecryptRequestPackage.kIdentifier, 
			listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected), null));
		encrMenu.add(ActionMenu.createMenuItem(
			Actions.df.san.cryptainer.kGroupRekeyCancel,
			listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected), null));
		menu.add(encrMenu);

		// Host-side nodes selected in the topology view; hostSelection below needs at least one of
		// them.
		List clientElists = getSelectedTopologyNodes(SanClientElist.class);
		List hostGroups = firstSelectedNode.getResponseProvider().
			getResponseList(Actions.df.san.host.kGroupList);
		
		boolean hostSelection = (mSelectedNodes.size() >= 1) &&
			(clientElists != null) && (clientElists.size() >= 1);
		
		// The grant item is wrapped in a submenu built from the host collections. It uses the same
		// enable rule as the encryption items.
		menu.add(
			ActionMenuUtil.getMenuFromNodes(
				ActionMenu.createMenuItem(
					"Access Grant", 
					Actions.df.san.cryptainer.kGroupGrant,
					listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected)),
				hostGroups,
				"Name",
				"Host Collection Name",
				"Name"
				)
			);

		menu.add(ActionMenu.createMenuItem(
			"Access Grant Selected",
			Actions.df.san.cryptainer.kGroupGrantHostSelection,
			listener,
			hostSelection
			));

		menu.add(
			ActionMenuUtil.getMenuFromNodes(
				ActionMenu.createMenuItem(
					"Access Revoke", 
					Actions.df.san.cryptainer.kGroupRevoke,
					listener, singleSelected & ( ! anyEmpty) | ( ! singleSelected)),
				hostGroups,
				"Name",
				"Host Collection Name",
				"Name"
				)
			);

		menu.add(ActionMenu.createMenuItem(
			"Access Revoke Selected",
			Actions.df.san.cryptainer.kGroupRevokeHostSelection,
			listener,
			hostSelection
			));

		menu.addSeparator();

		// Editing collection settings is offered only for a single selected collection.
		menu.add(ActionMenu.createMenuItem(
			FccryptainerGroupSetPackage.kIdentifier, listener, singleSelected, null));

		menu.addSeparator();
		// Removal is enabled only when every selected collection reports zero items.
		menu.add(ActionMenu.createMenuItem(
			Actions.df.san.cryptainer.kGroupRemove, 
			listener, allEmpty, null));	
		return menu;
	}
	/* }}}							*/
	
	/*{{{ actionPerformed() */
	/**
	 * Grant and revoke for a selection on the host side are handled here;
	 * other commands go to the superclass.
	 * A host collection on the host side uses the collection grant/revoke,
	 * a single host uses the per-cryptainer grant/revoke for every
	 * cryptainer of the selected collections.
	 */
	@Override
	public void actionPerformed(ActionEvent e, List executors, List selNodes)
	{
		String command = e.getActionCommand();
		// Only the two host-selection commands are intercepted; all others fall through to the
		// superclass at the end.
		if ( command.equals(Actions.df.san.cryptainer.kGroupGrantHostSelection) ||
			 command.equals(Actions.df.san.cryptainer.kGroupRevokeHostSelection) )
		{
			boolean err = false;

			// If neither type branch below matches, or no cryptainers are found, this default
			// response is what gets reported.
			Response resp = ResponseFactory.getDefaultResponse();
			List clientElists = getSelectedTopologyNodes(SanClientElist.class);

			// Both sides of the selection are required: at least one collection and at least one
			// host-side node.
			if ( (selNodes == null) || (selNodes.size() == 0) ||
				(clientElists == null) || (clientElists.size() == 0) )
			{
				resp.setError(true, "ERROR: Please select one or more nodes from host side.");
				err = true;
			}
			else
			{
	
				String cmd = "";
				// Only the first executor is used, even if more are passed.
				GenericExecutor executor = (GenericExecutor)(executors.get(0));

				try
				{
					// Only the first host-side node's type is checked, so a mixed selection
					// follows whichever type comes first.
					if (clientElists.get(0) instanceof SanClientGroup)
					{
						if ( command.equals(Actions.df.san.cryptainer.kGroupGrantHostSelection))
						{
							cmd = Actions.df.san.cryptainer.kGroupGrant;
						}
						else
						{
							cmd = Actions.df.san.cryptainer.kGroupRevoke;
						}
				
						// package attributes taken from the selected collections
						// and from the selected host collections
						Map clientGroupName = new HashMap();
						// Copies each selected collection's Name into the package's Name, and each
						// host collection's Name into Host Collection Name.
						clientGroupName.put("Name", "Name");
					
						Map hostName = new HashMap();
						hostName.put("Name", "Host Collection Name");
						resp = (new MultiNodePackageActionPerformer(cmd, selNodes, clientElists, clientGroupName, hostName)).
							performAction(executor);
					}
					else if (clientElists.get(0) instanceof SanClient)
					{
						if ( command.equals(Actions.df.san.cryptainer.kGroupGrantHostSelection))
						{
							cmd = Actions.df.san.cryptainer.kGrant;
						}
						else
						{
							cmd = Actions.df.san.cryptainer.kRevoke;
						}
						// The cryptainer list comes from the first collection's provider and is
						// then filtered per collection.
						NodeProxy node = (NodeProxy)(selNodes.get(0));
						List cryptainers = node.getResponseProvider().
							getResponseList(Actions.df.san.cryptainer.kGroupCryptainerList);

						// collect the cryptainers of every selected collection
						List curCrypts = new ArrayList();
						// Gathers the cryptainers whose Collection Name equals each selected
						// collection's Name, one collection after another. For example,
						// collections A and B give A's cryptainers followed by B's.
						Iterator itNode = selNodes.iterator();
						while (itNode.hasNext())
						{
							NodeProxy crypt = (NodeProxy) itNode.next();
							curCrypts.addAll( NodesList.getSubset(cryptainers, "Collection Name", crypt.getValue("Name")));
						}
						// With no matching cryptainers, nothing is sent and the default response
						// is kept.
						if (curCrypts.size() > 0)
						{
							resp = SanCryptainerController.doSelectionAccessAction(executor, cmd, node.getResponseProvider(), curCrypts, clientElists);
						}
					}
				}
				catch (ResponseException ex)
				{
					Helpers.ignoreException(ex);
					// A failed action is turned into its carried response and flagged as an error;
					// the log names the command that was attempted.
					resp = ResponseExceptionImpl.getResponseExceptionImpl(ex).getResponse();
					err = true;
					Logger.getRootLogger().error("Error: Unable to run " + cmd + "\n" + ex.getMessage());
				}
			}
			
			// Runs for success, validation error and exception alike, so the outcome is always
			// reported once.
			postActionProcessing(resp, err);

		}
		else
		{
			super.actionPerformed(e, executors, selNodes);
		}
	}
	/* }}}							*/
}
