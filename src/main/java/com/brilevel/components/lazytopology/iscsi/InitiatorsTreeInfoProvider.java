/*
 * Supplies the initiators tree. It builds the root node for that tree and extends the base menu
 * with an entry to add an initiator and an entry to purge unused ones.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.iscsi.actions.InitiatorsPurgeUnusedAction;
import com.brilevel.components.lazytopology.iscsi.actions.panels.AddInitiatorPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import javax.swing.JMenu;

public class InitiatorsTreeInfoProvider extends TopologyTreeInfoProvider
{
    public InitiatorsTreeInfoProvider( TopologyManager topologyManager )
    {
        super( topologyManager );
    }
    
    public JMenu createMenu( )
    {
        // The base menu items come first; after a separator, the add-initiator panel and the purge
        // action are appended in that order.
        JMenu menu = super.createMenu();
        menu.addSeparator();
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new AddInitiatorPanel( mTopologyManager ) ) );
        menu.add( new InitiatorsPurgeUnusedAction( mTopologyManager ) );
        return menu;
    }

    /**
     * The topologyManager argument is not used; the root node receives this provider and reaches
     * the manager through it.
     */
    protected TopologyRootNode createRootNode( TopologyManager topologyManager )
    {
        return new InitiatorsTopologyRootNode( this );
    }

}
