/*
 * Tree node for one server IP record, shown either as a server or as one of its extra IPs
 * according to NasTopologyUtil.isServer. Its children are shares, loaded lazily by running a
 * share-list command against the server's wildcard path. Its model is refreshed by record id from
 * the cached server IP list. The node must sit under a DomainNode, whose domain type chooses a
 * CIFS or an NFS path. Its context menu enables actions according to how many nodes are selected
 * and whether all of them are servers or all are extra IPs.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.nas.actions.ServerDeleteAction;
import com.brilevel.components.lazytopology.nas.actions.ServerIpResolveAction;
import com.brilevel.components.lazytopology.nas.actions.ServerPingAction;
import com.brilevel.components.lazytopology.nas.actions.panels.AddDualProtocolSharePanel;
import com.brilevel.components.lazytopology.nas.actions.panels.AddServerIpPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.AddSingleProtocolSharePanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditServerIpPanel;
import com.brilevel.components.lazytopology.nas.actions.panels.EditServerPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.generated.ShareListCommand;

import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class ServerNode extends TopologyDescendantTreeNode {

    public ServerNode(final TopologyTreeInfoProvider pTreeInfoProvider, final XSDObjectAdapter pIp) {
        // createTypeDisplay must be static because it is called inside the super constructor's
        // arguments, where instance methods cannot be used; the adapter passed in must be a
        // ServerIpAdapter.
        super(pTreeInfoProvider, pIp, "server", createTypeDisplay(pIp));
    }

    private static String createTypeDisplay(final XSDObjectAdapter pObjectAdapter) {
        final String aType;
        if (NasTopologyUtil.isServer((ServerIpAdapter)pObjectAdapter)) {
            aType = "server";
        }
        else {
            aType = "server IP";
        }
        return aType;
    }

    /**
     * The node model is assumed to be a ServerIpAdapter, and any other model fails this cast.
     */
    public ServerIpAdapter getAdapter() {
        return (ServerIpAdapter)getNodeModel();
    }

    public boolean isServer() {
        return isServer(this);
    }

    /**
     * The static form lets isSelectedServerSameTypes apply the same test to the other selected
     * nodes.
     */
    private static boolean isServer(final ServerNode pNode) {
        return NasTopologyUtil.isServer(pNode.getAdapter());
    }

    /**
     * Throws ClassCastException unless the parent is a DomainNode.
     */
    public short getDomainType() {
        return ((DomainNode)getParent()).getDomainType();
    }

    protected String getDisplay() {
        return NasTopologyUtil.getServerDisplay(getAdapter());
    }

    protected String evaluateIconPath() {
        return NasTopologyUtil.getServerIconFile();
    }

    /**
     * Joins the node type and the record id, so separate IP records of the same server get
     * separate ids.
     */
    public String getID() {
        return getType() + ":" + getAdapter().getRecordId();
    }

    /**
     * Runs synchronously on the manager's executor each time children are requested, and builds
     * one ShareNode for each share adapter returned.
     */
    protected List askChildren() throws Exception {
        final ShareListCommand aShareListCommand = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor())
            .createShareListCommand();
        final String aPath;
        // Domain type 1 holds CIFS servers, otherwise NFS.
        if (getDomainType() == 1) {
            aPath = NasUtil.getWildCifsPath(getAdapter().getServerName());
        }
        else {
            aPath = NasUtil.getWildNfsPath(getAdapter().getServerName());
        }
        aShareListCommand.setPathOptionValue(aPath);
        final ShareListAdapter aAdapter = (ShareListAdapter)ExecutorUtil.getResponse(
            getTopologyManager().getExecutor(), aShareListCommand).getObject();
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(com.brilevel.components.lazytopology.nas.ShareNode.class,
            aAdapter, getTreeInfoProvider());
    }

    /**
     * Looks this record up again by record id in the cached server IP list, so the node picks up
     * refreshed data.
     */
    public Object askSelfNodeModel() throws Exception {
        return XSDObjectListAdapterUtil.find(
            ServersAndPortalsTopologyConfiguration.getServerIpList(getTopologyManager()), "getRecordId",
            getAdapter().getRecordId());
    }

    public Map<String, String> getDetails() {
        return NasTopologyUtil.getServerDetails(getAdapter(), getTopologyManager());
    }

    public JMenu createMenu() {
        final List aSelectedNodes = getMenuCreationSelectedNodes();
        final int aNodeCount = aSelectedNodes.size();
        final boolean aSingleNode = aNodeCount == 1;
        final boolean aIsServer = isServer();

        // A single selection always counts as same-typed.
        final boolean aSelectedServerSameTypes = isSelectedServerSameTypes(aSelectedNodes);

        final JMenu aMenu = super.createMenu();

        aMenu.addSeparator();

        // Ping.
        if (aIsServer && aSelectedServerSameTypes) {
            // Ping is offered only on a server record, and only when no extra IP is mixed into the
            // selection.
            aMenu.add(new ServerPingAction(getTopologyManager(), aSelectedNodes));
        }
        // Resolve.
        aMenu.add(new ServerIpResolveAction(getTopologyManager(), aSelectedNodes));

        aMenu.addSeparator();

        final boolean kServersCreatable = aIsServer && aSelectedServerSameTypes;
        // Shares and server IPs, only offered for servers.
        if (kServersCreatable) {
            // The dual-protocol share panel takes the whole selection and is always enabled,
            // whereas the single-protocol share and add-IP panels need exactly one selected node.
            aMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
                new AddDualProtocolSharePanel(getTopologyManager(), aSelectedNodes), true));

            aMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
                new AddSingleProtocolSharePanel(getTopologyManager(), this), aSingleNode));

            aMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
                new AddServerIpPanel(getTopologyManager(), aSelectedNodes), aSingleNode));
        }
        // Editing needs exactly one selected node, and the edit panel matches the record kind.
        final boolean aCanEdit = aSelectedServerSameTypes && aSingleNode;

        if (aIsServer) {
            aMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
                new EditServerPanel(getTopologyManager(), this), aCanEdit));
        }
        else {
            aMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
                new EditServerIpPanel(getTopologyManager(), this), aCanEdit));
        }

        aMenu.addSeparator();

        // Delete is offered for any selection, with no type or count check made here.
        aMenu.add(new ServerDeleteAction(getTopologyManager(), aSelectedNodes));

        return aMenu;
    }

    /**
     * Returns false at the first selected node whose server status differs from this node's. For
     * example, with this node a server and the selection [server, extra IP], the second entry
     * gives true XOR false, so the result is false. Every selected node must be a ServerNode or
     * the cast fails.
     */
    private boolean isSelectedServerSameTypes(final List<TopologyTreeNode> pSelectedNodes) {
        boolean aReturnValue;
        if (pSelectedNodes.size() <= 1) {
            aReturnValue = true;
        }
        else {
            aReturnValue = true;
            final boolean aIsServer = isServer();
            for (int i = 0; i < pSelectedNodes.size(); i++) {
                if (aIsServer ^ isServer((ServerNode)pSelectedNodes.get(i))) {
                    aReturnValue = false;
                    break;
                }
            }
        }

        return aReturnValue;
    }
}
