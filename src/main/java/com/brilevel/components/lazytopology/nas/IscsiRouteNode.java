/*
 * Represents one iSCSI route of a virtual server as a leaf node whose model is a
 * ServerRouteAdapter, displayed by its server name. It expects to sit two levels below a
 * VirtualServerNode, under the iSCSI routes group, and reads that grandparent's hostname both to
 * refresh its model and for its details. Its menu offers only route removal for the whole
 * selection.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.nas.actions.IscsiRouteRemoveAction;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ServerRouteAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerRouteListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.ServerRouteListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class IscsiRouteNode extends TopologyDescendantTreeNode {

  public IscsiRouteNode(TopologyTreeInfoProvider topologyTreeInfoProvider, XSDObjectAdapter serverAdapter) {
    super(topologyTreeInfoProvider, serverAdapter, "iscsi-route", "iSCSI route", false);
  }

  public ServerRouteAdapter getAdapter() {
    return ((ServerRouteAdapter)(getNodeModel()));
  }

  protected String getDisplay() {
    return getAdapter().getServerName();
  }

  protected String evaluateIconPath() {
    return NasTopologyUtil.getServerIconFile();
  }

  public String getID() {
    return getType() + ":" + getAdapter().getRecordId();
  }

  // lazy-loading related

  protected List askChildren() throws Exception {
    // No children are loaded; routes are leaves.
    return null;
  }

  /**
   * Re-runs the route list command narrowed by the VIP hostname, type "iscsi" and this route's
   * server name, and returns the first adapter of the result as the refreshed model. The hostname
   * comes from casting the grandparent, so the node must stay at that depth.
   */
  public Object askSelfNodeModel() throws Exception {
    ServerRouteListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createServerRouteListCommand();
    command.setCaVipNameOptionValue(((VirtualServerNode)getParent().getParent()).getAdapter().getHostname());
    command.setTypeOptionValue("iscsi");
    command.setRealNameOptionValue(getAdapter().getServerName());

    ServerRouteListAdapter listAdapter = (ServerRouteListAdapter)ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();

    return XSDObjectListAdapterUtil.getFirstAdapter(listAdapter);
  }

  public Map<String, String> getDetails() {
    ServerRouteAdapter routeAdaper = getAdapter();

    Map<String, String> detailsMap = new LinkedHashMap<String, String>();

    detailsMap.put("Record ID", routeAdaper.getRecordId());
    detailsMap.put("Server Hostname", routeAdaper.getServerName());
    // The virtual hostname is not held by the route adapter; it is read from the grandparent
    // VirtualServerNode each time details are built.
    detailsMap.put("Virtual Hostname", ((VirtualServerNode)getParent().getParent()).getAdapter().getHostname());

    return detailsMap;
  }

  public JMenu createMenu() {
    List selectedNodes = getMenuCreationSelectedNodes();
    boolean singleSelection = (selectedNodes.size() == 1);

    JMenu serverMenu = super.createMenu();
    serverMenu.addSeparator();

    // delete
    serverMenu.add(new IscsiRouteRemoveAction(getTopologyManager(), selectedNodes));

    return serverMenu;
  }
}
