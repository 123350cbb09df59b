/*
 * Models a virtual server (VIP) node and builds its context menu. The menu shows IPsec and
 * certificate entries, a "Move To" submenu of cluster members, and edit and remove entries. Its ID
 * combines the node type with its record ID.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.CertificateVIPPackage;
import com.brilevel.components.datafort.panels.nas.VipEditPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class VirtualServer extends NodeProxy
{
    public static final String DESCRIPTION = "vip";
    public static final String kClients = "clients";
    public static final String kFileServers = "file-servers";

    /**
     * Limits the details view to the virtual-server field set.
     */
    public VirtualServer(final Nodetype nodeType) {
        super(nodeType);
        this.setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getVirtualServerSet());
    }
    
    public JMenu createMenu(final ActionListener actionListener) {
        final boolean singleSelected = this.singleSelected();
        final ActionMenu actionMenu = new ActionMenu("vip");
        // The IPsec list and certificate entries, with their separator, appear only when no
        // selected node has "Is Orphan" equal to "true".
        if (NodesList.getSubset(this.getSelectedNodes(), "Is Orphan", Boolean.toString(true)).size() <= 0) {
            actionMenu.add(ActionMenu.createMenuItem(Actions.df.nas.kIPsecList, actionListener, singleSelected, null));
            actionMenu.add(ActionMenu.createMenuItem(CertificateVIPPackage.kIdentifier, actionListener));
            actionMenu.addSeparator();
        }
        // Stays null for multi-selections, which leaves the "Move To" entry disabled with no
        // targets.
        List removeNodes = null;
        if (singleSelected) {
            // Takes the cluster member list and drops the member whose "Member IP" matches this
            // VIP's. The submenu then offers only the other members. With three members it offers
            // two, and with one it offers none and is disabled.
            final List responseList = this.getResponseProvider().getResponseList(SimpleAttribute.getKey(Actions.df.cluster.kConfigMemberList));
            removeNodes = NodesList.removeNodes(responseList, "Member IP", this.getValue("Member IP"));
        }
        actionMenu.add(ActionMenuUtil.getMenuFromNodes(ActionMenu.createMenuItem("Move To", Actions.df.nas.vip.kVipMoveTo, actionListener, (removeNodes != null) && (removeNodes.size() > 0)), removeNodes, "Member IP", "Member IP"));
        actionMenu.add(ActionMenu.createMenuItem(VipEditPackage.kIdentifier, actionListener, singleSelected, null));
        actionMenu.addSeparator();
        actionMenu.add(ActionMenu.createMenuItem(Actions.df.nas.vip.kRemove, actionListener));
        return actionMenu;
    }

    @Override
    public String getID() {
        // The type prefix keeps IDs distinct from other node types that share the same record ID.
        return mNodetype.getType() + ":" + getValue("Record ID");
    }
}
