/*
 * Controls the context menu and actions for selected virtual shares in the topology view.
 * createMenu enables entries from the current selection. actionPerformed runs "Access Via" itself
 * and hands every other command to TopologyNodeController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.NasReal;
import com.brilevel.components.datafort.panels.nas.ShareVirtualSetPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class VirtualShareController extends TopologyNodeController
{
  public VirtualShareController(TopologyContent content)
  {
    super(content);
  }

  public JMenu createMenu(ActionListener listener)
  {
    // Reads element 0 of mSelectedNodes below, so the menu needs at least one selected node.
    boolean singleSelected = mSelectedNodes.size() == 1;
    ActionMenu menu = new ActionMenu("vshare");
    menu.add(ActionMenu.createMenuItem("Show Cross Mapping", Actions.df.kCrossMapping, listener, singleSelected));
    menu.addSeparator();
    boolean canAccessVia = false;
    // "Access Via" is enabled only when the first selection is a VirtualShare and exactly one
    // NasReal topology node is selected, and that node is a Server.
    if ((mSelectedNodes.get(0) instanceof VirtualShare))
    {
      List topologyNodes = getSelectedTopologyNodes(NasReal.class);
      if ((topologyNodes != null) && (topologyNodes.size() == 1) && ((topologyNodes.get(0) instanceof Server)))
        canAccessVia = true;
    }
    menu.add(ActionMenu.createMenuItem("Access Via", Actions.df.nas.share.kAccessVia, listener, canAccessVia));
    Object clientVips = null;
    NodeProxy proxy = (NodeProxy)mSelectedNodes.get(0);
    ResponseProvider responseProvider = proxy.getResponseProvider();
    // Move targets are VIPs whose "NIC" is "clients". For a single selection, the VIP whose
    // "Virtual Server" matches the share's own is removed, so the share cannot be moved onto its
    // current server.
    clientVips = NodesList.getSubset(responseProvider.getResponseList(Actions.df.nas.vip.kList), "NIC", "clients");
    if (singleSelected)
      clientVips = NodesList.removeNodes((List)clientVips, "Virtual Server", proxy.getValue("Virtual Server"));
    menu.add(ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Move To", Actions.df.nas.share.kVirtualShareMoveTo, listener), (List)clientVips, "Virtual Server", "Virtual Server"));
    menu.add(ActionMenu.createMenuItem(ShareVirtualSetPackage.kIdentifier, listener, singleSelected, null));
    menu.addSeparator();
    menu.add(ActionMenu.createMenuItem(Actions.df.nas.share.kVirtualRemove, listener));
    return menu;
  }

  /**
   * Unlike createMenu, this checks the selection again from the arguments passed in.
   */
  public void actionPerformed(ActionEvent event, List executors, List selectedNodes)
  {
    String command = event.getActionCommand();
    if (command.equals(Actions.df.nas.share.kAccessVia))
    {
      boolean error = false;
      Response response = ResponseFactory.getDefaultResponse();
      List topologyNodes = getSelectedTopologyNodes(NasReal.class);
      // Nodes are checked in order. The selection must be non-empty, with exactly one NasReal
      // topology node, a VirtualShare first, and that topology node a Server.
      if ((selectedNodes != null) && (selectedNodes.size() != 0) && (topologyNodes != null) && (topologyNodes.size() == 1) && ((selectedNodes.get(0) instanceof VirtualShare)) && ((topologyNodes.get(0) instanceof Server)))
      {
        String action = Actions.df.nas.share.kAccessVia;
        // Each map pairs an attribute name with the name given to the performer. One map serves
        // the share list ("Virtual Path") and one the server list ("Server IP"); here each name
        // maps to itself.
        Map virtualPathMap = new HashMap();
        virtualPathMap.put("Virtual Path", "Virtual Path");
        Map serverIpMap = new HashMap();
        serverIpMap.put("Server IP", "Server IP");
        MultiNodePackageActionPerformer performer = new MultiNodePackageActionPerformer(action, selectedNodes, topologyNodes, virtualPathMap, serverIpMap);
        // Only the first executor in the list runs the action.
        GenericExecutor executor = (GenericExecutor)executors.get(0);
        try
        {
          response = performer.performAction(executor);
        }
        catch (ResponseException e)
        {
          Helpers.ignoreException(e);
          // Takes the response from the exception, so postActionProcessing still receives its
          // result along with the error flag.
          response = ResponseExceptionImpl.getResponseExceptionImpl(e).getResponse();
          error = true;
          Logger.getRootLogger().error("Error: Unable to run " + action + "\n" + e.getMessage());
        }
      }
      else
      {
        response.setError(true, "ERROR: You must select a single server and a virtual share.");
        error = true;
      }
      // Runs on success, failure and a bad selection alike. The error flag tells these cases
      // apart.
      postActionProcessing(response, error);
    }
    else
    {
      super.actionPerformed(event, executors, selectedNodes);
    }
  }
}
