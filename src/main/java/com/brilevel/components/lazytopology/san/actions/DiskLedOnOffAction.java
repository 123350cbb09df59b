/*
 * Switches the LED blink on or off for selected disk nodes. The direction comes from the
 * superclass's mIsOnAction flag. Each disk node becomes one disk-blink command addressed by port
 * WWN and LUN.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionBooleanAction;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.DiskBlinkCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action to turn the LED blink on or off for the selected disk.
 */
public class DiskLedOnOffAction extends TopologyNodeSelectionBooleanAction {
    
    public DiskLedOnOffAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
        super(topologyManager, selectedNodes, "LED");
    }

    /**
     * Casts without checking, so every node must be a DiskNode. All nodes share the same on or off
     * value.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        DiskNode diskNode = (DiskNode)node;
        DiskBlinkCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createDiskBlinkCommand();
        // The boolean flag is converted to the command's on/off text by CommandUtil, not passed
        // directly.
        command.setBooleanArgumentValue(CommandUtil.getOnOffValueString(mIsOnAction));
        command.setPortWwnArgumentValue(diskNode.getAdapter().getPortWwn());
        // LUN is passed as a string, for example a LUN of 3 becomes "3".
        command.setLunArgumentValue(String.valueOf(diskNode.getAdapter().getLun()));
        return CommandUtil.getSingleCommandList(command);
    }

}
