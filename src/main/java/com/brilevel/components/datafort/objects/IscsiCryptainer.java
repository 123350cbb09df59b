/*
 * Node for an iSCSI cryptainer, identified by node type and cryptainer record ID. createMenu
 * throws, so menus for these nodes come from IscsiCryptainerController, which also uses
 * DESCRIPTION as its menu title. doCrossMapping highlights the owning initiator in tree 0, this
 * cryptainer in tree 1, and in tree 2 the LUs with the same cryptainer record ID.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class IscsiCryptainer extends NodeProxy
{
  public static final String DESCRIPTION = "iscsi cryptainer";
      
  public IscsiCryptainer(Nodetype nodetype)
  {
    super(nodetype);
    setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getIscsiCryptainerSet());
  }
  
  public JMenu createMenu(ActionListener actionListener)
  {
    // Every call fails with a RuntimeException, so this node builds no menu itself.
    throw new RuntimeException("This method should not be called.  Use " +
        "IscsiCryptainerController.");
  }
  
  public String getID()
  {
    // The ID joins node type and cryptainer record ID with a colon.
    return mNodetype.getType() + ":" + getValue("Cryptainer Record ID");
  }
  
  public void doCrossMapping(TopologyContent content)
  {
    List trees = content.getTrees();
    // A cryptainer's Owner value is compared against initiator names, so the initiator that owns
    // it is highlighted.
    DefaultNodeHighlightDeterminer highlightDeterminer = new DefaultNodeHighlightDeterminer(
        "Initiator Name",
        this.getValue("Owner"),
        null,
        "iscsi initiator");
        
    TopologyTree tree0 = (TopologyTree)trees.get(0);
    tree0.clearAndDrawTree(highlightDeterminer);
    
    highlightDeterminer = new DefaultNodeHighlightDeterminer(
        "Cryptainer Record ID",
        this.getValue("Cryptainer Record ID"),
        null,
        "iscsi cryptainer");
    TopologyTree tree1 = (TopologyTree)trees.get(1);
    tree1.clearAndDrawTree(highlightDeterminer);
    
    // The same record ID is matched again, but with the "iscsi lu" description, so LUs rather than
    // cryptainers are highlighted in tree 2.
    highlightDeterminer = new DefaultNodeHighlightDeterminer(
        "Cryptainer Record ID",
        this.getValue("Cryptainer Record ID"),
        null,
        "iscsi lu");
    TopologyTree tree2 = (TopologyTree)trees.get(2);
    tree2.clearAndDrawTree(highlightDeterminer);
  }
}
