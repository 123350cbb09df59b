/*
 * Menu action labelled "Refresh All". Firing it asks the TopologyManager to refresh the whole
 * topology, whatever is selected.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.corex.actions.GenericAbstractAction;

import java.awt.event.ActionEvent;

public class TopologyRefreshAllAction extends GenericAbstractAction
{
    private TopologyManager mTopologyManager;

    public TopologyRefreshAllAction(TopologyManager aTopologyManager)
    {
        super("Refresh All");

        mTopologyManager = aTopologyManager;
    }

    public void actionPerformed(ActionEvent anActionEvent)
    {
        mTopologyManager.refreshTopology();
    }
}
