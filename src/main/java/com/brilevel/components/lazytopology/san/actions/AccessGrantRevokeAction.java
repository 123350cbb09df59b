/*
 * Defines the shared grant/revoke behaviour for selected topology nodes. The constructor fixes the
 * action's name and direction, and setObject stores the adapter the access is granted to or
 * revoked from. generateCommandsForNode wraps the one command built by the subclass's getCommand
 * in a single-element list. setObject must run before commands are generated, because the stored
 * adapter is passed through as is.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Abstract class to grant and revoke access from selected collections.
 */
public abstract class AccessGrantRevokeAction extends TopologyNodeSelectionGeneratedCommandsAction implements ObjectSetter {
    
    /**
     * Target picked through setObject. It stays null until setObject is called, and is then handed
     * unchanged to every getCommand call.
     */
    private XSDObjectAdapter mSelectedAdapter;
    protected boolean mIsGrantAction;
    
    public AccessGrantRevokeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isGrantAction) {
        super(topologyManager, selectedNodes, getNameString(isGrantAction));
        mIsGrantAction = isGrantAction;
    }
    
    /**
     * Static so it can be called inside the super(...) argument list, before any instance field is
     * assigned.
     */
    private static String getNameString(boolean isGrantAction) {
        String name = null;
        if (isGrantAction) {
            name = "Access Grant";
        } else {
            name = "Access Revoke";
        }
        return name;
    }
    
    /**
     * Uses the same stored direction and adapter for every node, so each node gets one command of
     * the same kind.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        return CommandUtil.getSingleCommandList(getCommand(mIsGrantAction, node, mSelectedAdapter));
    }
    
    protected abstract ApplianceCommand getCommand(boolean isGrantAction, TopologyTreeNode node, XSDObjectAdapter selectedAdapter);
    
    /**
     * The cast throws ClassCastException for any object that is not an XSDObjectAdapter.
     */
    public void setObject(Object object) {
        mSelectedAdapter = (XSDObjectAdapter)object;
    }
}
