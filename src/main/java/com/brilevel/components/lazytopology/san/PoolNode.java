/*
 * Represents one pool inside a collection as a tree node whose model is a PoolGroupPoolAdapter.
 * The icon key combines three things: the pool's key policy, whether the matching entry in the
 * cached pool list has a valid container key, and the ACL learn state. Child tape nodes come from
 * a tape list query filtered by this pool's label. The node's own model is refreshed by a
 * collection-and-label query. The context menu acts on every node selected when it is built, and
 * adds host access grant/revoke entries only on a SAN box.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.PoolAccessGrantRevokeAction;
import com.brilevel.components.lazytopology.san.actions.PoolDeleteAction;
import com.brilevel.components.lazytopology.san.actions.PoolMoveAction;
import com.brilevel.components.lazytopology.san.actions.PoolTapesDeleteAction;
import com.brilevel.components.lazytopology.san.actions.PoolTreeAccessGrantRevokeSelectionAction;
import com.brilevel.components.lazytopology.san.actions.panels.MovePoolToNewCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.PoolEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.SetPoolKeyPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolListAdapter;
import com.brilevel.components.xsd.adapters.san.TapeListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolListCommand;
import com.brilevel.corex.models.commands.generated.TapeListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class PoolNode extends TopologyDescendantTreeNode
{
    public PoolNode(TopologyTreeInfoProvider p, XSDObjectAdapter adapter)
    {
        super(p, adapter, "pool", "pool", true);
    }

    public PoolGroupPoolAdapter getAdapter()
    {
        // The cast holds because the node is built from a pool-group pool adapter, and
        // askSelfNodeModel refreshes it with the first adapter of a PoolGroupPoolListAdapter.
        return (PoolGroupPoolAdapter)getNodeModel();
    }

    protected String getDisplay()
    {
        return getAdapter().getName();
    }

    protected String evaluateIconPath()
    {
        // The key is built by concatenation as "auto" + policy part + encryption part + ACL part.
        // For example, policy 2, a valid container key and ACL state 1 give
        // "autopoolencryptedlearning". A policy other than 1 or 2 adds nothing.
        String typeString = "auto";

        switch (getAdapter().getPolicy()) {
        default       : typeString += ""; break;
        case 1        : typeString += "tape"; break;
        case 2        : typeString += "pool"; break;
        }

        String icon = null;

        // The container key is read from the cached pool list response rather than from this
        // node's adapter. The pool is matched through its pool label.
        ResponseX r = getTopologyManager().getResponseProvider().getResponse(BasicSanTopologyConfiguration.kPoolListCommand);
        if (!r.isError()) {
            PoolListAdapter list = (PoolListAdapter)r.getObject();

            PoolAdapter pool = (PoolAdapter)XSDObjectListAdapterUtil.find(list, "getPoolLabel", getAdapter().getPoolLabel());
            // If no pool in the list has this label, the pool is treated as cleartext.
            if (pool != null && ApplianceUtil.isValidKeyId(pool.getContainerKey())) {
                typeString += "encrypted";
            } else {
                typeString += "cleartext";
            }

            // ACL states outside 0 to 2 add no suffix, so the lookup may use a key that has no
            // icon entry.
            switch (getAdapter().getAclLearnState()) {
            default     : break;
            case 0      : typeString += "clear"; break;
            case 1      : typeString += "learning"; break;
            case 2      : typeString += "set"; break;
            }
            
            // A key missing from the icon map yields null.
            icon = TopologyIcons.kPoolTypeToIconFile.get(typeString);
        } else {
            // When the pool list response is an error, no icon is chosen and the response message
            // is kept as the node's error.
            setErrorMessage(r.getMessage());
        }

        return icon;
    }

    protected List askChildren() throws Exception
    {
        // The tape list command is limited to this pool's label, and each tape adapter in the
        // result is wrapped as a TapeNode.
        TapeListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createTapeListCommand();
        command.setPoolLabelOptionValue(getAdapter().getPoolLabel());
        ResponseX r = ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command);
        TapeListAdapter tapeList = (TapeListAdapter)r.getObject();
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(TapeNode.class, tapeList, getTreeInfoProvider());
    }

    public Object askSelfNodeModel() throws Exception
    {
        // The pool is looked up by both collection name and pool label, and the first adapter in
        // the result becomes the node's new model.
        PoolGroupPoolListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor())
            .createPoolGroupPoolListCommand();
        command.setNameOptionValue(getAdapter().getCollectionName());
        command.setPoolLabelOptionValue(getAdapter().getPoolLabel());
        ResponseX r = ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command);
        PoolGroupPoolListAdapter poolList = (PoolGroupPoolListAdapter)r.getObject();
        return XSDObjectListAdapterUtil.getFirstAdapter(poolList);
    }

    public Map<String, String> getDetails()
    {
        PoolGroupPoolAdapter p = getAdapter();

        // Insertion order is kept, so the details appear in the order they are put here.
        Map propertyToValue = new LinkedHashMap();
        propertyToValue.put("Record ID", p.getRecordId());
        propertyToValue.put("Name", p.getName());
        propertyToValue.put("Pool Label", p.getPoolLabel());
        propertyToValue.put("Pool Key ID", p.getPoolKeyId());

        // Policies 1 and 2 use the same labels as in evaluateIconPath. Any other value shows an
        // empty string.
        String policyEnumLabel = "";
        switch (p.getPolicy()) {
        default: break;
        case 1: policyEnumLabel = "tape"; break;
        case 2: policyEnumLabel = "pool"; break;
        }
        propertyToValue.put("Key Policy", policyEnumLabel);

        return propertyToValue;
    }

    public String getID()
    {
        // The record ID is prefixed with the node type and a colon.
        return getType() + ":" + getAdapter().getRecordId();
    }

    public JMenu createMenu()
    {
        // Every action below receives the whole selection rather than only this node. Only the
        // edit panel uses singleSelection.
        List selectedNodes = getMenuCreationSelectedNodes();

        boolean singleSelection = (selectedNodes.size() == 1);
        boolean isSanBox = SanUtil.isSanBox(getTopologyManager().getDataFort());

        // The selected nodes from the hosts tree are passed to the selection-based grant/revoke
        // actions.
        List selectedHostGroupNodes = getMenuCreationSelectedNodes(HostsTreeInfoProvider.class);

        JMenu menu = super.createMenu();
        menu.addSeparator();

        JMenu accessGrantMenu = null;
        JMenu accessRevokeMenu = null;
        if (isSanBox) {
            PoolAccessGrantRevokeAction accessGrant = new PoolAccessGrantRevokeAction(getTopologyManager(), selectedNodes, true);
            accessGrantMenu = new JMenu(accessGrant);
            PoolAccessGrantRevokeAction accessRevoke = new PoolAccessGrantRevokeAction(getTopologyManager(), selectedNodes, false);
            accessRevokeMenu = new JMenu(accessRevoke);

            // The host list comes from the cached host-group host response. Each host becomes an
            // item in the grant and revoke submenus, labeled with its client name and port WWN.
            HostGroupHostListAdapter list = (HostGroupHostListAdapter)getTopologyManager().getResponseProvider().getResponse(BasicSanTopologyConfiguration.kHostGroupHostListCommand).getObject();

            List wrapVarNames = new ArrayList();
            wrapVarNames.add("getClientName");
            wrapVarNames.add("getPortWwn");

            ActionMenuUtil.addAdapterWrappedAction(accessGrantMenu, accessGrant, list.getList(), wrapVarNames);
            ActionMenuUtil.addAdapterWrappedAction(accessRevokeMenu, accessRevoke, list.getList(), wrapVarNames);

            menu.add(accessGrantMenu);
            // The grant flag matches the submenu just above it: true here, false for the revoke
            // entry.
            menu.add(new PoolTreeAccessGrantRevokeSelectionAction(getTopologyManager(), selectedNodes, selectedHostGroupNodes, true, true));
            
            menu.add(accessRevokeMenu);
            menu.add(new PoolTreeAccessGrantRevokeSelectionAction(getTopologyManager(), selectedNodes, selectedHostGroupNodes, false, true));

            menu.addSeparator();
        }

        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new SetPoolKeyPanel(getTopologyManager(), selectedNodes), true));
        menu.addSeparator();

        PoolMoveAction move = new PoolMoveAction(getTopologyManager(), selectedNodes);
        JMenu moveMenu = new JMenu(move);
        // The move submenu starts with a panel for a new collection. After a separator, it has one
        // item for each existing collection, labeled by its name.
        moveMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(new MovePoolToNewCollectionPanel(getTopologyManager(), selectedNodes), "New Collection..."));
        moveMenu.addSeparator();

        // Collections are read from the cached pool-group list response, as in the pools root
        // node.
        CollectionListAdapter collectionList = (CollectionListAdapter)getTopologyManager().getResponseProvider().getResponse(BasicSanTopologyConfiguration.kPoolGroupListCommand).getObject();
        ActionMenuUtil.addAdapterWrappedAction(moveMenu, move, collectionList.getList(), "getName");

        menu.add(moveMenu);
        // Only the edit panel is built for this node alone, and it gets singleSelection.
        menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new PoolEditPanel(getTopologyManager(), this), singleSelection));
        menu.addSeparator();
        // Deleting the pools' tapes and deleting the pools both act on the full selection.
        menu.add(new PoolTapesDeleteAction(getTopologyManager(), selectedNodes, true));
        menu.add(new PoolDeleteAction(getTopologyManager(), selectedNodes, true));

        return menu;
    }
}
