/*
 * Builds the commands for creating a new collection and moving the selected fccryptainer nodes
 * into it. The parent panel's commands are kept and one move command per selected node is
 * appended, each naming the collection entered in this panel. After the response, no tree nodes
 * are updated.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

public class MoveFccryptainerToNewCollectionPanel extends AddFccryptainerCollectionPanel
{

    /**
     * Tree selection to move; getCommands casts each element to FccryptainerNode, so any other
     * node type fails with ClassCastException when commands are built.
     */
    private List<TopologyTreeNode> mSelectedNodes;

    public MoveFccryptainerToNewCollectionPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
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

    /**
     * Left empty on purpose, so nothing is updated in the tree after the response.
     */
    protected void updateNodes(ResponseX response)
    { //do nothing.
    }

    protected List<ApplianceCommand> getCommands()
    {
        List<ApplianceCommand> commands = super.getCommands();
        // The cast through List<?> only satisfies the compiler; each element is checked when the
        // loop reads it. The parent's commands stay ahead of the appended moves, and an empty
        // selection leaves just the parent's commands.
        for (FccryptainerNode node : (List<FccryptainerNode>)(List<?>) mSelectedNodes) {
            commands.add(SanUtil.createFccryptainerMoveCommand(mTopologyManager.getExecutor(), getCollectionName(), node.getAdapter()));
        }
        return commands;
    }
}
