/*
 * One class serves both expanding and collapsing the whole topology tree. The flag passed at
 * construction picks both the menu label and which tree method runs when the action fires.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyTree;
import com.brilevel.corex.actions.GenericAbstractAction;

import java.awt.event.ActionEvent;

public class TreeExpandOrCollapseAction extends GenericAbstractAction
{
    private TopologyTree mTopologyTree;
    private boolean mIsExpansion;

    public TreeExpandOrCollapseAction(TopologyTree aTopologyTree,
                                      boolean anIsExpansion)
    {
        // getMenuName is static because an instance method cannot be called in the argument to
        // super().
        super(getMenuName(anIsExpansion));

        mTopologyTree = aTopologyTree;
        mIsExpansion = anIsExpansion;
    }

    public void actionPerformed(ActionEvent anActionEvent)
    {
        if (mIsExpansion)
        {
            mTopologyTree.expandAllNodes();
        }
        else
        {
            mTopologyTree.collapseAllNodes();
        }
    }

    private static String getMenuName(boolean anIsExpansion)
    {
        return (anIsExpansion ? "Expand" : "Collapse");
    }
}
