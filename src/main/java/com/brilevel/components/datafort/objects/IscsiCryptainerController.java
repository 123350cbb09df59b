/*
 * Builds the context menu for the iSCSI cryptainer tree and handles the cryptainer actions that
 * need a selection in another tree. Grant and revoke pair the selected cryptainers with initiators
 * selected in the initiator tree, while move pairs them with an LU selected in the target tree.
 * Each handled command runs through a MultiNodePackageActionPerformer on the first executor, and
 * the resulting response, failed or not, goes to postActionProcessing. Any other command is passed
 * to TopologyNodeController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.objects.topology.IscsiInitiatorElist;
import com.brilevel.components.datafort.objects.topology.IscsiTargetElist;
import com.brilevel.components.datafort.panels.iscsi.IscsiCryptainerEncryptEmptyPackage;
import com.brilevel.components.datafort.panels.iscsi.IscsiCryptainerMovePackage;
import com.brilevel.components.datafort.panels.iscsi.IscsiCryptainerSetPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenu;

/**
 * A controller for the tree that shows iscsi cryptainers.
 */
public class IscsiCryptainerController extends TopologyNodeController
{
  /**
   * Constructor
   * 
   * @param content
   */
  public IscsiCryptainerController(TopologyContent content)
  {
    super(content);
  }

  public JMenu createMenu(ActionListener actionListener)
  {
    // createMenu needs at least one selected node, because get(0) on an empty list throws.
    boolean singleSelect = mSelectedNodes.size() == 1;
    NodeProxy node = (NodeProxy) mSelectedNodes.get(0);
    ActionMenu menu = new ActionMenu(IscsiCryptainer.DESCRIPTION);
    menu.add(ActionMenu.createMenuItem(
        IscsiCryptainerEncryptEmptyPackage.kIdentifier, actionListener));
    menu.addSeparator();
    // Move is enabled only with exactly one cryptainer selected and exactly one target-tree node
    // that is an IscsiLu; two selected LUs, for example, leave it disabled.
    List lunSelectedList = getSelectedTopologyNodes(IscsiTargetElist.class);
    boolean enableMenu = false;
    if ((mSelectedNodes.size() == 1) && (lunSelectedList != null) &&
        (lunSelectedList.size() == 1))
    {
      if ((NodeProxy) lunSelectedList.get(0) instanceof IscsiLu)
        enableMenu = true;
    }
    menu.add(ActionMenu.createMenuItem(
        Actions.df.iscsi.kCryptainerMoveSelected, actionListener, enableMenu, null));
    // Set is enabled only when a single cryptainer is selected.
    menu.add(ActionMenu.createMenuItem(
        IscsiCryptainerSetPackage.kIdentifier, actionListener, singleSelect, null));
    menu.addSeparator();
    menu.add(ActionMenu.createMenuItem(
        Actions.df.iscsi.kCryptainerRemove, actionListener));
    return menu;
  }
  
  public void actionPerformed(
      ActionEvent e,
      List genericExecutors,
      List selectedNodes)
  {
    // Move is compared against the key of its action, while grant and revoke are compared against
    // the raw action constants.
    if (e.getActionCommand().equals(Actions.df.iscsi.kCryptainerGrantInitiatorSelection) ||
        e.getActionCommand().equals(Actions.df.iscsi.kCryptainerRevokeInitiatorSelection) ||
        e.getActionCommand().equals(SimpleAttribute.getKey(Actions.df.iscsi.kCryptainerMoveSelected)))
    {
      Response response = null;
      boolean isError = false;
      // Validation failures only mark this default response as an error, so postActionProcessing
      // still receives a response.
      response = ResponseFactory.getDefaultResponse();
      if ((e.getActionCommand().equals(Actions.df.iscsi.kCryptainerGrantInitiatorSelection) ||
          (e.getActionCommand().equals(Actions.df.iscsi.kCryptainerRevokeInitiatorSelection))))
      {
        List targetNodes = getSelectedTopologyNodes(IscsiInitiatorElist.class);
        // Only the first initiator-tree node is type-checked: the list must be non-empty and its
        // first entry must be an IscsiInitiator.
        if ((selectedNodes == null) ||
            (selectedNodes.size() == 0) ||
            (targetNodes == null) ||
            (targetNodes.size() == 0) ||
            (!(targetNodes.get(0) instanceof IscsiInitiator)))
        {
          response.setError(true, "ERROR: Please select one or more initiators.");
          isError = true;
        }
        else
        {
          String commandName;
          if (e.getActionCommand().equals(Actions.df.iscsi.kCryptainerGrantInitiatorSelection))
            commandName = Actions.df.iscsi.kCryptainerGrant;
          else
            commandName = Actions.df.iscsi.kCryptainerRevoke;
          
          // These field maps go to the performer, one taking the cryptainer record ID from the
          // selected cryptainers and one taking the initiator name from the target nodes, each
          // under the same name.
          HashMap map = new HashMap();
          map.put("Cryptainer Record ID", "Cryptainer Record ID");
          HashMap map2 = new HashMap();
          map2.put("Initiator Name", "Initiator Name");
          MultiNodePackageActionPerformer performer = new MultiNodePackageActionPerformer(
              commandName,
              selectedNodes,
              targetNodes,
              map,
              map2);
          // Only the first executor in the list is used.
          GenericExecutor genericExecutor =
            (GenericExecutor)genericExecutors.get(0);
          try
          {
            response = performer.performAction(genericExecutor);
          }
          catch (ResponseException ex)
          {
            // On failure the response comes from the exception, is marked as an error, and the
            // command name and message are logged to the root logger.
            Helpers.ignoreException(ex);
            response = ResponseExceptionImpl.getResponseExceptionImpl(ex).
                getResponse();
            isError = true;
            org.apache.log4j.Logger.getRootLogger().error("Error: Unable to run " + commandName + "\n" + ex.getMessage());
          }
        }
      }
      
      else if ((e.getActionCommand().equals(SimpleAttribute.getKey(Actions.df.iscsi.kCryptainerMoveSelected))))
      {
        // Move needs a target-tree selection whose first entry is an IscsiLu.
        List targetNodes = getSelectedTopologyNodes(IscsiTargetElist.class);
        if ((selectedNodes == null) ||
            (selectedNodes.size() == 0) ||
            (targetNodes == null) ||
            (targetNodes.size() == 0) ||
            (!(targetNodes.get(0) instanceof IscsiLu)))
        {
          response.setError(true, "ERROR: Please select a lun.");
          isError = true;
        }
        else
        {
          String commandName = SimpleAttribute.getKey(IscsiCryptainerMovePackage.kIdentifier);
          HashMap map = new HashMap();
          map.put("Cryptainer Record ID", "Cryptainer Record ID");
          HashMap map2 = new HashMap();
          // The LU supplies target name, owner and LUN to the move command, and the cryptainer
          // supplies its record ID.
          map2.put("Target Name", "Target Name");
          map2.put("Owner", "Owner"); 
          map2.put("LUN", "LUN"); 
          
          MultiNodePackageActionPerformer performer = new MultiNodePackageActionPerformer(
              commandName,
              selectedNodes,
              targetNodes,
              map,
              map2);
          GenericExecutor genericExecutor =
            (GenericExecutor)genericExecutors.get(0);
          try
          {
            response = performer.performAction(genericExecutor);
          }
          catch (ResponseException ex)
          {
            Helpers.ignoreException(ex);
            response = ResponseExceptionImpl.getResponseExceptionImpl(ex).
                getResponse();
            isError = true;
            org.apache.log4j.Logger.getRootLogger().error("Error: Unable to run " + commandName + "\n" + ex.getMessage());
          }
        }
      }
      // This runs for every handled command, including ones rejected by validation.
      postActionProcessing(response, isError);
    }
    else
    {
      super.actionPerformed(e, genericExecutors, selectedNodes);
    }
  }
}
