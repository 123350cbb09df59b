/*
 * Root of the virtual topology tree, with a DataFortAppliancesGroupNode as its only child.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;

import java.util.List;

public class VirtualTopologyRootNode extends TopologyRootNode {

    public VirtualTopologyRootNode(TopologyTreeInfoProvider treeInfoProvider) {
        super(treeInfoProvider, "virutal-root", "Virtual");
    }

    /**
     * Returns a one-element list holding a new group node on each call.
     */
    protected List askChildren() throws Exception {
        //return DataFortAppliancesGroupNode wrapper
        return TopologyTreeNodeUtil.getSingleTreeNodeList(new DataFortAppliancesGroupNode(getTreeInfoProvider()));
    }
}
