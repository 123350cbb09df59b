/*
 * Represents a user-list node and gives it a context menu titled with its description key, holding
 * one action that removes a NAS user.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class NfsDomainUsers extends NodeProxy
{
   public static final String DESCRIPTION = SimpleAttribute.getKey(Actions.df.user.kList);
   
   public NfsDomainUsers(Nodetype aNodetype)
   {
      super(aNodetype);
   }
   
   /**
    * Creates a menu for this type of node with the listener listening.
    */  
   public JMenu createMenu(ActionListener aListener)
   {
      // get relevant information first
      boolean bSingleSelected = singleSelected();
      
      ActionMenu menu = new ActionMenu(DESCRIPTION);
      
      // This is the only action offered. It receives the single-selection flag read before the
      // menu was built, so its state follows whether exactly one node is selected.
      menu.add(ActionMenu.createMenuItem(Actions.df.user.kRemoveNasUser, aListener, bSingleSelected, null));
      
      return menu;
   }
}
