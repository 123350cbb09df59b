/*
 * Node proxy for a collection of FC pools in the SAN topology. Its ID joins the node type with the
 * Collection Record ID, its details fields come from a fixed set, and menus are left to
 * SanPoolGroupController. On the tape topology page it finds the pools in this collection and
 * gathers the Host Port WWNs holding permissions on each. In the first tree it highlights hosts
 * allowed on every pool as matching and hosts allowed on any pool as secondary. It then highlights
 * the collection itself in the second tree.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

public class SanPoolGroup extends NodeProxy
{
    public static final String DESCRIPTION = "fc pool collection";

    public SanPoolGroup(Nodetype n)
    {
        super(n);
        setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanPoolGroupSet());
    }
    
    @Override
    public JMenu createMenu(ActionListener l)
    {
        throw new RuntimeException("This method should not be called.  Use SanPoolGroupController.");
    }
    
    @Override
    public String getID()
    {
        return mNodetype.getType() + ":" + getValue("Collection Record ID");
    }
    
    @Override
    public void doCrossMapping(TopologyContent content)
    {
        List trees = content.getTrees();
        String topoViewType = content.getTopologyConfiguration().getType();
        
        if(topoViewType.equals(Actions.df.san.kTopoViewTapePage))
        {
            // search both intersection and union
            ResponseProvider p = getResponseProvider();            
            String poolGroupKey = Actions.df.san.storage.kPoolGroupPoolList;
            String collectionKey = "Collection Record ID";            
            List poolGroups = p.getResponseList(poolGroupKey);
            
            p = getResponseProvider();
            String permKey = Actions.df.san.storage.kPoolPermList;            
            List perms = p.getResponseList(permKey);
            
            // Pool-to-collection rows are narrowed to this collection's record ID, and their Pool
            // Labels give the pools to check.
            poolGroups = NodesList.getSubset(poolGroups, collectionKey, getValue(collectionKey));
            
            String poolKey = "Pool Label";
            
            List pools = NodesList.nodesToValues(poolGroups, poolKey);
            
            // Permissions are cut down to those naming any of the collection's pools before the
            // per-pool loop.
            perms = NodesList.getSubset(perms, poolKey, pools);
            
            // Both lists stay null when the collection has no pools, and are then passed to the
            // determiner as null.
            List unionNodes = null;
            List interNodes = null;            
            
            for (Iterator it = pools.iterator(); it.hasNext();)
            {
                String poolLabel = (String)it.next();
                
                List tmp = NodesList.getSubset(perms, poolKey, poolLabel);
                List matchingNodes = NodesList.nodesToValues(tmp, "Host Port WWN");
                
                // The first pool seeds both lists; later pools add to the union and narrow the
                // intersection. For example, pool P1 with hosts {A,B} and P2 with {B,C} give
                // intersection [B] and union [A,B,B,C], since the union is a list and keeps
                // repeats.
                if (unionNodes == null)
                {
                    unionNodes = new ArrayList();
                    unionNodes.addAll(matchingNodes);
                
                    interNodes = new ArrayList();
                    interNodes.addAll(matchingNodes);
                }
                else
                {
                    unionNodes.addAll(matchingNodes);
                    interNodes.retainAll(matchingNodes);
                }
            }
            
            // highlight intersection as matching, union as the secondary set
            DefaultNodeHighlightDeterminer determiner;
            String kFields = "Host Port WWN";
            String topoType = "fc host";

            determiner = new DefaultNodeHighlightDeterminer(
                    kFields, interNodes, unionNodes, topoType);
            
            TopologyTree t = (TopologyTree)trees.get(0);
            t.clearAndDrawTree(determiner);
            
            // also, set the collection itself as highlighted.
            kFields = "Collection Record ID";
            String value = getValue(collectionKey);
            
            topoType = "fc pool collection";
            
            determiner = new DefaultNodeHighlightDeterminer(
                    kFields, value, null, topoType);
            
            t = (TopologyTree)trees.get(1);
            t.clearAndDrawTree(determiner);     
            
        }
    }
}
