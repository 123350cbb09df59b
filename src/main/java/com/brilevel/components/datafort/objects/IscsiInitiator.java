/*
 * Node for an iSCSI initiator, identified by node type and record ID, with two ways of
 * highlighting related nodes across three topology trees. doCrossMapping follows access: it
 * highlights this initiator, keeps the cached cryptainer permission entries that carry its name,
 * and highlights the cryptainers and LUs with those cryptainer record IDs. showOwnership follows
 * ownership instead, highlighting the cryptainers and LUs whose Owner equals this initiator's
 * name. createMenu throws, so menus come from IscsiInitiatorController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class IscsiInitiator extends NodeProxy
{
  public static final String DESCRIPTION = "iscsi initiator";
  public IscsiInitiator(Nodetype nodetype)
  {
    super(nodetype);
  }
  
  public JMenu createMenu(ActionListener actionListener)
  {
    throw new RuntimeException("This method should not be called.  Use " +
        "IscsiInitiatorController.");
  }
  
  public String getID()
  {
    // The ID joins node type and record ID with a colon, so type T with record 4 gives "T:4".
    return mNodetype.getType() + ":" + getValue("Record ID");
  }
  
  public void doCrossMapping(TopologyContent content)
  {  
    List trees = content.getTrees();
    DefaultNodeHighlightDeterminer highlightDeterminer =
      new DefaultNodeHighlightDeterminer(
          "Initiator Name", 
          this.getValue("Initiator Name"), 
          null, 
          "iscsi initiator");
    TopologyTree tree0 = (TopologyTree)trees.get(0);
    tree0.clearAndDrawTree(highlightDeterminer);
    
    // Permission entries link initiator names to cryptainer record IDs, and the resulting ID list
    // drives both tree 1 and tree 2.
    List cryptainerPerms = getResponseProvider().getResponseList(Actions.df.iscsi.kCryptainerPermList);
    cryptainerPerms = NodesList.getSubset(cryptainerPerms, "Initiator Name", this.getValue("Initiator Name"));
    List recordIDs = NodesList.nodesToValues(cryptainerPerms, "Cryptainer Record ID");
    highlightDeterminer = 
    new DefaultNodeHighlightDeterminer(
        "Cryptainer Record ID", 
        recordIDs, 
        null, 
        "iscsi cryptainer");
    
    TopologyTree tree1 = (TopologyTree)trees.get(1);
    tree1.clearAndDrawTree(highlightDeterminer);
    
    // The same record IDs are matched here under the "iscsi lu" description, so the LUs of
    // permitted cryptainers are highlighted.
    TopologyTree tree2 = (TopologyTree)trees.get(2);
    highlightDeterminer = 
    new DefaultNodeHighlightDeterminer(
        "Cryptainer Record ID", 
        recordIDs, 
        null, 
        "iscsi lu");
    tree2.clearAndDrawTree(highlightDeterminer);
    
  } 
  
  public void showOwnership(TopologyContent content)
  {
    List trees = content.getTrees();
    DefaultNodeHighlightDeterminer highlightDeterminer =
      new DefaultNodeHighlightDeterminer(
          "Initiator Name", 
          this.getValue("Initiator Name"), 
          null, 
          "iscsi initiator");
    TopologyTree tree0 = (TopologyTree)trees.get(0);
    tree0.clearAndDrawTree(highlightDeterminer);
    
    // Owner fields hold initiator names, so matching Owner selects what this initiator owns rather
    // than what it is permitted to access.
    DefaultNodeHighlightDeterminer highlightDeterminer2 =
    new DefaultNodeHighlightDeterminer(
        "Owner", 
        this.getValue("Initiator Name"), 
        null, 
        "iscsi cryptainer");
    TopologyTree tree1 = (TopologyTree)trees.get(1);
    tree1.clearAndDrawTree(highlightDeterminer2);

    // LUs are matched on Owner the same way, giving the owned LUs in tree 2.
    DefaultNodeHighlightDeterminer highlightDeterminer3 =
    new DefaultNodeHighlightDeterminer(
        "Owner", 
        this.getValue("Initiator Name"), 
        null, 
        "iscsi lu");
    TopologyTree tree2 = (TopologyTree)trees.get(2);
    tree2.clearAndDrawTree(highlightDeterminer3);
  }
}
