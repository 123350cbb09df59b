/*
 * Models an unapproved trustee node and builds its context menu. The menu's entries depend on the
 * node's "State" value. createMenu reads that state and the selection counts, then hands off to
 * the static builder. Other callers can use the builder directly and pick between a Remove entry
 * and a Delete entry.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.panels.lkm.LKMServerRemove;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class UnapprovedTrustee extends NodeProxy
{
  public static final String DESCRIPTION = SimpleAttribute.getKey(PackageTrusteeUnapproved.kList);

  public UnapprovedTrustee(Nodetype nodetype)
  {
    super(nodetype);
  }

  /**
   * Passes false for removeTrustee, so menus built here always end with the copy-verifier and
   * Delete entries rather than Remove.
   */
  public JMenu createMenu(ActionListener listener)
  {
    return createUnapproveTrusteeMenu(getValue("State"), singleSelected(), somethingSelected(), false, listener);
  }

  /**
   * Adds at most one state-specific entry, enabled only for a single selection. The received
   * states also add the copy-verifier item ahead of their approve entry. For example,
   * "tap_received" with removeTrustee false gives copy verifier, "Approve TAP...", then
   * "Delete...".
   */
  public static JMenu createUnapproveTrusteeMenu(String state, boolean one, boolean some, boolean removeTrustee, ActionListener listener)
  {
    ActionMenu menu = new ActionMenu(DESCRIPTION);
    // Tracks whether a received state already placed the copy-verifier item, so the Delete branch
    // does not add it a second time.
    boolean verifierAdded = false;
    // A blank state, or one not listed below, adds no state entry; only the trailing Remove or
    // Delete group appears.
    if (!DString.isWhitespace(state))
      if (state.equals("tep_created"))
      {
        String label = "Save TEP...";
        menu.add(ActionMenu.createMenuItem(label, Actions.df.trustee.unapproved.kSaveFile, listener, one));
      }
      else if (state.equals("tep_received"))
      {
        String label = "Approve TEP and Create TAP...";
        verifierAdded = true;
        menu.add(ActionMenu.createMenuItem(PackageTrusteeUnapproved.kCopyVerifier, listener, null));
        menu.add(ActionMenu.createMenuItem(label, Actions.df.trustee.unapproved.kApproveTEP[0], listener, one));
      }
      else if (state.equals("tap_created"))
      {
        String label = "Save TAP...";
        menu.add(ActionMenu.createMenuItem(label, Actions.df.trustee.unapproved.kSaveFile, listener, one));
      }
      else if (state.equals("tap_received"))
      {
        String label = "Approve TAP...";
        verifierAdded = true;
        menu.add(ActionMenu.createMenuItem(PackageTrusteeUnapproved.kCopyVerifier, listener, null));
        menu.add(ActionMenu.createMenuItem(label, Actions.df.trustee.unapproved.kApproveTAP[0], listener, one));
      }
    // With removeTrustee set, the Remove entry reuses the LKM server-remove action key. In that
    // case the copy-verifier item appears only if a received state added it.
    if (removeTrustee)
    {
      String label = "Remove...";
      menu.add(ActionMenu.createMenuItem(label, SimpleAttribute.getKey(LKMServerRemove.kIdentifier), listener, some));
    }
    else
    {
      if (!verifierAdded)
        menu.add(ActionMenu.createMenuItem(PackageTrusteeUnapproved.kCopyVerifier, listener, null));
      String label = "Delete...";
      menu.add(ActionMenu.createMenuItem(label, Actions.df.trustee.unapproved.kDelete, listener, some));
    }
    return menu;
  }
}
