/*
 * Represents a virtual share as a leaf in the topology tree, backed by a ShareVirtualAdapter. Its
 * grandparent must be a VirtualServerNode, which provides the virtual hostname for details, path
 * building and move filtering. The model is refreshed from the cached virtual-share list rather
 * than by a command. The menu combines an access action that uses a ServerNode selected in the
 * RealTreeInfoProvider tree, a move to other client-interface vips, edit and delete.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.VirtualShareAccessViaSelectionAction;
import com.brilevel.components.lazytopology.nas.actions.VirtualShareDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.VirtualShareMoveToAction;
import com.brilevel.components.lazytopology.nas.actions.panels.EditVirtualSharePanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualListAdapter;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.NasUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class VirtualShareNode extends TopologyDescendantTreeNode {

    public VirtualShareNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter nodeModel) {
        super(treeInfoProvider, nodeModel, "virtual-share","virtual share", false);
    }
      public ShareVirtualAdapter getAdapter() {
          return (ShareVirtualAdapter) getNodeModel();
      }

    /**
     * Bit 1 adds the virtual CIFS name and bit 2 the virtual NFS name, separated by two spaces
     * when both are set, e.g. type 3 gives "vdocs  vexport". A type with neither bit set gives an
     * empty label, not null.
     */
    protected String getDisplay() {
        String toDisplay = "";
        if (ApplianceUtil.areBitsOn(getAdapter().getType(), 1))
            toDisplay += getAdapter().getVirtualCifsName();

        if (ApplianceUtil.areBitsOn(getAdapter().getType(), 2)) {
            if (!DString.isEmpty(toDisplay))
                toDisplay += "  ";
            toDisplay +=  getAdapter().getVirtualNfsName();
        }
        return toDisplay;
    }

    protected String evaluateIconPath() {
        // Gives the same healthy-share icon whatever the adapter holds.
        return TopologyIcons.kShareTypeToIconFile.get("healthyshare");
    }

    public String getID() {
        return getType() + ":" + getAdapter().getRecordId();
    }

    protected List askChildren() throws Exception {
        // A virtual share has no children, so no lookup is made and null is returned.
        return null;
    }

    public Object askSelfNodeModel() throws Exception {
        ShareVirtualListAdapter shareVirtualList = ServersAndPortalsTopologyConfiguration.getShareVirtualList(getTopologyManager());
        // Looks up this record id in the cached virtual-share list, issuing no command.
        return XSDObjectListAdapterUtil.find(shareVirtualList, ShareVirtualAdapter.kGetRecordId, getAdapter().getRecordId());
    }

    public Map<String, String> getDetails() {
        ShareVirtualAdapter adapter = getAdapter();
        LinkedHashMap<String, String> nameToStringMap = new LinkedHashMap<String, String>();

        nameToStringMap.put("Record ID", adapter.getRecordId());
        // The grandparent is cast to VirtualServerNode. The hostname shown is the server's, not a
        // field of this adapter.
        VirtualServerNode virtualServerNode = (VirtualServerNode)getParent().getParent();
        nameToStringMap.put("Virtual Hostname", virtualServerNode.getAdapter().getHostname());
        nameToStringMap.put("Type",  DArray.getString(NasTopologyUtil.getCifsNfsIscsiLableTypes(adapter.getType(), true), ", "));
        nameToStringMap.put("CIFS Name", adapter.getCifsName());
        nameToStringMap.put("NFS Name", adapter.getNfsName());
        nameToStringMap.put("Server IP Hostname", adapter.getServerIpName());
        nameToStringMap.put("Share Record ID", adapter.getShareRecordId());

        return nameToStringMap;
    }

    public JMenu createMenu() {
        List selectedNodes = getMenuCreationSelectedNodes();
        // Selections from the RealTreeInfoProvider tree, used to find a server to reach the share
        // through.
        List clientSelectedNodes = getMenuCreationSelectedNodes(RealTreeInfoProvider.class);
        boolean isSingleSelection = selectedNodes.size() == 1 ? true : false;
        JMenu menu = super.createMenu();

        menu.addSeparator();
        ServerNode serverNode = null;
        // A server is passed only when exactly one node is selected in that tree and it is a
        // ServerNode. The action's flag is true exactly when such a server was found.
        if (clientSelectedNodes != null && clientSelectedNodes.size() == 1 && clientSelectedNodes.get(0) instanceof ServerNode)
            serverNode = (ServerNode)clientSelectedNodes.get(0);
        VirtualShareAccessViaSelectionAction shareAccessViaSelectionAction = new VirtualShareAccessViaSelectionAction(getTopologyManager(), selectedNodes, serverNode, serverNode != null);
        menu.add(shareAccessViaSelectionAction);

        VipListAdapter vipListAdapter = ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager());
        // Move targets are the vips on the net client interface.
        List vips = XSDObjectListAdapterUtil.getSubset(vipListAdapter, "getVifName", ServersAndPortalsTopologyConfiguration.getNetClientInterface(getTopologyManager()));
        // For a single selection, the vip already hosting this share (matched by hostname) is
        // excluded. A multi-selection keeps all of them.
        if (isSingleSelection)
            vips = XSDObjectListAdapterUtil.getInvertSubset(vips, "getHostname",((VirtualServerNode)getParent().getParent()).getAdapter().getHostname());
        boolean isAnyVipExist = vips != null && vips.size() > 0 ? true : false;
        VirtualShareMoveToAction moveToAction = new VirtualShareMoveToAction(getTopologyManager(), selectedNodes, isAnyVipExist);
        JMenu moveToMenu = new JMenu(moveToAction);
        if (isAnyVipExist)
            ActionMenuUtil.addAdapterWrappedAction(moveToMenu, moveToAction, vips, "getHostname");
        menu.add(moveToMenu);

        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new EditVirtualSharePanel(getTopologyManager(), this)));
        menu.add(new VirtualShareDeleteAction(getTopologyManager(), selectedNodes));

        return menu;
    }

    //Helpers:
    public String getVirtualSharePath() {
        String virtualPath = null;
        String vipHostname = ((VirtualServerNode)getParent().getParent()).getAdapter().getHostname();
        // Only type exactly 1 builds a CIFS path. Any other value, including 3 (CIFS and NFS),
        // builds the NFS path.
        if (getAdapter().getType() == 1L)
            virtualPath = NasUtil.getCifsPath(vipHostname, getAdapter().getCifsName());
        else
            virtualPath = NasUtil.getNfsPath(vipHostname, getAdapter().getNfsName());
        return virtualPath;
    }
}
