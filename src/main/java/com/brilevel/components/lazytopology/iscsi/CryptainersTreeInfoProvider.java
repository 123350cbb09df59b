/*
 * Ties a topology manager to a tree whose root is a CryptainersTopologyRootNode.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;

public class CryptainersTreeInfoProvider extends TopologyTreeInfoProvider
{
	public CryptainersTreeInfoProvider(TopologyManager topologyManager)
	{
		super(topologyManager);
	}

	/**
	 * Gives the new root this provider, which the root then passes on to each child node it
	 * builds.
	 */
	protected TopologyRootNode createRootNode(TopologyManager topologyManager)
	{
		return new CryptainersTopologyRootNode(this);
	}
}
