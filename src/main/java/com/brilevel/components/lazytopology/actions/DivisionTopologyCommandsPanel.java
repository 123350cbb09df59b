/*
 * Command panel tied to a TopologyManager. The manager goes to the superclass constructor and is
 * also kept here, so that each response handled by processResponse first asks the manager to
 * refresh the topology and then gets the superclass handling.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

public abstract class DivisionTopologyCommandsPanel extends DivisionCommandsPanel
{
    protected TopologyManager mTopologyManager;
    
    public DivisionTopologyCommandsPanel(TopologyManager aTopologyManager,
                                          ApplianceCommand aBaseApplianceCommand)
    {
        super(aTopologyManager, aBaseApplianceCommand);
        
        mTopologyManager = aTopologyManager;
    }

    /**
     * Overriding subclasses should call this version if they still want the topology refreshed for
     * each response.
     */
    protected void processResponse(ResponseX aResponse)
    {
        // Fire a request to refresh the tree before the default
        // response handling
        mTopologyManager.refreshTopology();
        
        super.processResponse(aResponse);
    }

    protected abstract void updateNodes(ResponseX aResponse);
}
