/*
 * Node model for an iSCSI target. It sets its detail fields, and its remove item is enabled only
 * when the selected targets report zero items. On cross-mapping, it traces from the target through
 * its LUs and their cryptainers to the owning initiators, using cached LU and cryptainer lists,
 * and redraws three trees.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class IscsiTarget extends NodeProxy
{
	public static final String DESCRIPTION = "iscsi target";

	public IscsiTarget(Nodetype nodetype)
	{
		super(nodetype);

		setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiTargetSet());
	}

	public JMenu createMenu(ActionListener actionListener)
	{
		boolean enable = this.singleSelected();

		ActionMenu menu = new ActionMenu(DESCRIPTION);
		// Every selected target must have "Number of Items" equal to "0" before remove is enabled.
		boolean no_luns = NodesList.valueCheck(mSelectedNodes, "Number of Items", "0", NodesList.ValueCheckOperator.AND);
		menu.add(ActionMenu.createMenuItem(Actions.df.iscsi.kTargetRemove, actionListener, no_luns, null));

		return menu;
	}

	public String getID()
	{
		return mNodetype.getType() + ':' + this.getValue("Record ID");
	}

	public void doCrossMapping(TopologyContent topologyContent)
	{
		ResponseProvider res_mgr = this.getResponseProvider();
		List luList = res_mgr.getResponseList(Actions.df.iscsi.kLuList);
		// Keeps LUs of this target, then reduces them to their cryptainer record IDs.
		luList = NodesList.getSubset(luList, "Target Name", getValue("Target Name"));
		luList = NodesList.nodesToValues(luList, "Cryptainer Record ID");

		List cryptainerList = this.getResponseProvider().getResponseList(Actions.df.iscsi.kCryptainerList);
		// Keeps cryptainers whose ID is in that list, then takes their owners. A target whose LUs
		// hold cryptainer IDs 5 and 9 yields the owners of cryptainers 5 and 9.
		cryptainerList = NodesList.getSubset(cryptainerList, "Cryptainer Record ID", luList);
		cryptainerList = NodesList.nodesToValues(cryptainerList, "Owner");

		List trees = topologyContent.getTrees();

		// Highlights initiators whose "Initiator Name" appears in the owner list, so several can
		// light up at once.
		DefaultNodeHighlightDeterminer nhd = new DefaultNodeHighlightDeterminer("Initiator Name", cryptainerList, null, "iscsi initiator");
		((TopologyTree)trees.get(0)).clearAndDrawTree(nhd);

		// The second tree's target entries are matched by this target's record ID.
		nhd = new DefaultNodeHighlightDeterminer("Record ID", this.getValue("Record ID"), null, "iscsi cryptainer target");
		((TopologyTree)trees.get(1)).clearAndDrawTree(nhd);

		// The third tree highlights this target itself.
		nhd = new DefaultNodeHighlightDeterminer("Record ID", this.getValue("Record ID"), null, DESCRIPTION);
		((TopologyTree)trees.get(2)).clearAndDrawTree(nhd);
	}
}
