/*
 * Builds a panel that extends the pool add panel so the new pool is also moved into a chosen pool
 * collection. getCommands keeps the base pool add command and appends a pool group move command.
 * The move command names the pool by the label entered on the form and the target by the
 * collection adapter's name. The instruction text names the collection, and no tree nodes are
 * updated after the response.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.PoolCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.PoolAddCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolMoveCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

/**
 * An AddPoolPanel that also moves the new pool into a given collection.
 */
public class AddPoolToCollectionPanel extends AddPoolPanel {

    /**
     * This is the collection the new pool is moved into. It supplies both the instruction text and
     * the move command's target name.
     */
    private PoolCollectionNode mCollectionNode;

    public AddPoolToCollectionPanel(TopologyManager parent, PoolCollectionNode collection) {
        super(parent);
        mCollectionNode = collection;
    }

    public String getInstructionText() {
        // The single node is wrapped in a list so it can use the same display helper that formats
        // multiple selections.
        return "Introduce a pool to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(
                TopologyTreeNodeUtil.getSingleTreeNodeList(mCollectionNode));
    }

    /**
     * Overrides the parent with an empty body as well, so no node is added after the commands
     * complete.
     */
    protected void updateNodes(ResponseX response) {
    }

    protected List<ApplianceCommand> getCommands() {
        // The pool add command comes first and the move command is appended after it.
        List<ApplianceCommand> commands = super.getCommands();
        // add group pool move command
        PoolGroupPoolMoveCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor()).createPoolGroupPoolMoveCommand();
        // The pool label is read under the pool add command's label key, so the move command
        // refers to the pool being created.
        command.setPoolLabelArgumentValue(getInputsPanel().getValue(PoolAddCommand.kPoolLabelArgument));
        command.setNameArgumentValue(mCollectionNode.getAdapter().getName());
        commands.add(command);
        return commands;
    }

}
