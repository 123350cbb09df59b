/*
 * Represents one iSCSI initiator and is the parent of three fixed sub-groups: its IP addresses,
 * its paths and its initiator groups. Two of these sub-groups are shown, and each reads this
 * node's adapter name to query its own children. The icon comes from the initiator path list
 * returned by InitiatorsAndTargetsTopologyConfiguration, and the model is refreshed from its
 * initiator list by record id. The context menu adds two panels for adding an initiator group,
 * plain or with the selected targets, and a delete action for initiators.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.iscsi.actions.InitiatorDeleteAction;
import com.brilevel.components.lazytopology.iscsi.actions.panels.AddInitiatorGroupPanel;
import com.brilevel.components.lazytopology.iscsi.actions.panels.AddInitiatorGroupWithSelectedTargetPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorPathListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class InitiatorNode extends TopologyDescendantTreeNode
{
	public InitiatorNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter initiatorAdapter)
	{
		super(treeInfoProvider, initiatorAdapter, "initiator", "Initiator");
	}

	public IscsiInitiatorAdapter getAdapter()
	{
		return (IscsiInitiatorAdapter) getNodeModel();
	}

	protected String getDisplay()
	{
		return getAdapter().getName();
	}

	/**
	 * Narrows the path list to entries whose name equals this initiator's name. It then searches
	 * that subset for status 1, and any match marks the initiator as having errors.
	 */
	protected String evaluateIconPath()
	{
		// get initiator path list details
		IscsiInitiatorPathListAdapter initiatorPathListAdapter = InitiatorsAndTargetsTopologyConfiguration.
			getInitiatorPathList(getTopologyManager());

		// look for a path of this initiator with status 1
		Object initiatorPathAdapter =
			XSDObjectListAdapterUtil.find(
			XSDObjectListAdapterUtil.getSubset(initiatorPathListAdapter, "getName",
			getAdapter().getName()), "getStatus", new Short((short) 1));

		// evaluate possible error status
		boolean hasErrors = (initiatorPathAdapter != null);

		String baseType;
		if (hasErrors)
		{
			baseType = "alert";
		}
		else
		{
			baseType = "healthy";
		}

		// The key is the health word plus "initiator". Paths with statuses 0 and 1 give
		// "alertinitiator"; all paths at 0, or no paths at all, give "healthyinitiator".
		String initiatorType = baseType + "initiator";

		return TopologyIcons.kIscsiInitiatorTypeToIconFile.get(initiatorType);
	}

	protected List askChildren() throws Exception
	{
		// Children are returned in the order added: addresses, paths, then groups. The two shown
		// sub-groups cast their parent back to InitiatorNode, so they must remain children of this
		// node.
		List initiatorsChilden = new ArrayList();

		// create initiator tree sub-groups
		initiatorsChilden.add(new InitiatorAddressesGroupNode(getTreeInfoProvider()));
		initiatorsChilden.add(new InitiatorPathsGroupNode(getTreeInfoProvider()));
		initiatorsChilden.add(new InitiatorGroupsGroupNode(getTreeInfoProvider()));

		return initiatorsChilden;
	}

	/**
	 * Searches the list returned by InitiatorsAndTargetsTopologyConfiguration.getInitiatorList for
	 * the entry whose record id equals this node's current one, instead of running a separate
	 * filtered command as the leaf nodes do.
	 */
	public Object askSelfNodeModel() throws Exception
	{
		// get the initiator adapter list details
		IscsiInitiatorListAdapter initiatorListAdapter = InitiatorsAndTargetsTopologyConfiguration.
			getInitiatorList(getTopologyManager());

		// get the specific initiator item
		Object initiatorAdapter =
			XSDObjectListAdapterUtil.find(initiatorListAdapter, "getRecordId",
			getAdapter().getRecordId());

		// Whatever find returns becomes the refreshed model, without any type check here.
		return initiatorAdapter;
	}

	public Map<String, String> getDetails()
	{
		IscsiInitiatorAdapter adapter = getAdapter();

		// create result data
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
		result.put("Record ID", adapter.getRecordId());
		result.put("Name", adapter.getName());
		result.put("Alias", adapter.getAlias());

		return result;
	}

	public String getID()
	{
		return getType() + ":" + getAdapter().getRecordId();
	}

	public JMenu createMenu()
	{
		// get the selected initiator nodes
		List initiatorNodes = getMenuCreationSelectedNodes();
		boolean singleNodeSelected = (initiatorNodes.size() == 1) ;

		// get selected target nodes to analyze selections for group menu items
		List targetNodes = getMenuCreationSelectedNodes(TargetsTreeInfoProvider.class);

		JMenu menu = super.createMenu();

		// add initiator group menu items
		menu.addSeparator();

		// The plain panel gets only the selected initiators. The next panel also receives the
		// target selection gathered above.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddInitiatorGroupPanel(
			getTopologyManager(), initiatorNodes)));

		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddInitiatorGroupWithSelectedTargetPanel(
			getTopologyManager(), initiatorNodes, targetNodes)));

		// add delete initiator menu items
		menu.addSeparator();
		// Delete receives the full selection list, so one menu entry can act on every selected
		// initiator.
		menu.add(new InitiatorDeleteAction(getTopologyManager(), initiatorNodes));

		return menu;
	}
}
