/*
 * Builds a panel that sends a pool group add command. The command comes from the commands factory
 * bound to the topology manager's executor. getCollectionName reads the entered name from the
 * inputs panel under the command's name argument key.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.PoolGroupAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

public class AddPoolCollectionPanel extends DivisionTopologyCommandsPanel
                implements PanelInstructionTextHandler {

    public AddPoolCollectionPanel(TopologyManager parent) {
        // One add command is created per panel, from the factory tied to the parent's executor.
        super(parent, ExecutorUtil
                .getCommandsFactory(parent.getExecutor())
                .createPoolGroupAddCommand());
    }

    public String getInstructionText() {
        return "Introduce a pool collection to DataFort";
    }

    public String getTitle() {
        return "Add Collection";
    }

    /**
     * Unlike the device, host and Cryptainer collection panels, no root node is asked to add the
     * collection after the response arrives.
     */
    protected void updateNodes(ResponseX response) {
        getCollectionName();
    }

    protected String getCollectionName() {
        return getInputsPanel().getValue(PoolGroupAddCommand.kNameArgument);
    }

}
