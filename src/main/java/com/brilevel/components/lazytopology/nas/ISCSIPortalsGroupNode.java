/*
 * Lists iSCSI portals under a model-less group node. Its children are built from the iSCSI server
 * IP list, one IscsiPortalNode per adapter, and its context menu adds a server-adding entry.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.nas.actions.panels.AddServerPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import java.util.List;

import javax.swing.JMenu;

public class ISCSIPortalsGroupNode extends TopologyModelLessGroupNode {

  public ISCSIPortalsGroupNode(TopologyTreeInfoProvider topologyTreeInfoProvider) {
    super(topologyTreeInfoProvider, "iscsi-portals", "iSCSI portals");
  }

  protected String getDisplay() {
    return "iSCSI Portals";
  }

  // lazy-loading related

  protected List askChildren() throws Exception {
    // The list is fetched from the topology manager each time askChildren runs, so the children
    // follow the current configuration.
    List subset = ServersAndPortalsTopologyConfiguration.getIscsiServerIpList(getTopologyManager());

    return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(IscsiPortalNode.class, subset, getTreeInfoProvider());
  }

  public JMenu createMenu() {
    JMenu menu = super.createMenu();
    // After the base items and a separator, an add-server entry is appended; unlike the domain
    // node menu, it passes no CIFS or NFS domain node to the panel.
    menu.addSeparator();

    // adding server
    menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddServerPanel(getTopologyManager(), null, null)));

    return menu;
  }
}
