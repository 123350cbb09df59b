/*
 * Represents one domain record as a lazily loaded tree node whose children are the server IP
 * entries bound to it, either through their CIFS domain record id or through their NFS domain
 * record id. The node's model is a DomainAdapter. askSelfNodeModel refreshes it by record id from
 * the current Windows-and-Unix domain list, and getDetails turns it into ordered display rows.
 * createMenu builds the context menu for the current selection of domain nodes, enabling
 * validation, user adding, server adding, editing and deletion according to the domain types
 * selected.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.DomainDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.DomainValidateAction;
import com.brilevel.components.lazytopology.nas.actions.panels.AddServerPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.AddUserPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditCifsNisDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditCifsWindowsDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditLdapDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditNfsLocalDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditNfsNisDomainPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.EditUserlessDomainPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.DomainAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.coreuix.LabelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class DomainNode extends TopologyDescendantTreeNode{
  public DomainNode(TopologyTreeInfoProvider topologyTreeInfoProvider, XSDObjectAdapter domainAdapter) {
    super(topologyTreeInfoProvider, domainAdapter, "domain", "domain");
  }

  /**
   * Casts the node model given to the constructor; createMenu also casts every selected node to
   * DomainNode and reads its type through here.
   */
  public DomainAdapter getAdapter() {
    return ((DomainAdapter)(getNodeModel()));
  }

  public short getDomainType() {
    return getAdapter().getType();
  }

  protected String getDisplay() {
    return getAdapter().getName();
  }

  protected String evaluateIconPath() {
    return TopologyIcons.kDomainTypeToIconFile.get("healthydomain");
  }

  /**
   * Joins the node type and the record id as "<type>:<recordId>", so two domains with the same
   * name still get distinct ids.
   */
  public String getID() {
    return getType() + ":" + getAdapter().getRecordId();
  }

  /**
   * Fetches the full server IP list and keeps the entries whose CIFS or NFS domain record id
   * equals this domain's record id; each matched adapter becomes a ServerNode child.
   */
  protected List askChildren() throws Exception {
    ServerIpListAdapter allServerIpsAdapter = ServersAndPortalsTopologyConfiguration.getServerIpList(getTopologyManager());

    List matchedServers = new ArrayList();
    List childrenAdapters;

    // CIFS method
    childrenAdapters = XSDObjectListAdapterUtil.getSubset(allServerIpsAdapter, "getCifsDomainRecordId", getAdapter().getRecordId());
    matchedServers.addAll(childrenAdapters);

    // NFS method
    childrenAdapters = XSDObjectListAdapterUtil.getSubset(allServerIpsAdapter, "getNfsDomainRecordId", getAdapter().getRecordId());
    // The two subsets are appended as they are returned, so the children list holds the CIFS
    // matches first and then the NFS matches.
    matchedServers.addAll(childrenAdapters);

    return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(ServerNode.class, matchedServers, getTreeInfoProvider());
  }

  /**
   * Looks this domain up again by record id in a freshly fetched domain list, so the node reflects
   * the current backend state rather than the adapter it was built with.
   */
  public Object askSelfNodeModel() throws Exception {
    return XSDObjectListAdapterUtil.find(ServersAndPortalsTopologyConfiguration.getWindowsAndUnixDomainList(getTopologyManager()),
          "getRecordId", getAdapter().getRecordId());
  }

  public Map<String, String> getDetails() {
    DomainAdapter subdomainAdapter = getAdapter();

    // LinkedHashMap keeps insertion order, so the detail rows are shown exactly in the order they
    // are put below.
    Map<String, String> detailsMap = new LinkedHashMap<String, String>();

    detailsMap.put("Record ID", subdomainAdapter.getRecordId());
    detailsMap.put("Name", subdomainAdapter.getName());
    // The numeric type and DC type codes are passed through LabelFactory to get readable labels
    // instead of raw numbers.
    detailsMap.put("Type", LabelFactory.getDomainTypeString(subdomainAdapter.getType()));
    detailsMap.put("Server | Domain Controller", subdomainAdapter.getServerName());
    detailsMap.put("Domain Backend Type", LabelFactory.getDomainDcTypeString(subdomainAdapter.getDcType()));
    detailsMap.put("NETBIOS", subdomainAdapter.getNetbiosName());
    detailsMap.put("Access User", subdomainAdapter.getAccessUserName());
    detailsMap.put("KDC", subdomainAdapter.getKdcName());

    return detailsMap;
  }

  public JMenu createMenu() {
    List selectedNodes = getMenuCreationSelectedNodes();
    boolean singleSelection = (selectedNodes.size() == 1);

    // valueCheck with AND tells whether every selected adapter's getType returns 1, the type this
    // method treats as CIFS; the next call does the same check for type 2, treated as NFS.
    boolean allSelectedIsCifs = XSDObjectListAdapterUtil.valueCheck(TopologyTreeNodeUtil.getXSDObjectAdapters(selectedNodes),
          "getType", (short) 1, XSDObjectListAdapterUtil.ValueCheckOperator.AND);
    boolean allSelectedIsNfs = XSDObjectListAdapterUtil.valueCheck(TopologyTreeNodeUtil.getXSDObjectAdapters(selectedNodes),
          "getType", (short) 2, XSDObjectListAdapterUtil.ValueCheckOperator.AND);

    DomainNode selectedCifsNode = null;
    DomainNode selectedNfsNode = null;

    // Domain-specific entries are appended after whatever the base menu already contains.
    JMenu domainMenu = super.createMenu();
    domainMenu.addSeparator();

    // validation
    if (allSelectedIsCifs) {
      // Validation is offered only when every selected domain has type 1.
      domainMenu.add(new DomainValidateAction(getTopologyManager(), selectedNodes, true));
      domainMenu.addSeparator();
    }

    // adding user
    if (allSelectedIsNfs) {
      // User adding is offered only when every selected domain has type 2.
      domainMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddUserPanel(getTopologyManager(), selectedNodes)));
      domainMenu.addSeparator();
    }

    // adding server
    boolean addServerPanelEnabled = ((selectedNodes.size() == 1) & (allSelectedIsCifs | allSelectedIsNfs)) |
          ((selectedNodes.size() == 2) & !allSelectedIsCifs & !allSelectedIsNfs);

    // Server adding is enabled for a single domain of type 1 or 2, or for exactly two domains that
    // are neither all type 1 nor all type 2. For example, a type-1 domain selected together with a
    // type-2 domain makes both flags false with size 2, so the entry is enabled.
    if (addServerPanelEnabled) {
      // establish which node is the cifs one and which is the nfs one
      if (((DomainNode)selectedNodes.get(0)).getAdapter().getType() == 1) {
        // The first selected node decides the roles. If it has type 1 it becomes the CIFS node and
        // any second node becomes the NFS node; otherwise the roles are swapped.
        selectedCifsNode = (DomainNode)selectedNodes.get(0);
        if (selectedNodes.size() == 2) {
          selectedNfsNode = (DomainNode)selectedNodes.get(1);
        }
      } else {
        selectedNfsNode = (DomainNode)selectedNodes.get(0);
        if (selectedNodes.size() == 2) {
          selectedCifsNode = (DomainNode)selectedNodes.get(1);
        }
      }

      domainMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddServerPanel(getTopologyManager(), selectedCifsNode, selectedNfsNode), true));
    } else {
      // The entry is still added when disabled, built with false and with both domain nodes left
      // null.
      domainMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddServerPanel(getTopologyManager(), selectedCifsNode, selectedNfsNode), false));
    }

    // editing
    EditDomainPanel editDomainPanel = null;
    // The edit panel depends on this node's own type and DC type, not on the other selected nodes.
    // Any combination not listed leaves editDomainPanel null, and then neither an edit entry nor
    // its separator is added.
    switch (getAdapter().getType()) {
      case 1:
        switch (getAdapter().getDcType()) {
          case 1:
            editDomainPanel = new EditCifsWindowsDomainPanel(getTopologyManager(), this);
            break;
          case 2:
            editDomainPanel = new EditCifsNisDomainPanel(getTopologyManager(), this);
            break;
          case 3:
            editDomainPanel = new EditLdapDomainPanel(getTopologyManager(), this);
            break;
          case 4:
            // The same userless panel serves both types; the flag passed is true under type 1 and
            // false under type 2.
            editDomainPanel = new EditUserlessDomainPanel(getTopologyManager(), this, true);
            break;
        }
        break;
      case 2:
        switch (getAdapter().getDcType()) {
          case 0:
            editDomainPanel = new EditNfsLocalDomainPanel(getTopologyManager(), this);
            break;
          case 2:
            editDomainPanel = new EditNfsNisDomainPanel(getTopologyManager(), this);
            break;
          case 3:
            editDomainPanel = new EditLdapDomainPanel(getTopologyManager(), this);
            break;
          case 4:
            editDomainPanel = new EditUserlessDomainPanel(getTopologyManager(), this, false);
            break;
        }
        break;
    }

    if (editDomainPanel != null) {
      // Editing is enabled only when exactly one node is selected.
      domainMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(editDomainPanel, singleSelection));

      domainMenu.addSeparator();
    }

    // deleting
    domainMenu.add(new DomainDeleteAction(getTopologyManager(), selectedNodes));

    // The delete action, added just above, is appended for every selection and receives the whole
    // list of selected nodes.
    return domainMenu;
  }
}
