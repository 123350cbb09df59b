/*
 * Maps or unmaps one or more selected disks to a single selected cryptainer. generateCommands
 * checks that exactly one FccryptainerNode and at least one disk are selected, and throws an
 * Exception with a user message otherwise. It then builds one SanUtil map or rmmap command per
 * disk, all against the same cryptainer adapter, and returns them in selection order.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Action to map or unmap selected disks to a selected cryptainer.
 */
public class DiskMapUnmapSelectionAction extends TopologyGeneratedCommandsAction {
    
    /**
     * Must hold exactly one node for the selection to be accepted.
     */
    private List<TopologyTreeNode> mSelectedFccryptainerNodes;
    /**
     * Must be non-empty. Every entry is cast to DiskNode in the loop.
     */
    private List<TopologyTreeNode> mSelectedDiskNodes;
    private boolean mIsMapAction;

    public DiskMapUnmapSelectionAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedDiskNodes, List<TopologyTreeNode> selectedFccryptainerNodes, boolean isMapAction, boolean isForce) {
        super(topologyManager, getNameString(isMapAction), isForce);
        mIsMapAction = isMapAction;
        mSelectedFccryptainerNodes = selectedFccryptainerNodes;
        mSelectedDiskNodes = selectedDiskNodes;
    }

    private static String getNameString(boolean isMapAction) {
        if (isMapAction) {
            return "Map Selected";
        } else {
            return "Unmap Selected";
        }
    }

    protected List<ApplianceCommand> generateCommands(ActionEvent e) throws Exception {
        // Filled in the same order as mSelectedDiskNodes.
        List<ApplianceCommand> commandList = new ArrayList<ApplianceCommand>();
        // Only the first disk entry's type is tested here. For example, one cryptainer with three
        // disks passes, and two cryptainers or zero disks throw.
        if ( (mSelectedFccryptainerNodes == null) || (mSelectedFccryptainerNodes.size() != 1) ||
             !(mSelectedFccryptainerNodes.get(0) instanceof FccryptainerNode) ||
             (mSelectedDiskNodes == null) || (mSelectedDiskNodes.size() <= 0) || !(mSelectedDiskNodes.get(0) instanceof DiskNode) ) {
            throw new Exception("ERROR: Please select a cryptainer and one or more disks.");
        }
        FccryptainerGroupFccryptainerAdapter fccryptainerAdapter = ((FccryptainerNode)mSelectedFccryptainerNodes.get(0)).getAdapter();
        // Produces one command per disk, so three selected disks yield three commands.
        for (TopologyTreeNode diskNode : mSelectedDiskNodes) {
            DiskAdapter diskAdapter = ((DiskNode)diskNode).getAdapter();
            if (mIsMapAction) {
                commandList.add(SanUtil.createDiskMapCommand(mTopologyManager.getExecutor(), diskAdapter, fccryptainerAdapter));
            } else {
                commandList.add(SanUtil.createDiskRmmapCommand(mTopologyManager.getExecutor(), diskAdapter, fccryptainerAdapter));
            }
        }
        return commandList;
    }
}
