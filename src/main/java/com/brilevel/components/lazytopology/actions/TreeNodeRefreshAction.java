package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyTree;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.corex.actions.GenericAbstractAction;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Refresh the view by getting the state of the objects represented by one
 * or more selected tree nodes.
 */
public class TreeNodeRefreshAction extends GenericAbstractAction
{
    private List<TopologyTreeNode> mTopologyTreeNodes;
    private TopologyTreeInfoProvider mTreeInfoProvider;

    /**
     * Constructs an operational action.
     *
     * @param aTreeInfoProvider The tree info provider.
     * @param aTopologyTreeNodes The tree nodes representing the current selection.
     */
    public TreeNodeRefreshAction(TopologyTreeInfoProvider aTreeInfoProvider,
                                 List<TopologyTreeNode> aTopologyTreeNodes)
    {
        super("Refresh");

        mTreeInfoProvider = aTreeInfoProvider;
        // The list is stored, not copied. The nodes refreshed are whatever it holds when the
        // action runs.
        mTopologyTreeNodes = aTopologyTreeNodes;
    }

    /**
     * Perform the action (i.e. all the necessary calls to the
     * components in the display).
     *
     * @param anActionEvent The triggering event
     */
    public void actionPerformed(ActionEvent anActionEvent)
    {
        // The tree is fetched from the provider on each run rather than kept.
        TopologyTree topologyTree = mTreeInfoProvider.getTopologyTree();

        // Refresh all associated tree nodes
        for (TopologyTreeNode treeNode : mTopologyTreeNodes)
        {
            // Nodes are refreshed one at a time. Duplicates are not removed here, so a repeated
            // node is refreshed more than once.
            topologyTree.refreshTreeNode(treeNode, true);
        }
    }
}
