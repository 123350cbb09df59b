/*
 * Builds the context menu for one or more selected SAN host nodes in a topology view. Its items
 * depend on the view type and on values read from the selected nodes: a filter item only on the
 * SAN page, a virtualize or unvirtualize item chosen by port index, a move-to submenu listing
 * collections, then set and remove actions.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.panels.san.HostSetPackage;
import com.brilevel.components.datafort.panels.san.HostVirtualizePackage;
import com.brilevel.components.datafort.panels.san.MoveHostToNewCollectionPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class SanClientController extends TopologyNodeController
{
   public SanClientController(TopologyContent aTopologyContent)
   {
      super(aTopologyContent);
   }
   
   /**
    * Creates a menu for this type of node with the listener listening.
    */
   public JMenu createMenu(ActionListener aListener)
   {
      boolean bSingle = mSelectedNodes.size() == 1;
      // Assumes the selection is not empty; with no node selected, get(0) throws.
      NodeProxy firstSelectedNode = (NodeProxy)mSelectedNodes.get(0);
      ActionMenu menu = new ActionMenu(SanClient.DESCRIPTION);
      
      String tcType = mTopologyContent.getTopologyConfiguration().getType();
      if(tcType.equals(Actions.df.san.kTopoViewSanPage))
      {
         menu.add(ActionMenu.createMenuItem("Filter", Actions.df.san.host.kHostFilter, aListener, bSingle));
         menu.addSeparator();
      }      
      
      // Virtualization items appear only when the AND check across the whole selection finds
      // "true".
      boolean bVirtPossible = NodesList.valueCheck(mSelectedNodes, 
         "Virtualization Possible", "true", NodesList.ValueCheckOperator.AND);
      if(bVirtPossible)
      {
         if(bSingle)
         {
            // A port index of "0" offers virtualizing; any other index offers unvirtualizing.
            if(firstSelectedNode.getValue("Virtual Port Index").equals("0"))
            {
               menu.add(ActionMenu.createMenuItem(HostVirtualizePackage.kIdentifier, aListener, bSingle, null));
            }
            else
            {
               menu.add(ActionMenu.createMenuItem("Unvirtualize Host", Actions.df.san.host.kUnvirtualize, aListener));
            }
            menu.addSeparator();            
         }
         else
         {
            // With several hosts selected, the unvirtualize item gets the negation of the all-"0"
            // check; for example, it gets false when every selected host has index "0".
            boolean bUnVirtualize = NodesList.valueCheck(mSelectedNodes, "Virtual Port Index", "0", NodesList.ValueCheckOperator.AND);
            menu.add(ActionMenu.createMenuItem("Unvirtualize Host", Actions.df.san.host.kUnvirtualize, aListener, !bUnVirtualize));
            menu.addSeparator();
         }
      }
      
      NodesList.valueCheck(mSelectedNodes, "Authentication Set", "1", NodesList.ValueCheckOperator.AND);

      // Move to <GroupList>.  We need to first get the current group list
      ResponseProvider rp = firstSelectedNode.getResponseProvider();
      // The collections come from the first node's response provider and are used for the whole
      // selection.
      List groupList = rp.getResponseList(Actions.df.san.host.kGroupList);
      
      // If there's only one host selected, filter out the group that it is a member of.
      if(bSingle)
      {
         // A single host's own collection is dropped so that it is not offered as a move target.
         groupList = NodesList.removeNodes(groupList, "Name", 
            firstSelectedNode.getValue("Collection Name"));
      }
      // create menu with list of groups
      ActionMenu moveMenu = ActionMenuUtil.getMenuFromNodes(
         ActionMenu.createMenuItem("Move to", Actions.df.san.host.kGroupMove, aListener), groupList, 
         "Name", "Collection Name", "Name");
      moveMenu.insert(ActionMenu.createMenuItem(MoveHostToNewCollectionPackage.kIdentifier, aListener), 0);
      // separate the new-collection item from the existing groups
      if(moveMenu.getItemCount() > 1)
      {
         moveMenu.insertSeparator(1);
      }
      menu.add(moveMenu);
      
      menu.add(ActionMenu.createMenuItem(HostSetPackage.kIdentifier, aListener, bSingle, null));
      menu.addSeparator();
      
      
      menu.add(ActionMenu.createMenuItem(Actions.df.san.host.kRemove, aListener));
      
      return menu;
   }
}
