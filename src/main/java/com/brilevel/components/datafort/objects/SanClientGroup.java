package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.SanStorageElist;
import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;
import com.brilevel.coreui.generic.MultiCriteriaNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

public class SanClientGroup extends NodeProxy
{
   public static final String DESCRIPTION = "fc host collection";
   
   public SanClientGroup(Nodetype aNodetype)
   {
      super(aNodetype);
      setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanClientGroupSet());
   }
   
   /**
    * Always throws. Menus for this node come from SanClientGroupController.
    */
   public JMenu createMenu(ActionListener listener)
   {
      // put the burden on the controller
      throw new RuntimeException("This method should not be called.  Use SanClientGroupController.");
   }
   
   /**
    * The ID is the node type plus the collection record ID. For example, type "X" and Collection
    * Record ID "3" give "X:3".
    */
   public String getID()
   {
      return mNodetype.getType() + ":" + getValue("Collection Record ID");
   }

   
   /**
    * Perform cross-mapping according to the type of topology map being displayed.
    * 
    */
   public void doCrossMapping(TopologyContent aTopoContent)
   {
      // Tree positions match SanClient. On the SAN page, 0 is collections, 1 is cryptainers and 2
      // is disks. On the tape page, 0 is collections and 1 is pools.
      List topoTrees = aTopoContent.getTrees();
      
      TopologyConfiguration tc = aTopoContent.getTopologyConfiguration();
      if(tc.getType().equals(Actions.df.san.kTopoViewSanPage))
      {
         // Client group to SAN Cryptainer Perm
         ResponseProvider rp = getResponseProvider();
         List brilevelRespCryRows = rp.getResponseList(Actions.df.san.cryptainer.kPermList);
         
         rp = getResponseProvider();
         // Group-to-host rows are used to find the port WWNs of the hosts in this collection.
         List brilevelRespClientGroupRows = rp.getResponseList(Actions.df.san.host.kGroupHostList);
         
         rp = getResponseProvider();
         List brilevelRespCryPathRows = rp.getResponseList(Actions.df.san.cryptainer.kPath);
         
         // Narrow it down to just the hosts in the current host group
         List clientGpCryPermList = NodesList.getSubset(brilevelRespClientGroupRows, "Collection Record ID", getValue("Collection Record ID"));
         
         // Collect the port WWNs of the hosts in this group.
         List clientWWNs = NodesList.nodesToValues(clientGpCryPermList, "Host Port WWN");
         
         // Get the common intersection of cryptainers
         List accessibleCryIDs = null;
         // accessibleCryIDs becomes the intersection, meaning cryptainers every host in the group
         // can reach. allAccessibleCryIDs becomes the union, with duplicates kept. Both stay null
         // if the collection has no hosts. For example, host A reaching {1,2} and host B reaching
         // {2,3} give an intersection of [2] and a union of [1,2,2,3].
         List allAccessibleCryIDs = null;
         Iterator it = clientWWNs.iterator();
         while(it.hasNext())
         {
            // get crypatiners that this host has access to.
            String hostWWN = (String)it.next();
            List hostRowSubset = NodesList.getSubset(brilevelRespCryRows, "Host Port WWN", hostWWN);
            List cryIDsThisHost = NodesList.nodesToValues(hostRowSubset, "Cryptainer Record ID");
            
            // if this is the first host row then we can just add all the ids, otherwise only add the ids
            // that are in both lists (intersection)
            if(allAccessibleCryIDs == null)
            {
               allAccessibleCryIDs = new ArrayList();
               allAccessibleCryIDs.addAll(cryIDsThisHost);
               
               accessibleCryIDs = new ArrayList();
               accessibleCryIDs.addAll(cryIDsThisHost);
            }
            else
            {
               // The union is a plain list, so IDs shared by several hosts repeat.
               allAccessibleCryIDs.addAll(cryIDsThisHost);
               // retainAll drops any ID this host cannot reach. Once the intersection is empty, it
               // stays empty.
               accessibleCryIDs.retainAll(cryIDsThisHost);
            }
         }
         
         // Highlight the current client group
         DefaultNodeHighlightDeterminer highlightDet = new DefaultNodeHighlightDeterminer("Collection Record ID", getValue("Collection Record ID"), null, SanClientGroup.DESCRIPTION);
         ((TopologyTree)topoTrees.get(0)).clearAndDrawTree(highlightDet);
         
         // highlight cryptainers
         highlightDet = new DefaultNodeHighlightDeterminer("Cryptainer Record ID", accessibleCryIDs, allAccessibleCryIDs, "fc cryptainer");
         ((TopologyTree)topoTrees.get(1)).clearAndDrawTree(highlightDet);
         
         // Highlight the disks
         List allCryptainerRows = null;
         // These guards skip the path lookups when the collection has no hosts. The row lists then
         // stay null when passed on.
         if(allAccessibleCryIDs != null)
            allCryptainerRows = NodesList.getSubset(brilevelRespCryPathRows, "Cryptainer Record ID", allAccessibleCryIDs);
         List accessibleRows = null;
         if(accessibleCryIDs != null)
            accessibleRows = NodesList.getSubset(brilevelRespCryPathRows, "Cryptainer Record ID", accessibleCryIDs);

         List criteria = new ArrayList();
         criteria.add("Disk Port WWN");
         criteria.add("Disk LUN");
         // Disk tuples are port WWN plus LUN, taken from cryptainer path rows. The intersection
         // gives the primary set and the union gives the secondary one.
         List accessibleVals = NodesList.nodesToValues(accessibleRows, criteria);
         List allAccessibleVals = NodesList.nodesToValues(allCryptainerRows, criteria);

         // Same positions, disk-node names: "Disk LUN" on path rows pairs with "LUN" on disk
         // nodes.
         criteria.clear();
         criteria.add("Disk Port WWN");
         criteria.add("LUN");
         // Both tuple sets are handed over: tuples every host can reach, and tuples any host can
         // reach.
         MultiCriteriaNodeHighlightDeterminer diskHighlightDet = new MultiCriteriaNodeHighlightDeterminer(
            criteria,
            accessibleVals,
            allAccessibleVals,
            MultiCriteriaNodeHighlightDeterminer.Operator.AND,
            SanStorageElist.kDiskTypeDescriptions);
         ((TopologyTree)topoTrees.get(2)).clearAndDrawTree(diskHighlightDet);
      }
      else if(tc.getType().equals(Actions.df.san.kTopoViewTapePage))
      {
         
         // Client group to Pools
         ResponseProvider rp = getResponseProvider();
         // On the tape page, collection membership is again mapped to host WWNs, which are then
         // matched against pool permissions.
         List brilevelRespClientGroupRows = rp.getResponseList(Actions.df.san.host.kGroupHostList);
         
         rp = getResponseProvider();
         List brilevelRespPoolRows = rp.getResponseList(Actions.df.san.storage.kPoolPermList);
         
         // Highlight the current client group
         DefaultNodeHighlightDeterminer highlightDet = new DefaultNodeHighlightDeterminer("Collection Record ID", getValue("Collection Record ID"), null, SanClientGroup.DESCRIPTION);
         ((TopologyTree)topoTrees.get(0)).clearAndDrawTree(highlightDet);
         
         // Narrow it down to just the hosts in the current host group
         List clientGpPermList = NodesList.getSubset(brilevelRespClientGroupRows, "Collection Record ID", getValue("Collection Record ID"));
         
         // Collect the port WWNs of the hosts in this group.
         List clientWWNs = NodesList.nodesToValues(clientGpPermList, "Host Port WWN");
         // These hold the pool intersection and union, built the same way as the cryptainer IDs
         // above. Both stay null if the collection has no hosts.
         List poolLabels = null;
         List allPoolLabels = null;
         
         // Get the intersection of pools
         List allAccessiblePoolRows = NodesList.getSubset(brilevelRespPoolRows, "Host Port WWN", clientWWNs);
         Iterator it = clientWWNs.iterator();
         while(it.hasNext())
         {
            // get pools that this host has access to.
            String hostWWN = (String)it.next();
            List poolRowsThisHost = NodesList.getSubset(allAccessiblePoolRows, "Host Port WWN", hostWWN);
            List poolLabelsThisHost = NodesList.nodesToValues(poolRowsThisHost, "Pool Label");
            
            // if this is the first host row then we can just add all the ids, otherwise only add the ids
            // that are in both lists (intersection)
            if(allPoolLabels == null)
            {
               allPoolLabels = new ArrayList();
               allPoolLabels.addAll(poolLabelsThisHost);
               
               poolLabels = new ArrayList();
               poolLabels.addAll(poolLabelsThisHost);
            }
            else
            {
               allPoolLabels.addAll(poolLabelsThisHost);
               // retainAll keeps only the pools that every host seen so far can reach.
               poolLabels.retainAll(poolLabelsThisHost);
            }
         }
         
         // highlight pool labels
         highlightDet = new DefaultNodeHighlightDeterminer("Pool Label", poolLabels, allPoolLabels, "fc pool");
         ((TopologyTree)topoTrees.get(1)).clearAndDrawTree(highlightDet);
      }
   }
}
