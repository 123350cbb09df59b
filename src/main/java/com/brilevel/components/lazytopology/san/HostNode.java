/*
 * Represents one host inside a host collection, with a HostGroupHostAdapter as its model and no
 * children. Its icon comes from a key built out of health, alert state, virtualization, port lock
 * and host authentication. The authentication data is read from the cached host-auth list
 * response. askSelfNodeModel fetches the host again by collection name and port WWN. getDetails
 * returns ordered label/value pairs, and createMenu builds host actions over the current
 * selection.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.HostDeleteAction;
import com.brilevel.components.lazytopology.san.actions.HostMoveAction;
import com.brilevel.components.lazytopology.san.actions.HostUnvirtualizeAction;
import com.brilevel.components.lazytopology.san.actions.panels.HostEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.HostVirtualizePanel;
import com.brilevel.components.lazytopology.san.actions.panels.MoveHostToNewCollectionPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.HostAuthAdapter;
import com.brilevel.components.xsd.adapters.san.HostAuthListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.HostGroupHostListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class HostNode extends TopologyDescendantTreeNode
{

    public HostNode( TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter )
    {
        super( treeInfoProvider, adapter, "host", "host", false );
    }


    /**
     * Casts the node model. Any other model type throws ClassCastException here and in every
     * method that uses it.
     */
    public HostGroupHostAdapter getAdapter()
    {
        return (HostGroupHostAdapter) getNodeModel();
    }


    protected String getDisplay()
    {
        return getAdapter().getClientName();
    }


    protected String evaluateIconPath()
    {
        ResponseX authResponse =
            getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostAuthListCommand );
        // On an error response the message is stored on the node and no icon key is built.
        if ( authResponse.isError() ) {
            setErrorMessage( authResponse.getMessage() );
            return null;
        }

        HostAuthListAdapter hostAuthAdapters = (HostAuthListAdapter) authResponse.getObject();
        // Matches the auth entry whose getAuthPortWwn equals this host's port WWN. The result is
        // null when no entry matches, and the later checks treat null as "no authentication".
        HostAuthAdapter nodeAuthAdapter =
            (HostAuthAdapter) XSDObjectListAdapterUtil.find( hostAuthAdapters, "getAuthPortWwn", getAdapter().getPortWwn() );

        // The key joins four parts in a fixed order: health, virtualization, port lock,
        // authentication. For example, status 0, no auth alert, lock mode 1 with the port ID equal
        // to the locked ID, virtual index 2 and an auth entry present give
        // "healthyvirtualizedportlockdha".
        String iconTypeString = "";
        // Status 1 yields "dead" and skips both alert checks.
        if ( getAdapter().getStatus() == 1 )
            iconTypeString = iconTypeString + "dead";
        else {
            boolean alertState =
                nodeAuthAdapter != null &&
                  nodeAuthAdapter.getClientAuthStatus() == 1;
            // A host also counts as alerting when port lock is on and its current port ID differs
            // from the port it is locked to.
            alertState |=
                getAdapter().getPortLockMode() == 1 &&
                  getAdapter().getPortId() != getAdapter().getLockedPortId();
            if ( alertState )
                iconTypeString = iconTypeString + "alert";
            else
                iconTypeString = iconTypeString + "healthy";
        }
        // Only index 0 counts as unvirtualized; every other index counts as virtualized.
        if ( getAdapter().getVirtualPortIndex() == 0 )
            iconTypeString = iconTypeString + "unvirtualized";
        else
            iconTypeString = iconTypeString + "virtualized";
        if ( getAdapter().getPortLockMode() == 0 )
            iconTypeString = iconTypeString + "noportlock";
        else
            iconTypeString = iconTypeString + "portlock";
        if ( nodeAuthAdapter != null )
            iconTypeString = iconTypeString + "dha";
        else
            iconTypeString = iconTypeString + "nodha";

        return TopologyIcons.kHostTypeToIconFile.get( iconTypeString );
    }


    protected List askChildren() throws Exception
    {
        return null;
    }


    public Object askSelfNodeModel() throws Exception
    {
        HostGroupHostListCommand command =
            ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ).createHostGroupHostListCommand();
        // Filters by both the owning collection and the port WWN, and takes the first adapter of
        // the result as the refreshed model.
        command.setNameOptionValue( getAdapter().getCollectionName() );
        command.setPortWwnOptionValue( getAdapter().getPortWwn() );
        HostGroupHostListAdapter adapter =
            (HostGroupHostListAdapter) ExecutorUtil.getResponse( getTopologyManager().getExecutor(), command ).getObject();

        return XSDObjectListAdapterUtil.getFirstAdapter( adapter );
    }


    public Map<String, String> getDetails()
    {
        HostGroupHostAdapter hostAdapter = getAdapter();
        // LinkedHashMap keeps insertion order, so the details show in the order they are put here.
        Map map = new LinkedHashMap();
        map.put( "Record ID", hostAdapter.getClientRecordId() );
        map.put( "Name", hostAdapter.getClientName() );
        map.put( "Node WWN", hostAdapter.getNodeWwn() );
        map.put( "Port WWN", hostAdapter.getPortWwn() );

        map.put( "Discovering WWN", hostAdapter.getDiscoveringWwn() );

        map.put( "Loop ID", String.valueOf( hostAdapter.getLoopId() ) );
        // Both port IDs are shown as hex without a prefix, so 68096 appears as "10a00".
        map.put( "Port ID", Long.toHexString( hostAdapter.getPortId() ) );
        map.put( "Locked on Port", Long.toHexString( hostAdapter.getLockedPortId() ) );

        map.put( "Virtual Node WWN", hostAdapter.getVirtualNodeWwn() );
        map.put( "Virtual Port WWN", hostAdapter.getVirtualPortWwn() );
        map.put( "Virtual Port Index", String.valueOf( hostAdapter.getVirtualPortIndex() ) );

        map.put( "Label of Default Pool", hostAdapter.getPoolLabel() );
        return map;
    }


    public String getID()
    {
        // Joins the node type, a colon and the client record ID.
        return getType() + ':' + getAdapter().getClientRecordId();
    }


    public JMenu createMenu()
    {
        List selNodesCreationMenu = getMenuCreationSelectedNodes();
        boolean singleSelection = selNodesCreationMenu.size() == 1;

        JMenu menu = super.createMenu();
        menu.addSeparator();
        // Virtualize and unvirtualize are always enabled, regardless of how many hosts are
        // selected.
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new HostVirtualizePanel( getTopologyManager(), selNodesCreationMenu ), true ) );
        menu.add( new HostUnvirtualizeAction( getTopologyManager(), selNodesCreationMenu, true ) );

        menu.addSeparator();

        HostMoveAction moveAction = new HostMoveAction( getTopologyManager(), selNodesCreationMenu );
        // The move submenu first offers a panel that creates a new collection. After a separator,
        // it lists one entry per existing host collection from the cached list, labelled by
        // getName.
        JMenu moveMenu = new JMenu( moveAction );
        moveMenu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new MoveHostToNewCollectionPanel( getTopologyManager(), selNodesCreationMenu ), "New Collection..." ) );
        moveMenu.addSeparator();
        ResponseX res = getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostGroupListCommand );
        ActionMenuUtil.addAdapterWrappedAction( moveMenu, moveAction,
            ( (CollectionListAdapter) res.getObject() ).getList(), "getName" );
        menu.add( moveMenu );

        // Editing is enabled only for a single selected host.
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new HostEditPanel( getTopologyManager(), this ), singleSelection ) );

        menu.addSeparator();
        menu.add( new HostDeleteAction( getTopologyManager(), selNodesCreationMenu ) );

        return menu;
    }

}
