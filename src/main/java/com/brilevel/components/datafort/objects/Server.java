/*
 * Models a NAS server node whose context menu differs for a server and for one of its IP
 * addresses. isServer tells the two apart by comparing the node's own values. Its result picks the
 * ping, shares and IP-add entries, the settings package and, through getRemove, the remove
 * command. Adding a share for both protocols also depends on the node's CIFS and NFS domain
 * values.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.nas.ServerIpAddPackage;
import com.brilevel.components.datafort.panels.nas.ServerIpSetPackage;
import com.brilevel.components.datafort.panels.nas.ServerSetPackage;
import com.brilevel.components.datafort.panels.nas.ShareAddPackage;
import com.brilevel.components.datafort.panels.nas.ShareBothAddPackage;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Represents a NAS server object.
 */
public class Server extends NodeProxy {

    /** Description for use in menus and node descriptions. */
    public static final String DESCRIPTION = "server";

    /**
     * Constructor handed a Node Type.
     * @param nodeType the type of node in the object model
     */
    public Server(Nodetype nodeType) {
        super(nodeType);

        setDetailsVisibleFields(
                NodeProxyDetailsVisibleFieldFactory.getServerSet());
    }

    /** {@inheritDoc} */
    public JMenu createMenu(ActionListener listener) {

        boolean enableForSingle = singleSelected();
        boolean isServer = isServer();
        // Remove is enabled from this check over the whole selection, not from the
        // single-selection flag.
        boolean addVirtual =
            NodesList.isSelectedServerSameTypes(mSelectedNodes);

        ActionMenu actionMenu = new ActionMenu("server");

        // Ping
        if (isServer) {
            actionMenu.add(ActionMenu.createMenuItem("Ping",
                    PackageDataFort.nas.server.kPing, listener));
        }

        // Resolve
        actionMenu.add(ActionMenu.createMenuItem("Resolve Server IP",
                PackageDataFort.nas.server.kIPResolve, listener));
        actionMenu.addSeparator();

        if (isServer) {
            // The Shares submenu itself is disabled unless exactly one node is selected.
            ActionMenu shares = new ActionMenu("Shares", enableForSingle);

            boolean bothOk = true;

            // requires a CIFS domain other than DATAFORT_ADMIN
            String cifsDomain = getValue("CIFS Domain");
            // A missing CIFS domain also disables the both-protocol share, as does an empty one.
            if (cifsDomain != null) {
                bothOk = bothOk &&
                         (! cifsDomain.equals("")) &&
                         (! cifsDomain.equals("DATAFORT_ADMIN"));
            } else {
                bothOk = false;
            }

            // requires an NFS domain other than DATAFORT_ADMIN
            String nfsDomain = getValue("NFS Domain");
            // The NFS value is examined only while the CIFS test passed: CIFS "SALES" with NFS
            // null ends false, and CIFS "SALES" with NFS "LAB" stays true.
            if (bothOk && nfsDomain != null) {
                bothOk = bothOk &&
                         (! nfsDomain.equals("")) &&
                         (! nfsDomain.equals("DATAFORT_ADMIN"));
            } else {
                bothOk = false;
            }

            shares.add(ActionMenu.createMenuItem(
                    ShareBothAddPackage.kIdentifier, listener,
                    enableForSingle && bothOk, null));
            // Adding a single-protocol share needs only a single selection, with no domain check.
            shares.add(ActionMenu.createMenuItem(
                    ShareAddPackage.kIdentifier, listener,
                    enableForSingle, null));

            actionMenu.add(shares);

            actionMenu.add(ActionMenu.createMenuItem(
                    ServerIpAddPackage.kIdentifier,
                    listener, enableForSingle, null));
        }

        // A server gets the server settings package; a server IP gets the IP settings package.
        if (isServer) {
            actionMenu.add(ActionMenu.createMenuItem(ServerSetPackage.kIdentifier,
                    listener, enableForSingle, null));
        } else {
            actionMenu.add(ActionMenu.createMenuItem(
                    ServerIpSetPackage.kIdentifier,
                    listener, enableForSingle, null));
        }
        actionMenu.addSeparator();
        // The remove command follows this node's kind, while its enabled state comes from
        // addVirtual over all selected nodes.
        actionMenu.add(ActionMenu.createMenuItem(getRemove(isServer),
                listener, addVirtual, null));
        return actionMenu;
    }

    /**
     * {@inheritDoc}
     */
    public String getID() {
        return (mNodetype.getType() + ":" + getValue("Record ID"));
    }

    /** @return true if the node is a server rather than a server IP */
    protected boolean isServer() {

        // A node counts as a server when its "Server" value equals its "Server IP" value; any
        // other pair marks a server IP entry.
        return super.getValue("Server").equals(super.getValue("Server IP"));
    }

    /**
     * @param isServer Server/ClientIP switch
     * @return the remove command
     */
    protected String[] getRemove(boolean isServer) {

        return (isServer ? PackageDataFort.nas.server.kRemove : PackageDataFort.nas.server.kIPRemove);
    }

}
