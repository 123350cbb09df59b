/*
 * Builds the commands for creating a new pool collection and moving the selected pool nodes into
 * it. getCommands takes the parent panel's commands and adds a pool move command for each selected
 * node, using the collection name entered in the panel. Response handling does nothing.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

public class MovePoolToNewCollectionPanel extends AddPoolCollectionPanel
{

    /**
     * Selected nodes; each must be a PoolNode, because getCommands casts every element.
     */
    private List<TopologyTreeNode> mSelectedNodes;

    public MovePoolToNewCollectionPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager);
        mSelectedNodes = selectedNodes;
    }

    public String getInstructionText()
    {
        return "Move " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + " to New Collection";
    }

    public String getTitle()
    {
        return "Move to New Collection";
    }

    protected void updateNodes(ResponseX response)
    { //do nothing.
    }

    protected List<ApplianceCommand> getCommands()
    {
        List<ApplianceCommand> commands = super.getCommands();
        // Cast via List<?> only satisfies the compiler. With three pools selected, three move
        // commands follow the parent's commands, all carrying the same collection name.
        for (PoolNode node : (List<PoolNode>)(List<?>) mSelectedNodes) {
            commands.add(SanUtil.createPoolMoveCommand(mTopologyManager.getExecutor(), getCollectionName(), node.getAdapter()));
        }
        return commands;
    }
}
