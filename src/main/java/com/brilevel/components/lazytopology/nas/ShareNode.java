/*
 * Represents one NAS share in the topology tree, backed by a ShareAdapter. Its label and icon come
 * from the share's type bits and from the cached virtual-share list. Its children are loaded
 * lazily with a cryptainer list command on the share's wildcard path, and it refreshes its own
 * model with a share list command on the exact path. The domain type is read from the parent
 * ServerNode and decides whether CIFS or NFS names are used for paths and for label order. The
 * context menu acts on every selected node and offers virtualize-on-vip, add and restore
 * cryptainer, edit and delete actions.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.ShareDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.ShareVirtualizeAction;
import com.brilevel.components.lazytopology.nas.actions.panels.AddCryptainerPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditSharePanel;
import com.brilevel.components.lazytopology.nas.actions.panels.RestoreCryptainerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.CryptainerListAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareListAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualListAdapter;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.generated.CryptainerListCommand;
import com.brilevel.corex.models.commands.generated.ShareListCommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class ShareNode extends TopologyDescendantTreeNode {

    public ShareNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter nodeModel) {
        super(treeInfoProvider, nodeModel, "share", "share");
    }

    public ShareAdapter getAdapter() {
        return (ShareAdapter) getNodeModel();
    }

    /**
     * Casts the parent to ServerNode, so this node must sit directly under a ServerNode. Domain
     * type 1 selects CIFS naming in the path methods, and any other value selects NFS.
     */
    public short getDomainType() {
        return ((ServerNode)getParent()).getDomainType();
    }

    /**
     * Type bit 1 means the share has a CIFS name and bit 2 means it has an NFS name. Only names
     * whose bit is set take part in the label.
     */
    protected String getDisplay() {
        String cifs = null;
        if (ApplianceUtil.areBitsOn(getAdapter().getType(), 1))
            cifs = getAdapter().getCifsName();

        String nfs = null;
        if (ApplianceUtil.areBitsOn(getAdapter().getType(), 2))
            nfs = getAdapter().getNfsName();

        String toDisplay = null;
        // The domain's own protocol name comes first, e.g. type 3, domain 2, CIFS "docs" and NFS
        // "/export/docs" gives "/export/docs docs". A domain type other than 1 or 2, or a type
        // with neither bit set, leaves the label null.
        if (getDomainType() == 1) {
            if (cifs != null)
                toDisplay = cifs;
            if (nfs != null)
                toDisplay = toDisplay == null ? nfs : toDisplay + " " + nfs;
        }
        else if (getDomainType() == 2) {
            if (nfs != null)
                toDisplay = nfs;
            if (cifs != null)
                toDisplay = toDisplay == null ? cifs : toDisplay + " " + cifs;
        }
        return toDisplay;
    }

    protected String evaluateIconPath() {
        String typeString = "healthyshare";
        // When the virtual-share list is not loaded (null), the icon stays plain "healthyshare".
        ShareVirtualListAdapter shareVirtualList = ServersAndPortalsTopologyConfiguration.getShareVirtualList(getTopologyManager());
        if (shareVirtualList != null) {
            ShareVirtualAdapter shareVirtualAdapter = (ShareVirtualAdapter)XSDObjectListAdapterUtil.find(shareVirtualList, ShareVirtualAdapter.kGetShareRecordId, getAdapter().getRecordId());
            // No virtual share references this share's record id, so the key becomes
            // "healthysharetobevirtualized".
            if (shareVirtualAdapter == null)
                typeString += "tobevirtualized";
        }
        return TopologyIcons.kShareTypeToIconFile.get(typeString);
    }

    protected List askChildren() throws Exception {
        CryptainerListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createCryptainerListCommand();
        String pathName = null;
        // Uses the wildcard form of the path so the cryptainer listing covers everything under the
        // share, not just the share itself.
        if (getDomainType() == 1)
            pathName = NasUtil.getWildCifsPath(getAdapter().getServerName(), getAdapter().getCifsName());
        else
            pathName = NasUtil.getWildNfsPath(getAdapter().getServerName(), getAdapter().getNfsName());

        command.setPathOptionValue(pathName);
        // Each cryptainer in the response becomes a CryptainerNode child built with this node's
        // tree info provider.
        CryptainerListAdapter cryptainerListAdapter = (CryptainerListAdapter)ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(CryptainerNode.class, cryptainerListAdapter, getTreeInfoProvider());
    }

    public Object askSelfNodeModel() throws Exception {
        ShareListCommand shareListCommand = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createShareListCommand();
        String pathName = null;
        // Uses the exact (non-wild) path, the same one getSharePath builds, so the listing names
        // this share. The first adapter of the result becomes the refreshed model.
        if (getDomainType() == 1)
            pathName = NasUtil.getCifsPath(getAdapter().getServerName(), getAdapter().getCifsName());
        else
            pathName = NasUtil.getNfsPath(getAdapter().getServerName(), getAdapter().getNfsName());

        shareListCommand.setPathOptionValue(pathName);
        return XSDObjectListAdapterUtil.getFirstAdapter((ShareListAdapter)ExecutorUtil.getResponse(getTopologyManager().getExecutor(), shareListCommand).getObject());
    }

    public List<String> getShareTypes(){
    	return NasTopologyUtil.getCifsNfsIscsiLableTypes(getAdapter().getType(), false);
    }
    
    /**
     * LinkedHashMap keeps insertion order, so entries show up in the order they are put here. The
     * type is shown as comma-joined labels decoded from the type bits.
     */
    public Map<String, String> getDetails() {
        ShareAdapter adapter = getAdapter();
        LinkedHashMap<String, String> nameToStringMap = new LinkedHashMap<String, String>();

        nameToStringMap.put("Record ID", adapter.getRecordId());
        nameToStringMap.put("Server Hostname", adapter.getServerName());
        nameToStringMap.put("Type", DArray.getString(getShareTypes(), ", "));
        nameToStringMap.put("CIFS Name", adapter.getCifsName());
        nameToStringMap.put("NFS Name", adapter.getNfsName());

        return nameToStringMap;
    }

    public String getID() {
        // The node type and record id joined by a colon. The record id makes shares of the same
        // type distinct.
        return getType() + ":" + getAdapter().getRecordId();
    }

    public JMenu createMenu() {
        List selectedNodes = getMenuCreationSelectedNodes();
        // With one node selected, the vip choices are tailored to this share. With several, a
        // generic client-interface vip list is used.
        boolean isSingleSelection = selectedNodes.size() == 1 ? true : false;
        JMenu menu = super.createMenu();
        menu.addSeparator();

        ShareVirtualizeAction shareVirtualizeAction = new ShareVirtualizeAction(getTopologyManager(), selectedNodes);
        JMenu shareVirtualizeOnMenu = new JMenu(shareVirtualizeAction);
        List vips = new ArrayList();

        if (isSingleSelection) {
            boolean serverCIFSTypeFlagOn = ApplianceUtil.areBitsOn(getAdapter().getType(), 1);
            boolean serverNFSTypeFlagOn = ApplianceUtil.areBitsOn(getAdapter().getType(), 2);
            VipListAdapter vipListAdapter = ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager());

            // A share flagged for both CIFS and NFS collects vips from both of its domains. A vip
            // that belongs to both domains is therefore added twice.
            if (serverCIFSTypeFlagOn) {
                //Collect cifs domain specific vips
                vips.addAll(XSDObjectListAdapterUtil.getSubset(vipListAdapter,
                    "getCifsDomainRecordId", getAdapter().getCifsDomainRecordId()));
            }

            if (serverNFSTypeFlagOn) {
                //Collect nfs domain specific vips
                vips.addAll(XSDObjectListAdapterUtil.getSubset(vipListAdapter,
                    "getNfsDomainRecordId", getAdapter().getNfsDomainRecordId()));
            }

            //Remove all those Vips which are already virtualized
            List virtualVipsList = XSDObjectListAdapterUtil.getValues(XSDObjectListAdapterUtil.getSubset(ServersAndPortalsTopologyConfiguration.getShareVirtualList(getTopologyManager()), ShareVirtualAdapter.kGetShareRecordId, getAdapter().getRecordId()), ShareVirtualAdapter.kGetVipRecordId);
            // Drops every collected vip whose record id is in that list, so virtualizing is
            // offered only on vips not yet used for this share.
            vips.removeAll(XSDObjectListAdapterUtil.getSubset(vips, "getRecordId", virtualVipsList));
            // Runs after both domain subsets were concatenated, where the same vip can appear once
            // per domain.
            vips = XSDObjectListAdapterUtil.removeRedundantAdapters(vips);
        }
        else {
            // For a multi-selection, offers every vip whose interface name equals the net client
            // interface, without per-share filtering.
            vips = XSDObjectListAdapterUtil.getSubset(ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager()),
                "getVifName", ServersAndPortalsTopologyConfiguration.getNetClientInterface(getTopologyManager()));
        }
        // Each vip becomes a submenu item labeled with its hostname that runs the virtualize
        // action for it.
        ActionMenuUtil.addAdapterWrappedAction(shareVirtualizeOnMenu, shareVirtualizeAction, vips, "getHostname");
        menu.add(shareVirtualizeOnMenu);
        menu.addSeparator();

        // Add and restore receive true while edit receives isSingleSelection, so only edit depends
        // on how many nodes are selected.
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddCryptainerPanel(getTopologyManager(), selectedNodes), true));
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new RestoreCryptainerPanel(getTopologyManager(), selectedNodes), true));
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new EditSharePanel(getTopologyManager(), this), isSingleSelection));
        menu.addSeparator();

        menu.add(new ShareDeleteAction(getTopologyManager(), selectedNodes));

        return menu;
    }

    //Helpers:
    public String getSharePath() {
        String sharePath = null;
        if (getDomainType() == 1)
            sharePath = NasUtil.getCifsPath(getAdapter().getServerName(), getAdapter().getCifsName());
        else
            sharePath = NasUtil.getNfsPath(getAdapter().getServerName(), getAdapter().getNfsName());
        return sharePath;
    }

}
