/*
 * Builds the right-click menu for one or more selected fc host collection nodes. Each action is
 * enabled from the selection count and from each collection's "Number of Items" value. What the
 * menu contains depends on the topology view and on the first selected node's "Virtualization
 * Possible" value. Every item reports to the listener passed in.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.panels.san.HostAddForCollectionPackage;
import com.brilevel.components.datafort.panels.san.HostGroupSetDefaultPoolPackage;
import com.brilevel.components.datafort.panels.san.HostGroupSetPackage;
import com.brilevel.components.datafort.panels.san.HostGroupVirtualizePackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
A controller for a client group node
*/
public class SanClientGroupController extends TopologyNodeController
{// public

	public SanClientGroupController( TopologyContent content )
	{// public 
		super( content );
	}// public 
	public JMenu createMenu( ActionListener listener )
	{// public

		// The single-selection flag gates the actions that work on one collection: Filter, adding
		// hosts and the set dialog.
		final boolean tSingleSelect=mSelectedNodes.size()==1;

		final ActionMenu tSanHostCollectionMenu=new ActionMenu( "fc host collection" );

		// Only the first selected node supplies the response provider and the virtualization flag,
		// so in a mixed selection it alone decides whether the virtualization items appear.
		final NodeProxy tSelectedNode=(NodeProxy) mSelectedNodes.get( 0 );
		final ResponseProvider tResponseProvider=tSelectedNode.getResponseProvider();
		NodesList.getSubset( tResponseProvider.getResponseList(PackageSAN.host.kGroupHostList  ), "Collection Name", tSelectedNode.getValue( "Name" ) );
		// With AND the check is true only when every selected collection reports "0" items; with
		// OR it is true when at least one does. With counts 0 and 3, all-empty is false and
		// any-empty is true, so Remove and the bulk actions below are all disabled.
		final boolean tAllHostListsEmpty=NodesList.valueCheck( mSelectedNodes, "Number of Items", "0", NodesList.ValueCheckOperator.AND );
		final boolean tAnyHostListsEmpty=NodesList.valueCheck( mSelectedNodes, "Number of Items", "0", NodesList.ValueCheckOperator.OR );
		// The Filter item and its separator are added only in the SAN page topology view.
		final boolean tInHostView=mTopologyContent.getTopologyConfiguration().getType().equals( Actions.df.san.kTopoViewSanPage );


		if (tInHostView)
		{
			
			tSanHostCollectionMenu.add( ActionMenu.createMenuItem("Filter",	PackageSAN.host.kGroupFilter,listener,tSingleSelect&&!tAnyHostListsEmpty ));
			tSanHostCollectionMenu.addSeparator();
			
		}

		tSanHostCollectionMenu.add( ActionMenu.createMenuItem(HostAddForCollectionPackage.kIdentifier,listener,tSingleSelect,null) );
		tSanHostCollectionMenu.addSeparator();


		
		if (tSelectedNode.getValue( "Virtualization Possible" ).equals( "true"))
		{
			tSanHostCollectionMenu.add( ActionMenu.createMenuItem(HostGroupVirtualizePackage.kIdentifier,listener,!tAnyHostListsEmpty,null) );
			tSanHostCollectionMenu.add( ActionMenu.createMenuItem(Actions.df.san.host.kGroupUnvirtualize,listener,!tAnyHostListsEmpty,null) );

			tSanHostCollectionMenu.addSeparator();
		}
	
		tSanHostCollectionMenu.add( ActionMenu.createMenuItem(HostGroupSetDefaultPoolPackage.kIdentifier,listener,!tAnyHostListsEmpty,null) );
		tSanHostCollectionMenu.add( ActionMenuUtil.getOnOffMenu( ActionMenu.createMenuItem("Set Port Lock",Actions.df.san.host.kGroupSetPortLock,listener,!tAnyHostListsEmpty),"Port Lock Mode") );

		tSanHostCollectionMenu.add( ActionMenu.createMenuItem(HostGroupSetPackage.kIdentifier,listener,tSingleSelect,null) );

		


		tSanHostCollectionMenu.addSeparator();

		// Remove is enabled only when every selected collection is empty, the opposite of the
		// condition on the bulk actions above.
		tSanHostCollectionMenu.add(ActionMenu.createMenuItem(Actions.df.san.host.kGroupRemove,listener,tAllHostListsEmpty,null));

	
		return tSanHostCollectionMenu;

	}// public

}// public
