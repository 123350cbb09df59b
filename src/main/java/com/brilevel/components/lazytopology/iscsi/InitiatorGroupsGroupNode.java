/*
 * Groups the initiator groups of one initiator under a fixed label. Children come from an igroup
 * list query filtered by the parent InitiatorNode's name, and each is wrapped as an
 * InitiatorGroupNode. Its context menu adds a panel for creating a group, handed the parents of
 * the selected group-container nodes.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.iscsi.actions.panels.AddInitiatorGroupPanel;
import com.brilevel.components.xsd.adapters.iscsi.IscsiIgroupListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiIgroupListCommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JMenu;

public class InitiatorGroupsGroupNode extends TopologyModelLessGroupNode
{
	public InitiatorGroupsGroupNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "initiator-groups", "Initiator groups");
	}

	protected String getDisplay()
	{
		return "Initiator Groups";
	}

	protected List askChildren() throws Exception
	{
		// get command and set it option value
		IscsiIgroupListCommand initiatorGroupListCommand = ExecutorUtil.
						getCommandsFactory(getTopologyManager().getExecutor()).createIscsiIgroupListCommand();
		// As in InitiatorAddressesGroupNode, the parent must be an InitiatorNode or this cast
		// throws ClassCastException.
		initiatorGroupListCommand.setInitNameOptionValue(((InitiatorNode) getParent()).getAdapter().getName());

		// execute command and get initiator group list adapter from response
		IscsiIgroupListAdapter initiatorGroupListAdapter =
						(IscsiIgroupListAdapter) ExecutorUtil.getResponse(getTopologyManager().
						getExecutor(), initiatorGroupListCommand).getObject();

		// build nodes from the initiator group list
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(InitiatorGroupNode.class,
			initiatorGroupListAdapter, getTreeInfoProvider());
	}

	/**
	 * When the container node itself is right-clicked, the selection holds container nodes, not
	 * initiators. Their parents are the initiators the add panel needs.
	 */
	public JMenu createMenu()
	{
		// get selected initiator groups (parent) nodes
		List groupsNodes = getMenuCreationSelectedNodes();

		JMenu menu = super.createMenu();

		// add initiator group menu items
		menu.addSeparator();

		// The HashSet holds each parent once. For example, selecting the groups containers under
		// initiators A and B gives a set of A and B.
		HashSet parentsSet = TopologyTreeNodeUtil.getParentNodesSet(groupsNodes);

		// HashSet order is not defined, so the list may not follow the selection order. It gives
		// AddInitiatorGroupPanel a list of initiator nodes, the same input InitiatorNode passes it
		// directly.
		ArrayList parentsList = new ArrayList(parentsSet);
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddInitiatorGroupPanel(
			getTopologyManager(), parentsList)));

		return menu;
	}
}
