/*
 * Model-less group node whose children are the cluster members, one DataFortNode for each row of
 * the cluster configuration member list.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;

import java.util.List;

public class DataFortAppliancesGroupNode extends TopologyModelLessGroupNode
{
	public DataFortAppliancesGroupNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "datafort-appliances", "datafort appliances");
	}

	protected String getDisplay()
	{
		return "DataFort Appliances";
	}

	protected List askChildren() throws Exception
	{
		List memberList
			= ServersAndPortalsTopologyConfiguration
				.getClusterConfigMemberList(getTopologyManager());
				
		// The members are key/value response rows rather than XSD adapters, so they go through
		// responseListToTreeNodes, which hands each row to DataFortNode as its map.
		return TopologyTreeNodeUtil.responseListToTreeNodes(DataFortNode.class, memberList,
			getTreeInfoProvider());
	}
}
