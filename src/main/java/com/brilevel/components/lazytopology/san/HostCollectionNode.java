/*
 * Represents one host collection in the hosts tree. Its children are fetched with a host-group
 * host list command filtered by the collection's name, and each entry becomes a HostNode. Its own
 * model is fetched again by name through BasicSanTopologyConfiguration. askAndAddHost looks up a
 * single host by port WWN on a background worker, then either appends that host or refreshes this
 * node. createMenu builds the context menu from the current selection, from whether the selected
 * collections are empty, and from a system property.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.actions.HostCollectionDeleteAction;
import com.brilevel.components.lazytopology.san.actions.HostCollectionPortLockOnOffAction;
import com.brilevel.components.lazytopology.san.actions.HostCollectionUnvirtualizeAction;
import com.brilevel.components.lazytopology.san.actions.panels.AddHostToCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.HostCollectionEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.HostCollectionSetDefaultPoolPanel;
import com.brilevel.components.lazytopology.san.actions.panels.HostCollectionVirtualizePanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.actions.GenericAbstractActionObjectWrapper;
import com.brilevel.corex.models.commands.generated.HostGroupHostListCommand;

import java.util.List;

import javax.swing.JMenu;

public class HostCollectionNode extends CollectionNode
{

    public HostCollectionNode( TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter )
    {
        super( treeInfoProvider, adapter, "host-collection", "host collection" );
    }


    protected String evaluateIconPath()
    {
        return "san/group_host";
    }


    /**
     * Runs the list command on the topology manager's executor, with the name option set to this
     * collection's name. It casts the response object and turns each adapter in it into a HostNode
     * child.
     */
    protected List askChildren() throws Exception
    {
        HostGroupHostListCommand command =
            ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ).createHostGroupHostListCommand();
        command.setNameOptionValue( getAdapter().getName() );
        HostGroupHostListAdapter adapter =
            (HostGroupHostListAdapter) ExecutorUtil.getResponse( getTopologyManager().getExecutor(), command ).getObject();
        return TopologyTreeNodeUtil
            .objectAdaptersToTreeNodes( HostNode.class, adapter, getTreeInfoProvider() );
    }


    public Object askSelfNodeModel() throws Exception
    {
        return BasicSanTopologyConfiguration.getHostCollection( getTopologyManager(), getAdapter().getName() );
    }


    public void askAndAddHost( final String portWwn )
    {
        // When children still need syncing, only an expansion is requested and no single-host
        // lookup is made. Otherwise the host is fetched by port WWN off the event thread.
        if ( isChildrenSyncRequired() )
            getTreeInfoProvider().getTopologyTree().expandTreeNode( this );
        else {
            // The busy flag is raised here and cleared at the start of doForegroundWork, so the UI
            // stays busy for the whole lookup.
            getTopologyManager().setBusy( true );
            new DefaultSwingWorker() {

                protected Object doBackgroundWork() throws Exception
                {
                    return SanUtil.askHost( getTopologyManager().getExecutor(), portWwn );
                }


                protected void doForegroundWork( Object workResult )
                {
                    getTopologyManager().setBusy( false );
                    getTreeInfoProvider().getTopologyTree().expandTreeNode( HostCollectionNode.this );
                    // If the lookup returns anything other than an adapter, such as null, the
                    // whole node is refreshed instead of adding one child.
                    if ( workResult instanceof XSDObjectAdapter ) {
                        HostNode hostNode =
                            new HostNode( getTreeInfoProvider(), (XSDObjectAdapter) workResult );
                        addTopologyTreeNode( hostNode );
                    } else
                        getTreeInfoProvider().getTopologyTree().refreshTreeNode( HostCollectionNode.this, true );
                }
            }.execute();
        }
    }


    public JMenu createMenu()
    {
        JMenu menu = super.createMenu();
        menu.addSeparator();

        List selNodesCreationMenu = getMenuCreationSelectedNodes();
        // Only the add-host and edit panels are limited to a single selection. The
        // set-default-pool, port-lock, delete and virtualization entries act on the whole
        // selection.
        boolean singleSelection = selNodesCreationMenu.size() == 1;
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new AddHostToCollectionPanel( getTopologyManager(), this ), singleSelection ) );
        menu.addSeparator();
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new HostCollectionEditPanel( getTopologyManager(), this ), singleSelection ) );
        menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
            new HostCollectionSetDefaultPoolPanel( getTopologyManager(), selNodesCreationMenu ) ) );

        final HostCollectionPortLockOnOffAction portlockToggleAction =
            new HostCollectionPortLockOnOffAction( getTopologyManager(), selNodesCreationMenu );
        // The submenu takes its label from the toggle action. Its two items wrap that same action
        // with the on and off constants.
        JMenu portLockMenu = new JMenu( portlockToggleAction );
        portLockMenu.add( new GenericAbstractActionObjectWrapper( portlockToggleAction, ActionMenuUtil.kOnAction, true ) );
        portLockMenu.add( new GenericAbstractActionObjectWrapper( portlockToggleAction, ActionMenuUtil.kOffAction, true ) );
        menu.add( portLockMenu );

        menu.addSeparator();
        // The selection is compared against the names of the non-empty host collections. The first
        // value means every selected collection is empty, and the second means at least one is.
        Pair emptyStatusPair = isAllAndSomeSelectedEmpty( selNodesCreationMenu,
            BasicSanTopologyConfiguration.getNonEmptyHostCollectionNames( getTopologyManager() ) );
        boolean allEmpty = ( (Boolean) emptyStatusPair.getFirst() ).booleanValue();
        boolean someEmpty = ( (Boolean) emptyStatusPair.getSecond() ).booleanValue();

        menu.add( new HostCollectionDeleteAction( getTopologyManager(), selNodesCreationMenu, allEmpty ) );

        final String systemPropValue =
            (String) getTopologyManager().getResponseProvider().getResponse( BasicSanTopologyConfiguration.
                kSystemPropertyGetMaxStorageVpCommand ).getObject();
        // Virtualization entries appear only when the property value is anything other than the
        // exact string "0".
        boolean maxStorageVp = !systemPropValue.equals( "0" );

        if ( maxStorageVp ) {
            // Both virtualize and unvirtualize are enabled only when none of the selected
            // collections is empty.
            menu.add( ActionMenuUtil.getSingleDivisionPanelAction(
                new HostCollectionVirtualizePanel( getTopologyManager(), selNodesCreationMenu ), !someEmpty ) );

            menu.add( new HostCollectionUnvirtualizeAction( getTopologyManager(), selNodesCreationMenu, !someEmpty ) );
        }

        return menu;
    }
}
