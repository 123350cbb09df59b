/*
 * Supplies the top of the cryptainers tree. Its children are one CryptainerGroupTargetNode per
 * iSCSI target, taken from the target list that InitiatorsAndTargetsTopologyConfiguration returns
 * for this topology manager.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetListAdapter;

import java.util.List;

public class CryptainersTopologyRootNode extends TopologyRootNode
{
	public CryptainersTopologyRootNode(TopologyTreeInfoProvider treeInfoProvider)
	{
		super(treeInfoProvider, "cryptainers-root", "Cryptainers");
	}

	/**
	 * setError(false) runs only after getTargetList has returned. An exception while fetching the
	 * list skips the reset and propagates to the caller.
	 */
	protected List askChildren() throws Exception
	{
		// get the list of existing targets
		IscsiTargetListAdapter targetListAdapter = InitiatorsAndTargetsTopologyConfiguration.
			getTargetList(getTopologyManager());

		// so far so good
		setError(false);

		// build nodes from the target list
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(CryptainerGroupTargetNode.class,
			targetListAdapter, getTreeInfoProvider());
	}
}
