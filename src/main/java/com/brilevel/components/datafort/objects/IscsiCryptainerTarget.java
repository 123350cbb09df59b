/*
 * Node for an iSCSI cryptainer target that, when cross-mapped, highlights related nodes across
 * three topology trees. It takes the cached cryptainers carrying this target name and highlights
 * their owners in the initiator tree. It then highlights nodes sharing this node's record ID, as
 * cryptainer targets in tree 1 and as iSCSI targets in tree 2.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.util.List;

public class IscsiCryptainerTarget extends NodeProxy
{
  public static final String DESCRIPTION = "iscsi cryptainer target";
  
  public IscsiCryptainerTarget(Nodetype nodetype)
  {
    super(nodetype);
    setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiCryptainerTargetSet());
  }
  
  public void doCrossMapping(TopologyContent content)
  {
  
    // The cryptainer list comes from responses already held by the response provider; no new query
    // is run.
    List cryptainers = getResponseProvider().getResponseList(Actions.df.iscsi.kCryptainerList);
    cryptainers = NodesList.getSubset(cryptainers, "Target Name", this.getValue("Target Name"));
    // Cryptainer owners are initiator names, which is why they are matched on "Initiator Name" in
    // tree 0.
    List owners = NodesList.nodesToValues(cryptainers, "Owner");
  
    List trees = content.getTrees();
    DefaultNodeHighlightDeterminer highlightDeterminer =
      new DefaultNodeHighlightDeterminer(
          "Initiator Name",
          owners,
          null,
          "iscsi initiator");
        
    TopologyTree tree0 = (TopologyTree)trees.get(0);
    tree0.clearAndDrawTree(highlightDeterminer);
      
    // Trees 1 and 2 are matched on the same record ID and differ only in the node description.
    highlightDeterminer =
      new DefaultNodeHighlightDeterminer("Record ID", this.getValue("Record ID"), null, "iscsi cryptainer target");
    TopologyTree tree1 = (TopologyTree)trees.get(1);
    tree1.clearAndDrawTree(highlightDeterminer);
    
    highlightDeterminer =
      new DefaultNodeHighlightDeterminer(
          "Record ID", 
          this.getValue("Record ID"), 
          null, 
          "iscsi target");
    TopologyTree tree2 = (TopologyTree)trees.get(2);
    tree2.clearAndDrawTree(highlightDeterminer);
  }    

}
