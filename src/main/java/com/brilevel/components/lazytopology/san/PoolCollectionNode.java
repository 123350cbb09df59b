/*
 * Represents one pool collection in the pool tree. Its children are PoolNodes built from a
 * pool-group pool list command filtered by the collection's name. Its own model is looked up in
 * the cached pool-group list through getSelfCollectionAdapter. createMenu bases its entries on
 * selection size, on whether the selected collections are empty, and on whether the data fort is a
 * SAN box. Only on a SAN box does it offer granting and revoking access for host collections,
 * either by a named collection or by the current selection in the hosts tree.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.actions.PoolCollectionAccessGrantRevokeAction;
import com.brilevel.components.lazytopology.san.actions.PoolCollectionDeleteAction;
import com.brilevel.components.lazytopology.san.actions.PoolTreeAccessGrantRevokeSelectionAction;
import com.brilevel.components.lazytopology.san.actions.panels.AddPoolToCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.PoolCollectionEditPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

import javax.swing.JMenu;

public class PoolCollectionNode extends CollectionNode
{

    public PoolCollectionNode( TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter )
    {
        super( treeInfoProvider, adapter, "pool-collection", "pool collection" );
    }


    protected String evaluateIconPath()
    {
        return "san/group_pool";
    }


    protected List askChildren() throws Exception
    {
        PoolGroupPoolListCommand command =
            ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ).createPoolGroupPoolListCommand();
        command.setNameOptionValue( getAdapter().getName() );
        PoolGroupPoolListAdapter adapter =
            (PoolGroupPoolListAdapter) ExecutorUtil.getResponse( getTopologyManager().getExecutor(), command ).getObject();
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( PoolNode.class, adapter, getTreeInfoProvider() );
    }


    public Object askSelfNodeModel() throws Exception
    {
        // Reads the cached pool-group list response instead of running a new command, so the
        // refreshed model is only as current as that cache.
        CollectionListAdapter adapter =
            (CollectionListAdapter) getTopologyManager().getResponseProvider().getResponse(
                BasicSanTopologyConfiguration.kPoolGroupListCommand ).getObject();
        return getSelfCollectionAdapter( adapter );
    }


    public JMenu createMenu()
    {
        List selNodesCreationMenu = getMenuCreationSelectedNodes();
        boolean singleSelection = selNodesCreationMenu.size() == 1;
        boolean sanBox = SanUtil.isSanBox( getTopologyManager().getDataFort() );
        // The selection in the hosts tree is gathered so that the selection-based grant and revoke
        // entries can pair it with the selected pool collections.
        List selNodesHostTree = getMenuCreationSelectedNodes( HostsTreeInfoProvider.class );

        // Only the all-empty value is passed on below, to the delete action.
        Pair emptyStatusPair = isAllAndSomeSelectedEmpty( selNodesCreationMenu,
            BasicSanTopologyConfiguration.getNonEmptyPoolCollectionNames( getTopologyManager() ) );
        boolean allEmpty = ( (Boolean) emptyStatusPair.getFirst() ).booleanValue();
        boolean someEmpty = ( (Boolean) emptyStatusPair.getSecond() ).booleanValue();

        JMenu menu = super.createMenu();
        menu.addSeparator();
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new AddPoolToCollectionPanel( getTopologyManager(), this ), singleSelection ) );
        menu.addSeparator();
        if ( sanBox ) {

            // Grant and revoke use the same action class and differ only in the final boolean.
            PoolCollectionAccessGrantRevokeAction grantAction = new PoolCollectionAccessGrantRevokeAction(
                getTopologyManager(), selNodesCreationMenu, true );
            JMenu grantMenu = new JMenu( grantAction );
            PoolCollectionAccessGrantRevokeAction revokeAction = new PoolCollectionAccessGrantRevokeAction(
                getTopologyManager(), selNodesCreationMenu, false );
            JMenu revokeMenu = new JMenu( revokeAction );
            ResponseX res = getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.kHostGroupListCommand );
            List hostGroups = ( (CollectionListAdapter) res.getObject() ).getList();
            // Both submenus get one entry per host collection from the same cached list, labelled
            // by getName.
            ActionMenuUtil.addAdapterWrappedAction( grantMenu, grantAction, hostGroups, "getName" );
            ActionMenuUtil.addAdapterWrappedAction( revokeMenu, revokeAction, hostGroups, "getName" );
            menu.add( grantMenu );
            // This entry sits after the grant submenu. It differs from the entry after the revoke
            // submenu only in its fourth argument.
            menu.add( new PoolTreeAccessGrantRevokeSelectionAction( getTopologyManager(),
                selNodesCreationMenu, selNodesHostTree, true, true ) );
            menu.add( revokeMenu );
            menu.add( new PoolTreeAccessGrantRevokeSelectionAction( getTopologyManager(),
                selNodesCreationMenu, selNodesHostTree, false, true ) );
            menu.addSeparator();
        }
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new PoolCollectionEditPanel( getTopologyManager(), this ), singleSelection ) );
        menu.addSeparator();
        // The delete action is told whether every selected collection is empty.
        menu.add( new PoolCollectionDeleteAction( getTopologyManager(), selNodesCreationMenu, allEmpty ) );
        return menu;
    }
}
