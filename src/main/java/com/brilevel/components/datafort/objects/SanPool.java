/*
 * Node proxy for an FC pool in the SAN topology. It fixes the details fields shown, builds its
 * identity from the node type and the pool record ID, and leaves menus to SanPoolController. On
 * the tape topology page, selecting a pool highlights two things. In the first tree it highlights
 * every fc host whose Host Port WWN holds a permission on this pool. In the second tree it
 * highlights the pool itself.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class SanPool extends NodeProxy
{
    public static final String DESCRIPTION = "fc pool";

    public SanPool(Nodetype n)
    {
        super(n);
        setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanPoolSet());
    }

    @Override
    public JMenu createMenu(ActionListener l)
    {
        throw new RuntimeException("This method should not be called.  Use SanPoolController.");
    }
    
    @Override
    public String getID()
    {
        // Prefixing the record ID with the type keeps IDs of different node types apart; for
        // example, a type T and record ID 7 give "T:7".
        return mNodetype.getType() + ":" + getValue("Pool Record ID");
    }
    
    @Override
    public void doCrossMapping(TopologyContent content)
    {
        List trees = content.getTrees();
        String topoViewType = content.getTopologyConfiguration().getType();
        
        // Other topology views get no cross mapping.
        if(topoViewType.equals(Actions.df.san.kTopoViewTapePage))
        {
            DefaultNodeHighlightDeterminer determiner;
            ResponseProvider p = getResponseProvider();
            String permKey = Actions.df.san.storage.kPoolPermList;
            String hostPortKey = "Host Port WWN";
            String poolKey = "Pool Label";            
            
            List perms = p.getResponseList(permKey);
            
            // Only permission rows whose Pool Label equals this pool's label remain. Their Host
            // Port WWNs form the matching set, and there is no secondary set.
            perms = NodesList.getSubset(perms, poolKey, getValue(poolKey));
            List matchingNodes = NodesList.nodesToValues(perms, hostPortKey);
                        
            String topoType = "fc host";
            
            determiner = new DefaultNodeHighlightDeterminer(
                    hostPortKey, matchingNodes, null, topoType);
            
            // Tree index 0 is used for fc host nodes and index 1 for fc pool nodes, so the content
            // must hold at least two trees.
            TopologyTree t = (TopologyTree)trees.get(0);
            t.clearAndDrawTree(determiner);
            
            // also, set the pool itself as highlighted.
            poolKey = "Pool Label";
            String poolLabelValue = getValue(poolKey);            
            
            topoType = "fc pool";
            
            determiner = new DefaultNodeHighlightDeterminer(
                    poolKey, poolLabelValue, null, topoType);
            
            t = (TopologyTree)trees.get(1);
            t.clearAndDrawTree(determiner);                        
        }
        
    }
}
