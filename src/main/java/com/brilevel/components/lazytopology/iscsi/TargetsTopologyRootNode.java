package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetListAdapter;

import java.util.List;

/**
 * Root iSCSI target node in the topology tree.
 */
public class TargetsTopologyRootNode extends TopologyRootNode {
	/**
	 * Construct with the tree info provider.
	 *
	 * @param parentInfoProvider the tree info provider
	 */
	public TargetsTopologyRootNode(TopologyTreeInfoProvider parentInfoProvider) {
		super(parentInfoProvider, "targets-root", "Targets");
	}

	/**
	 * Ask iSCSI target list.
	 *
	 * @return list of iSCSI target nodes
	 * @throws Exception
	 *				 on error
	 */
	protected List askChildren() throws Exception {
		// Uses the same shared target list that TargetNode.askSelfNodeModel searches.
		IscsiTargetListAdapter adapters = InitiatorsAndTargetsTopologyConfiguration.getTargetList(getTopologyManager());
		// Cleared only after the list is fetched. If getTargetList throws, the error flag is left
		// unchanged.
		setError(false);
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(TargetNode.class, adapters, getTreeInfoProvider());
	}
}
