/*
 * Represents a host node in the SAN topology views and, for the current host, highlights it and
 * everything it is granted across the other trees. The view type decides the path: the SAN page
 * reads cryptainer permissions and marks cryptainers and their disks, while the tape page reads
 * pool permissions and marks pools. Both branches filter the permission rows by this host's port
 * WWN. Menus are not built here but by SanClientController.
 */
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
import java.util.List;

import javax.swing.JMenu;

public class SanClient extends NodeProxy
{
   public static final String DESCRIPTION = "fc host";

   public SanClient(Nodetype aNodetype)
   {
      super(aNodetype);
      setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanClientSet());
   }
   
   /**
    * Always throws, so every menu request must go through the controller instead.
    */
   public JMenu createMenu(ActionListener listener)
   {
       // put the burden on the controller
       throw new RuntimeException("This method should not be called.  Use SanClientController.");
   }

   public String getID()
   {
      // Combines type and host record ID; a node of type T with record ID 7 yields "T:7".
      return mNodetype.getType() + ":" + getValue("Host Record ID");
   }
   
   /**
    * Perform cross-mapping according to the type of topology map being displayed.
    * 
    */
   public void doCrossMapping(TopologyContent aTopoContent)
   {
      // Trees are used by position: 0 holds hosts, 1 holds cryptainers or pools, and 2 holds
      // disks. The SAN view therefore needs three trees and the tape view needs two.
      List topoTrees = aTopoContent.getTrees();
      
      TopologyConfiguration tc = aTopoContent.getTopologyConfiguration();
      // Any other view type leaves all trees untouched.
      if(tc.getType().equals(Actions.df.san.kTopoViewSanPage))
      {
         // Hosts to SAN cryptainers
         ResponseProvider rp = getResponseProvider();
         List brilevelRespRows = rp.getResponseList(Actions.df.san.cryptainer.kPermList);
         
         // Narrow it down to just the permissions containing the current host
         List rows = NodesList.getSubset(brilevelRespRows, "Host Port WWN", this.getValue("Host Port WWN"));
   
         // Highlight the current host
         DefaultNodeHighlightDeterminer highlightDet = new DefaultNodeHighlightDeterminer("Host Record ID", getValue("Host Record ID"), null);
         ((TopologyTree)topoTrees.get(0)).clearAndDrawTree(highlightDet);
   
         // highlight the cryptainers
         List ids = NodesList.nodesToValues(rows, "Cryptainer Record ID");
         highlightDet = new DefaultNodeHighlightDeterminer("Cryptainer Record ID", ids, null, "fc cryptainer");
         ((TopologyTree)topoTrees.get(1)).clearAndDrawTree(highlightDet);
   
         // Highlight the disks
         List criteria = new ArrayList();
         // Permission rows name disk fields with a Disk prefix, so the values are read here under
         // those names and matched later against disk nodes under the disk nodes' own field names.
         criteria.add("Disk Host Port WWN");
         criteria.add("Disk Port WWN");
         criteria.add("Disk LUN");
         criteria.add("Cryptainer Record ID");
         List vals = NodesList.nodesToValues(rows, criteria);
   
         criteria.clear();
         // This order must mirror the list above: Disk Host Port WWN pairs with Host Port WWN,
         // Disk Port WWN with Disk Port WWN, Disk LUN with LUN, and the record IDs with each
         // other.
         criteria.add("Host Port WWN");
         criteria.add("Disk Port WWN");
         criteria.add("LUN");
         criteria.add("Cryptainer Record ID");
   
         // AND joins the four field comparisons, so a disk must match a permission row on host
         // port, disk port, LUN and cryptainer together.
         MultiCriteriaNodeHighlightDeterminer diskHighlightDet = new MultiCriteriaNodeHighlightDeterminer(
            criteria,
            vals,
            null,
            MultiCriteriaNodeHighlightDeterminer.Operator.AND,
            SanStorageElist.kDiskTypeDescriptions);
         ((TopologyTree)topoTrees.get(2)).clearAndDrawTree(diskHighlightDet);
      }
      else if(tc.getType().equals(Actions.df.san.kTopoViewTapePage))
      {
         // Hosts to Pools
         ResponseProvider rp = getResponseProvider();
         List brilevelRespRows = rp.getResponseList(Actions.df.san.storage.kPoolPermList);
         // Narrow it down to just the permissions containing the current host
         List rows = NodesList.getSubset(brilevelRespRows, "Host Port WWN", getValue("Host Port WWN"));
   
         // Highlight the current host
         DefaultNodeHighlightDeterminer highlightDet = new DefaultNodeHighlightDeterminer("Host Record ID", getValue("Host Record ID"), null);
         ((TopologyTree)topoTrees.get(0)).clearAndDrawTree(highlightDet);
   
         // highlight and color the pools
         List ids = NodesList.nodesToValues(rows, "Pool Label");
         highlightDet = new DefaultNodeHighlightDeterminer("Pool Label", ids, null, "fc pool");
         ((TopologyTree)topoTrees.get(1)).clearAndDrawTree(highlightDet);
      }
   }  
}
