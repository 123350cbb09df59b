package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.nas.VipAddPackage;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * This node proxy represents a node in a nas topology datafort.
 */
public class NasTopologyDataFortNodeProxy extends NodeProxy
{
   public static final String DESCRIPTION = "nas topology datafort";

   /**
    * The constructor limits the details view to the NAS topology DataFort field set.
    */
   public NasTopologyDataFortNodeProxy(Nodetype aNodetype)
   {
      super(aNodetype);
      setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getNasTopologyDataFortSet());
   }

   /**
    * Creates a menu for this type of node with the listener listening.
    */  
   public JMenu createMenu(ActionListener aListener)
   {
      // get relevant information first
      boolean bSingleSelected = singleSelected();
      
      // The menu is titled with DESCRIPTION. Its only item, VIP Add, receives the single-selection
      // flag.
      ActionMenu menu = new ActionMenu(DESCRIPTION);
      
      // VIP Add
      menu.add(ActionMenu.createMenuItem(VipAddPackage.kIdentifier, aListener, bSingleSelected, null));
      
      return menu;
   }

   /**
    * Prefixing the node type keeps IDs distinct across types. For example, type "X" with Record ID
    * "7" gives "X:7".
    */
   public String getID()
   {
      return mNodetype.getType() + ":" + getValue("Record ID");
   }
}
