package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyTree;
import com.brilevel.corex.actions.GenericAbstractAction;

import java.awt.event.ActionEvent;

/**
 * Refresh the whole topology tree view.
 */
public class TreeRefreshAction extends GenericAbstractAction
{
    /**
     * Refreshes the tree component directly, unlike TopologyRefreshAllAction, which goes through
     * the manager.
     */
    private TopologyTree mTopologyTree;

    /**
     * Constructs an operational action.
     *
     * @param aTopologyTree The tree component.
     */
    public TreeRefreshAction(TopologyTree aTopologyTree)
    {
        super("Refresh");

        mTopologyTree = aTopologyTree;
    }

    /**
     * Perform the action (i.e. all the necessary calls to the
     * components in the display).
     *
     * @param anActionEvent The triggering event
     */
    public void actionPerformed(ActionEvent anActionEvent)
    {
        // The event is ignored; the whole tree is refreshed every time.
        mTopologyTree.refreshTree();
    }
}
