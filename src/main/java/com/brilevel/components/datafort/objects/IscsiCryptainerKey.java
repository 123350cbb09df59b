/*
 * Node for an iSCSI cryptainer key list entry; its context menu is an empty menu titled with the
 * key of the cryptainer keys list action.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class IscsiCryptainerKey extends NodeProxy
{
  public static final String DESCRIPTION = SimpleAttribute.getKey(
      Actions.df.iscsi.kCryptainerKeysList);

  public IscsiCryptainerKey(Nodetype nodetype)
  {
    super(nodetype);
  }

  public JMenu createMenu(ActionListener actionListener)
  {
    boolean singleSelection = singleSelected();
    return new ActionMenu(DESCRIPTION);
  }
}
