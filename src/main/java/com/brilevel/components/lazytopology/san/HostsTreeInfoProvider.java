/*
 * Supplies the hosts tree. It creates a HostsTopologyRootNode as the root. Its tree-level menu
 * keeps the inherited entries and adds panels to create a host collection or a host, two rescan
 * variants and a purge action.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.san.actions.HostsPurgeUnusedAction;
import com.brilevel.components.lazytopology.san.actions.HostsRescanAction;
import com.brilevel.components.lazytopology.san.actions.panels.AddHostCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.AddHostPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import javax.swing.JMenu;

public class HostsTreeInfoProvider extends TopologyTreeInfoProvider
{

    public HostsTreeInfoProvider( TopologyManager topologyManager )
    {
        super( topologyManager );
    }


    public JMenu createMenu()
    {
        JMenu menu = super.createMenu();
        menu.addSeparator();
        // Both panels and all three actions are built with the inherited mTopologyManager field.
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new AddHostCollectionPanel( mTopologyManager ) ) );
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new AddHostPanel( mTopologyManager ) ) );
        menu.addSeparator();
        // The two rescan entries differ only in their boolean flag.
        menu.add( new HostsRescanAction( mTopologyManager, false ) );
        menu.add( new HostsRescanAction( mTopologyManager, true ) );
        menu.addSeparator();
        menu.add( new HostsPurgeUnusedAction( mTopologyManager ) );
        return menu;
    }


    protected TopologyRootNode createRootNode( TopologyManager topologyManager )
    {
        return new HostsTopologyRootNode( this );
    }
}
