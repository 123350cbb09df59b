/*
 * Moves device nodes into a collection. For each node, generateMoveCommand turns the collection
 * adapter and the node's device adapter into a SanUtil device-move command. The command is bound
 * to the topology manager's executor.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class DeviceMoveAction extends TopologyNodeMoveAction {
    
    public DeviceMoveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
        super(topologyManager, selectedNodes);
    }

    /**
     * Casts the node to DeviceNode without checking, so any other node type throws
     * ClassCastException.
     */
    public ApplianceCommand generateMoveCommand(CollectionAdapter collectionAdapter, TopologyTreeNode node) {
        DeviceGroupDeviceAdapter adapter = ((DeviceNode)node).getAdapter();
        return SanUtil.createDeviceMoveCommand(mTopologyManager.getExecutor(), collectionAdapter, adapter);
    }

}
