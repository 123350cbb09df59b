/*
 * Node model for an iSCSI logical unit. It chooses its detail fields, derives its ID and, on
 * cross-mapping, highlights related nodes in three topology trees. Its menu is built by
 * IscsiLuController, so createMenu here only throws.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class IscsiLu extends NodeProxy
{
	public static final String DESCRIPTION = "iscsi lu";

	public IscsiLu(Nodetype nodetype)
	{
		super(nodetype);

		setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiLuSet());
	}

	public JMenu createMenu(ActionListener actionListener)
	{

		// Every call fails; menus for LUs must come from the controller.
		throw new RuntimeException("This method should not be called.  Use IscsiLuController.");
	}

	public String getID()
	{
		return mNodetype.getType() + ':' + this.getValue("Record ID");
	}

	/**
	 * Needs at least three trees in a fixed order: initiators, cryptainers, LUs. Each tree is
	 * redrawn, highlighting nodes whose named attribute equals this LU's value.
	 */
	public void doCrossMapping(TopologyContent topologyContent)
	{
		List trees = topologyContent.getTrees();

		// The LU's "Owner" value is matched against each initiator's "Initiator Name".
		DefaultNodeHighlightDeterminer nhd = new DefaultNodeHighlightDeterminer("Initiator Name", getValue("Owner"), null, "iscsi initiator");
		((TopologyTree)trees.get(0)).clearAndDrawTree(nhd);

		nhd = new DefaultNodeHighlightDeterminer("Cryptainer Record ID", this.getValue("Cryptainer Record ID"), null, "iscsi cryptainer");
		((TopologyTree)trees.get(1)).clearAndDrawTree(nhd);

		// The third tree highlights this LU itself by its record ID.
		nhd = new DefaultNodeHighlightDeterminer("Record ID", this.getValue("Record ID"), null, DESCRIPTION);
		((TopologyTree)trees.get(2)).clearAndDrawTree(nhd);
	}
}
