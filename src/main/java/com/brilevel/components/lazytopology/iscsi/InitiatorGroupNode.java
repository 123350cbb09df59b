/*
 * Shows one initiator group as a childless tree node with a fixed icon, four detail rows and a
 * context menu that adds a delete item for the selected groups. Its model is refreshed by listing
 * groups filtered on initiator name and group name and taking the first result. Its id joins the
 * node type with the record id.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.iscsi.actions.InitiatorGroupDeleteAction;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiIgroupAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiIgroupListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiIgroupListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class InitiatorGroupNode extends TopologyDescendantTreeNode
{
	public InitiatorGroupNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter igroupAdapter)
	{
		super(treeInfoProvider, igroupAdapter, "initiator-group", "Initiator group", false);
	}

	public IscsiIgroupAdapter getAdapter()
	{
		return (IscsiIgroupAdapter) getNodeModel();
	}

	protected String getDisplay()
	{
		return getAdapter().getName();
	}

	/**
	 * The icon key is always "initiatorgroup", so every group gets the same icon whatever its
	 * state.
	 */
	protected String evaluateIconPath()
	{
		String baseType = "initiatorgroup";

		return TopologyIcons.kIscsiInitiatorGroupTypeToIconFile.get(baseType);
	}

	/**
	 * Initiator groups are leaves here, so no child list is built.
	 */
	protected List askChildren() throws Exception
	{
		return null;
	}

	public Object askSelfNodeModel() throws Exception
	{
		// get command and set it option values
		IscsiIgroupListCommand initiatorGroupListCommand = ExecutorUtil.
						getCommandsFactory(getTopologyManager().getExecutor()).createIscsiIgroupListCommand();
		// Setting both the initiator name and the group name narrows the listing to this
		// initiator's group of this name. Both come from the current model, so it must already
		// hold them.
		initiatorGroupListCommand.setInitNameOptionValue(getAdapter().getInitiatorName());
		initiatorGroupListCommand.setIgroupNameOptionValue(getAdapter().getName());

		// execute command and get initiator group adapter from response
		IscsiIgroupListAdapter initiatorGroupListAdapter =
						(IscsiIgroupListAdapter) ExecutorUtil.getResponse(getTopologyManager().
						getExecutor(), initiatorGroupListCommand).getObject();

		// The first adapter in the response becomes the node's refreshed model.
		return XSDObjectListAdapterUtil.getFirstAdapter(initiatorGroupListAdapter);
	}

	public Map<String, String> getDetails()
	{
		IscsiIgroupAdapter adapter = getAdapter();
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
		result.put("Record ID", adapter.getRecordId());
		result.put("Initiator Group Name", adapter.getName());
		// Target Name is shown here, although the refresh query above does not filter on it.
		result.put("Initiator Name", adapter.getInitiatorName());
		result.put("Target Name", adapter.getTargetName());
		return result;
	}

	public String getID()
	{
		return getType() + ":" + getAdapter().getRecordId();
	}

	public JMenu createMenu()
	{
		// get selected initiator groups nodes
		List groupNodes = getMenuCreationSelectedNodes();

		boolean singleSelected = groupNodes.size() == 1;

		// Items from the base menu come first; a separator and the delete action follow.
		JMenu menu = super.createMenu();

		// add initiator group menu items
		menu.addSeparator();
		// The delete action receives the whole selection list, so one menu entry can act on
		// several selected groups at once.
		menu.add(new InitiatorGroupDeleteAction(getTopologyManager(), groupNodes));

		return menu;
	}
}
