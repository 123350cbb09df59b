/*
 * Models a virtual share node. It supplies the share's ID and the cross-mapping highlight across
 * two topology trees. Its menu comes from VirtualShareController instead of this class.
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

public class VirtualShare extends NodeProxy
{
  public static final String DESCRIPTION = "vshare";

  public VirtualShare(Nodetype nodetype)
  {
    super(nodetype);
    setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getVirtualShareSet());
  }

  public JMenu createMenu(ActionListener listener)
  {
    throw new RuntimeException("This method should not be called.  Use VirtualShareController.");
  }

  public String getID()
  {
    return mNodetype.getType() + ":" + getValue("Record ID");
  }

  /**
   * Needs at least two trees in the content. The first tree highlights the node whose "Record ID"
   * equals this share's "Share Record ID". The second tree highlights the node matching the
   * share's own "Record ID".
   */
  public void doCrossMapping(TopologyContent content)
  {
    List trees = content.getTrees();
    DefaultNodeHighlightDeterminer determiner = new DefaultNodeHighlightDeterminer("Record ID", getValue("Share Record ID"), null);
    ((TopologyTree)trees.get(0)).clearAndDrawTree(determiner);
    determiner = new DefaultNodeHighlightDeterminer("Record ID", getValue("Record ID"), null);
    ((TopologyTree)trees.get(1)).clearAndDrawTree(determiner);
  }
}
