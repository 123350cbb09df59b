package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.corex.actions.ObjectSetter;

import java.util.List;

/**
 * Node-selection action with an on or off mode. The mode is set through ObjectSetter before the
 * action runs, and subclasses can read it in the protected flag.
 */
public abstract class TopologyNodeSelectionBooleanAction
    extends TopologyNodeSelectionGeneratedCommandsAction
    implements ObjectSetter
{
    /**
     * The values callers pass to setObject to choose the on or off mode.
     */
    public static Boolean kOnAction = Boolean.TRUE;
    public static Boolean kOffAction = Boolean.FALSE;

    /**
     * Stays false until setObject is called.
     */
    protected boolean mIsOnAction;

    public TopologyNodeSelectionBooleanAction(TopologyManager aTopologyManager,
                                             List<TopologyTreeNode>
                                                 aSelectedTopologyNodes,
                                             String aName)
    {
        super(aTopologyManager, aSelectedTopologyNodes, aName);
    }

    // overrides ObjectSetter
    public void setObject(Object anObject)
    {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException.
        mIsOnAction = ((Boolean) anObject).booleanValue();
    }
}
