/*
 * Supplies the virtual topology tree by rooting it at a VirtualTopologyRootNode, handing itself to
 * the root so nodes reach the manager through it. createMenu only delegates.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;

import javax.swing.JMenu;

public class VirtualTreeInfoProvider extends TopologyTreeInfoProvider {

    public VirtualTreeInfoProvider(TopologyManager topologyManager) {
        super(topologyManager);
    }

    public JMenu createMenu() {
        return super.createMenu();
    }

    protected TopologyRootNode createRootNode(TopologyManager topologyManager) {
        return new VirtualTopologyRootNode(this);
    }
}
