/*
 * Represents one entry of the iSCSI server IP list as a leaf node, which NasTopologyUtil.isServer
 * classes as either a server or one of its IPs. Display text, icon and details come from
 * NasTopologyUtil, and askSelfNodeModel refreshes the adapter by record id from a fresh iSCSI
 * server IP list. createMenu shapes its entries by whether this node is a server and whether all
 * selected nodes are of the same kind.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.nas.actions.IscsiPortalAddRouteAction;
import com.brilevel.components.lazytopology.nas.actions.ServerDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.ServerIpResolveAction;
import com.brilevel.components.lazytopology.nas.actions.ServerPingAction;
import com.brilevel.components.lazytopology.nas.actions.panels.AddServerIpPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditServerIpPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditServerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.coreuix.ActionMenuUtil;

import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class IscsiPortalNode extends TopologyDescendantTreeNode {

  public IscsiPortalNode(TopologyTreeInfoProvider topologyTreeInfoProvider, XSDObjectAdapter serverAdapter) {
    super(topologyTreeInfoProvider, serverAdapter, "iscsi-portal", "iSCSI portal", false);
  }

  public ServerIpAdapter getAdapter() {
    return ((ServerIpAdapter)(getNodeModel()));
  }

  protected String getDisplay() {
    return NasTopologyUtil.getServerDisplay(getAdapter());
  }

  protected String evaluateIconPath() {
    return NasTopologyUtil.getServerIconFile();
  }

  public String getID() {
    return getType() + ":" + getAdapter().getRecordId();
  }

  // lazy-loading related

  protected List askChildren() throws Exception {
    // No children are loaded; portal entries are leaves.
    return null;
  }

  public Object askSelfNodeModel() throws Exception {
    return XSDObjectListAdapterUtil.find(ServersAndPortalsTopologyConfiguration.getIscsiServerIpList(getTopologyManager()),
          "getRecordId", getAdapter().getRecordId());
  }

  public Map<String, String> getDetails() {
    return NasTopologyUtil.getServerDetails(getAdapter(), getTopologyManager());
  }

  public JMenu createMenu() {
    List selectedNodes = getMenuCreationSelectedNodes();
    boolean singleSelection = (selectedNodes.size() == 1);

    // With a mixed selection of servers and IPs, ping is hidden and editing is disabled.
    boolean isServerNode = isServer();
    boolean selectedServerSameTypes = isSelectedServerSameTypes(selectedNodes);

    JMenu serverMenu = super.createMenu();
    serverMenu.addSeparator();

    // Ping appears only on a server node whose selection holds servers only.
    if (isServerNode && selectedServerSameTypes) {
      // ping
      serverMenu.add(new ServerPingAction(getTopologyManager(), selectedNodes));
    }

    // resolve
    serverMenu.add(new ServerIpResolveAction(getTopologyManager(), selectedNodes));
    serverMenu.addSeparator();

    // Resolve, added above, appears for every selection; the IP-adding entry and the route submenu
    // appear only on server nodes.
    if (isServerNode) {
      // adding  ip
      serverMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddServerIpPanel(getTopologyManager(), selectedNodes),
            isServerNode && singleSelection));

      // route
      IscsiPortalAddRouteAction iscsiPortalAddRouteAction = new IscsiPortalAddRouteAction(getTopologyManager(), selectedNodes);

      // The submenu carries the add-route action itself, and its items are filled in below.
      JMenu routeManagementMenu = new JMenu(iscsiPortalAddRouteAction);

      // Keeps only the VIPs whose getVifName equals the net client interface name.
      List iscsiVipsList = XSDObjectListAdapterUtil.getSubset(ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager()),
            "getVifName",
            ServersAndPortalsTopologyConfiguration.getNetClientInterface(getTopologyManager()));

      // Each kept VIP becomes an item labelled by its getHostname value and wrapping the same
      // add-route action.
      ActionMenuUtil.addAdapterWrappedAction(routeManagementMenu,
            iscsiPortalAddRouteAction,
            iscsiVipsList,
            "getHostname");

      serverMenu.add(routeManagementMenu);
    }

    // edit
    if (isServerNode) {
      // A single selection always counts as same-type, so each edit entry is in effect enabled
      // exactly when one node is selected.
      serverMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new EditServerPanel(getTopologyManager(), this),
            selectedServerSameTypes && singleSelection));
    } else {
      serverMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new EditServerIpPanel(getTopologyManager(), this),
            selectedServerSameTypes && singleSelection));
    }

    // delete
    serverMenu.addSeparator();
    // Deletion receives the whole selection, whatever kind of entries it holds.
    serverMenu.add(new ServerDeleteAction(getTopologyManager(), selectedNodes));

    return serverMenu;
  }

  public boolean isServer() {
    return isServer(this);
  }

  /**
   * Static, so the same test can be applied to the other selected nodes in
   * isSelectedServerSameTypes.
   */
  private static boolean isServer(IscsiPortalNode serverTreeNode) {
    return NasTopologyUtil.isServer(serverTreeNode.getAdapter());
  }

  /**
   * Returns true for zero or one selected node. Otherwise it XORs this node's server flag with
   * each selected node's flag and returns false at the first mismatch. Example: if this node is a
   * server and the selection is [server, IP], the second node gives true ^ false = true, so the
   * result is false. Every element is cast to IscsiPortalNode, so the selection must contain only
   * portal nodes.
   */
  private boolean isSelectedServerSameTypes(List<TopologyTreeNode> selectedNodes) {
    if (selectedNodes.size() <= 1) {
      return true;
    } else {
      boolean selectedNodeIsServer = isServer();

      for (int i = 0; i < selectedNodes.size(); i++) {
        IscsiPortalNode nextTreeNode = (IscsiPortalNode)selectedNodes.get(i);

        if (selectedNodeIsServer ^ isServer(nextTreeNode)) {
          return false;
        }
      }
      return true;
    }
  }
}
