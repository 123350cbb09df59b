/*
 * Sets up the pools tree. It supplies PoolsTopologyRootNode as the root and extends the inherited
 * tree menu with panels for adding a pool collection and adding a pool.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.san.actions.panels.AddPoolCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.AddPoolPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import javax.swing.JMenu;

public class PoolsTreeInfoProvider extends TopologyTreeInfoProvider
{
    public PoolsTreeInfoProvider(TopologyManager m)
    {
        super(m);
    }

    public JMenu createMenu()
    {
        JMenu menu = super.createMenu();
        menu.addSeparator();
        // Separators split the menu into groups: the inherited entries, collection creation, then
        // pool creation.
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddPoolCollectionPanel(mTopologyManager)));
        menu.addSeparator();
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddPoolPanel(mTopologyManager)));
        return menu;
    }
    
    protected TopologyRootNode createRootNode(TopologyManager manager)
    {
        // The root node receives this provider, which it passes on to the collection nodes it
        // creates.
        return new PoolsTopologyRootNode(this);
    }
}
