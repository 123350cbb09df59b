/*
 * Supplies the real topology tree: its root is a RealTopologyRootNode, and its menu is the
 * inherited one followed by a separator and a user-sync action tied to the shared topology
 * manager.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.nas.actions.SyncUsersAction;

import javax.swing.JMenu;

public class RealTreeInfoProvider extends TopologyTreeInfoProvider {

    public RealTreeInfoProvider(final TopologyManager pTopologyManager) {
        super(pTopologyManager);
    }

    public JMenu createMenu() {
        final JMenu aMenu = super.createMenu();

        aMenu.addSeparator();

        aMenu.add(new SyncUsersAction(mTopologyManager));

        return aMenu;
    }

    protected TopologyRootNode createRootNode(final TopologyManager pTopologyManager) {
        return new RealTopologyRootNode(this);
    }
}
