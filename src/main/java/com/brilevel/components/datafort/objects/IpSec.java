/*
 * Node for an IPsec list entry whose context menu offers one remove action, enabled only when
 * singleSelected() reports a single selection.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IpSec extends NodeProxy
{
  /**
   * The menu title is the key of the IPsec list action.
   */
  public static final String DESCRIPTION = SimpleAttribute.getKey(
      Actions.df.nas.kIPsecList);
      
  public IpSec(Nodetype nodetype)
  {
    super(nodetype);
  }
  public JMenu createMenu(ActionListener actionListener)
  {
    boolean singleSelection = singleSelected();
    ActionMenu menu = new ActionMenu(DESCRIPTION);
    menu.add(ActionMenu.createMenuItem(
        Actions.df.nas.kIPsecRemove, actionListener, singleSelection, null));
    return menu;
  }
}
