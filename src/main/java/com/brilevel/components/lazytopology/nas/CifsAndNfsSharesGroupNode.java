package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualListAdapter;

import java.util.List;

/**
 * Group node under a virtual server. It lists only the virtual shares whose client access VIP is
 * that server.
 */
public class CifsAndNfsSharesGroupNode extends TopologyModelLessGroupNode
{
	public CifsAndNfsSharesGroupNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "cifs-nfs-shares", "CIFS and NFS shares");
	}

	protected String getDisplay()
	{
		return "CIFS and NFS Shares";
	}

	/**
	 * The parent must be a VirtualServerNode; the cast throws ClassCastException otherwise.
	 */
	protected List askChildren() throws Exception
	{
		//  get the virtual share list
		ShareVirtualListAdapter shareVirtualList
			= ServersAndPortalsTopologyConfiguration
				.getShareVirtualList(getTopologyManager());
		
		//  get the record id of the parent virtual server
		String memberId = 
			((VirtualServerNode) getParent()).getAdapter().getRecordId();
		
		//  filter the share virtual records for the ones
		//  where the client access vip record id matches the recordId
		//  for this vip group
		List memberShareList
			= XSDObjectListAdapterUtil.getSubset(
				shareVirtualList,
				ShareVirtualAdapter.kGetClientAccessVipRecordId, memberId);
		
		// Only the shares matching the parent's record id become VirtualShareNode children.
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(VirtualShareNode.class,
			memberShareList, getTreeInfoProvider());
	}
}
