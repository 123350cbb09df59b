/*
 * Builds the context menu for a cluster member node. It reads the first selected node's local
 * flag, group state and replication state. Set and remove are enabled for a single non-local
 * member. Pull additionally requires a committed group state and a conflict replication state.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.panels.cluster.ClusterConfigMemberSetPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Represents a member of a DataFort cluster.
 */
public class ClusterMember extends DataFortNodeProxy
{
    public static final String DESCRIPTION = 
        SimpleAttribute.getKey(Actions.df.cluster.kConfigMemberList);
    
    public ClusterMember (Nodetype member)
    {
        super (member);
    }    

    public JMenu createMenu(ActionListener l)
    {
        boolean singleSelected = singleSelected();
        ActionMenu menu = new ActionMenu(DESCRIPTION);
        
        // All three checks use only the first selected node, so the selection must hold at least
        // one node.
        NodeProxy np = NodeProxyUtil.getNodeProxy (getSelectedNodes().get(0));
        boolean isLocal = np.getValue ("Is Local").equals ("y");
                
        menu.add (ActionMenu.createMenuItem (ClusterConfigMemberSetPackage.kIdentifier, l,
            singleSelected && !isLocal, null));
        
        menu.addSeparator();
        
        menu.add (ActionMenu.createMenuItem (Actions.df.cluster.kConfigMemberRemove, 
            l, singleSelected && !isLocal, null));
        
        menu.addSeparator();
        
        // The lookup key is the display form of each cluster attribute, and the text must match
        // exactly. For example, a replication state of "conflict" together with a group state of
        // "committed" enables the pull item.
        boolean committed = np.getValue (SimpleAttribute.getDisplay(Cluster.kGroupState))
            .equals ("committed");
                
        boolean conflict = np.getValue (SimpleAttribute.getDisplay(Cluster.kReplicationState))
            .equals ("conflict");
        
        menu.add (ActionMenu.createMenuItem (Actions.df.cluster.kConfigPull, 
            l, singleSelected && !isLocal && committed && conflict, null));
        
        return menu;
    }
}
