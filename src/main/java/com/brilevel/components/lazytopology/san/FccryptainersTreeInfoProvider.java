/*
 * The tree info provider for the cryptainers tree. It creates an FccryptainersTopologyRootNode as
 * the root and appends an add-collection panel action to the base tree menu.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.san.actions.panels.AddFccryptainerCollectionPanel;
import com.brilevel.coreuix.ActionMenuUtil;

import javax.swing.JMenu;

public class FccryptainersTreeInfoProvider extends TopologyTreeInfoProvider
{
	public FccryptainersTreeInfoProvider( TopologyManager p_topology_manager )
	{
		super( p_topology_manager );
	}
	
	public JMenu createMenu()
	{
		JMenu menu = super.createMenu();
		
		menu.addSeparator();
		
		// The add-collection panel receives the topology manager held in the inherited
		// mTopologyManager field.
		menu.add( ActionMenuUtil.getSingleDivisionPanelAction( new AddFccryptainerCollectionPanel( mTopologyManager ) ) );
		
		return menu;
	}
	
	protected TopologyRootNode createRootNode( TopologyManager p_topology_manager )
	{
		// The root node is given this provider, through which it reaches the topology manager and
		// the tree.
		return new FccryptainersTopologyRootNode( this );
	}
}
