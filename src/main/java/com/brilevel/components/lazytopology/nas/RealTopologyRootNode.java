/*
 * Root of the "Real" topology tree, whose only child is a domains group node built from the same
 * info provider, so domains form the tree's first level.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;

import java.util.List;

public class RealTopologyRootNode extends TopologyRootNode {

    public RealTopologyRootNode(final TopologyTreeInfoProvider pTreeInfoProvider) {
        super(pTreeInfoProvider, "real-root", "Real");
    }

    protected List askChildren() throws Exception {
        return TopologyTreeNodeUtil.getSingleTreeNodeList(new DomainsGroupNode(getTreeInfoProvider()));
    }
}
