/*
 * Models a VRID node from the cluster VRID list, titled by that list's key.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class Vrid extends NodeProxy
{
  public static final String DESCRIPTION = SimpleAttribute.getKey(Actions.df.cluster.kConfigVridList);

  public Vrid(Nodetype nodetype)
  {
    super(nodetype);
  }

  public JMenu createMenu(ActionListener listener)
  {
    singleSelected();
    // Returns a titled menu with no entries.
    return new ActionMenu(DESCRIPTION);
  }
}
