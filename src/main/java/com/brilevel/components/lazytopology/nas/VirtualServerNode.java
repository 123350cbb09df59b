/*
 * Represents a virtual server (vip) in the topology tree, backed by a VipAdapter and placed under
 * a DataFortNode. Its icon comes from the vip's floating flag and the matching cluster VRID entry.
 * Its children are two fixed group nodes rather than results of a remote query. The model is
 * refreshed by narrowing the cached vip list, and the details view decodes many flag bits into
 * on/off and mode strings. The menu offers moving the vip to another cluster member, editing it
 * and deleting the selected nodes.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.nas.actions.VirtualServerDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.VirtualServerMoveToAction;
import com.brilevel.components.lazytopology.nas.actions.panels.EditVirtualServerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ClusterConfigVridAdapter;
import com.brilevel.components.xsd.adapters.nas.VipAdapter;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.responses.formatters.GUIResponseListUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class VirtualServerNode extends TopologyDescendantTreeNode {

    public VirtualServerNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter nodeModel) {
        super(treeInfoProvider, nodeModel, "virtual-server", "virtual server");
    }

    public VipAdapter getAdapter() {
        return (VipAdapter) getNodeModel();
    }

    protected String getDisplay() {
        return getAdapter().getHostname();
    }

    protected String evaluateIconPath() {
        String typeString = null;
        // Flag bit 1 clear is what the details show as Floating "on". Only floating vips are
        // checked against the cluster VRID list, and non-floating ones are shown as healthy
        // directly.
        if (!ApplianceUtil.areBitsOn(getAdapter().getFlags(), 1)) {
            ClusterConfigVridAdapter clusterConfigVridAdapter = (ClusterConfigVridAdapter)
                XSDObjectListAdapterUtil.find(ServersAndPortalsTopologyConfiguration.
                    getClusterConfigVridList(getTopologyManager()),
                    "getVrid", getAdapter().getVrid());
            if (clusterConfigVridAdapter != null) {
                // The VRID is healthy when its member id equals its site id and alert otherwise. A
                // VRID missing from the cluster list gives "dead".
                if (clusterConfigVridAdapter.getMemberId() == clusterConfigVridAdapter.getSiteId())
                    typeString = "healthy";
                else
                    typeString = "alert";
            }
            else {
                typeString = "dead";
            }
        }
        else {
            typeString = "healthy";
        }
        // Appends "server" to form the icon key, e.g. "alertserver".
        typeString = typeString + "server";
        return TopologyIcons.kServerTypeToIconFile.get(typeString);
    }

    public String getID() {
        return getType() + ":" + getAdapter().getRecordId();
    }

    protected List askChildren() throws Exception {
        // Creates new group nodes on each call, with no query. The shares and iSCSI routes are
        // found by those group nodes.
        List children = new ArrayList();
        children.add(new CifsAndNfsSharesGroupNode(getTreeInfoProvider()));
        children.add(new ISCSIRoutesGroupNode(getTreeInfoProvider()));
        return children;
    }

    public Object askSelfNodeModel() throws Exception {
        VipListAdapter vipListAdapter = ServersAndPortalsTopologyConfiguration.getVipList(getTopologyManager());
        // Narrows the cached vip list by member id, then IP, then hostname. The first remaining
        // match becomes the refreshed model.
        List clusterConfigVipList = XSDObjectListAdapterUtil.getSubset(vipListAdapter, "getMemberId", getAdapter().getMemberId());
        clusterConfigVipList = XSDObjectListAdapterUtil.getSubset(clusterConfigVipList, "getIp", getAdapter().getIp());
        clusterConfigVipList = XSDObjectListAdapterUtil.getSubset(clusterConfigVipList, "getHostname", getAdapter().getHostname());
        return XSDObjectListAdapterUtil.getFirstAdapter(clusterConfigVipList);
    }
    
    public Map<String, String> getDetails() {
        VipAdapter adapter = getAdapter();
        LinkedHashMap<String, String> nameToStringMap = new LinkedHashMap<String, String>();
        nameToStringMap.put("Record ID", adapter.getRecordId());
        nameToStringMap.put("Virtual Hostname", adapter.getHostname());
        nameToStringMap.put("IP Address", adapter.getIp());
        nameToStringMap.put("Netmask", adapter.getNetmask());
        nameToStringMap.put("CIFS Domain", adapter.getCifsDomainName());
        nameToStringMap.put("NFS Domain", adapter.getNfsDomainName());
        nameToStringMap.put("Member ID", String.valueOf(adapter.getMemberId()));

        // The parent must be a DataFortNode. The member IP is read from that parent's response
        // map, not from the vip.
        DataFortNode dataFortNode = (DataFortNode)getParent();
        nameToStringMap.put("Member IP", dataFortNode.getResponseKeyToValueMap().get("Member IP"));

        nameToStringMap.put("VLAN ID", String.valueOf(adapter.getVlanId()));
        nameToStringMap.put("VRID", String.valueOf(adapter.getVrid()));
        nameToStringMap.put("Interface Name", adapter.getVifName());
        String netClientInterfaceName = ServersAndPortalsTopologyConfiguration.getNetClientInterface(getTopologyManager());
        String netServerInterfaceName = ServersAndPortalsTopologyConfiguration.getNetServerInterface(getTopologyManager());
        nameToStringMap.put("On Interface", NasUtil.getInterfaceName(adapter.getVifName(), netClientInterfaceName, netServerInterfaceName));

        long flags = adapter.getFlags();
        // These bits disable access, so a clear bit shows "on", e.g. flags 4096 gives CIFS Access
        // off and NFS, HTTP and FTP on.
        nameToStringMap.put("CIFS Access", TopologyDetailsPanel.getOnOffString(! ApplianceUtil.areBitsOn(flags, 4096)));
        nameToStringMap.put("NFS Access", TopologyDetailsPanel.getOnOffString(! ApplianceUtil.areBitsOn(flags, 8192)));
        nameToStringMap.put("HTTP Access", TopologyDetailsPanel.getOnOffString(! ApplianceUtil.areBitsOn(flags, 16384)));
        nameToStringMap.put("FTP Access", TopologyDetailsPanel.getOnOffString(! ApplianceUtil.areBitsOn(flags, 32768)));
        nameToStringMap.put("Floating", TopologyDetailsPanel.getOnOffString(! ApplianceUtil.areBitsOn(flags, 1)));
        nameToStringMap.put("Joined CIFS Domain", TopologyDetailsPanel.getYesNoString(ApplianceUtil.areBitsOn(flags, 4)));

        String clientSideSMB = null;
        // "Required" (bit 32) is tested before "enabled" (bit 16), so flags 48 reads "required".
        if (ApplianceUtil.areBitsOn(flags, 32))
            clientSideSMB = "required";
        else if (ApplianceUtil.areBitsOn(flags, 16))
            clientSideSMB = "enabled";
        else
            clientSideSMB = "disabled";
        nameToStringMap.put("Client-Side SMB Signatures", clientSideSMB);

        String serverSideSMB = null;
        // Same precedence for the server side: bit 128 wins over bit 64.
        if (ApplianceUtil.areBitsOn(flags, 128))
            serverSideSMB = "required";
        else if (ApplianceUtil.areBitsOn(flags, 64))
            serverSideSMB = "enabled";
        else
            serverSideSMB = "disabled";
        nameToStringMap.put("Server-Side SMB Signatures", serverSideSMB);

        boolean isTFTPRead = ApplianceUtil.areBitsOn(flags, 512);
        boolean isTFTPWrite = ApplianceUtil.areBitsOn(flags, 1024);
        String tftpMode = null;
        // Read is bit 512 and write is bit 1024. Flags 1536 sets both and reads "all".
        if ( isTFTPRead && isTFTPWrite )
            tftpMode = "all";
        else if (isTFTPRead)
            tftpMode = "read";
        else if (isTFTPWrite)
            tftpMode = "write";
        else
            tftpMode = "disabled";
        nameToStringMap.put("TFTP Mode", tftpMode);

        return nameToStringMap;
    }

    public JMenu createMenu() {
        List selectedNodes = getMenuCreationSelectedNodes();
        boolean isSingleSelection = selectedNodes.size() == 1 ? true : false;
        JMenu menu = super.createMenu();
        menu.addSeparator();

        //Create Move Vip To Menu:
        List memberIdList = null;
        // Move targets are the cluster members other than this vip's own member id. They are
        // computed only for a single selection, so with several nodes selected the list stays
        // null.
        if (isSingleSelection)
            memberIdList = GUIResponseListUtil.getInvertSubset(ServersAndPortalsTopologyConfiguration.getClusterConfigMemberList(getTopologyManager()), "Member ID", String.valueOf(getAdapter().getMemberId()));
        boolean isAnyMemberExist = memberIdList != null && memberIdList.size() > 0 ? true : false;
        // The action is told whether any target exists. Items are added to the submenu only when
        // at least one member remains, each labeled by its Member IP.
        VirtualServerMoveToAction moveToAction = new VirtualServerMoveToAction(getTopologyManager(), selectedNodes, isAnyMemberExist);
        JMenu moveToMenu = new JMenu(moveToAction);
        if (isAnyMemberExist)
            ActionMenuUtil.addGUIResponseListWrappedAction(moveToMenu, moveToAction, memberIdList, "Member IP");

        menu.add(moveToMenu);

        // Unlike the other panels, the edit panel is added without a selection flag.
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new EditVirtualServerPanel(getTopologyManager(), this)));
        menu.addSeparator();

        menu.add(new VirtualServerDeleteAction(getTopologyManager(), selectedNodes));
        return menu;
    }

}
