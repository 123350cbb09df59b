/*
 * Tree info provider for the targets view. It makes a TargetsTopologyRootNode the root of the
 * tree. It adds rescan and purge-unused actions, both bound to this provider's topology manager,
 * to the right-click menu it inherits.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.iscsi.actions.TargetsPurgeUnusedAction;
import com.brilevel.components.lazytopology.iscsi.actions.TargetsRescanAction;

import javax.swing.JMenu;

public class TargetsTreeInfoProvider extends TopologyTreeInfoProvider
{
	public TargetsTreeInfoProvider(TopologyManager topologyManager) {
		super(topologyManager);
	}

	/**
	 * Constructs the JTree's right click menu, specific to a target(s) scenario.
	 *
	 * @return JMenu constructed menu
	 */
	public JMenu createMenu() {
		// show the parent menu
		JMenu menu = super.createMenu();

		// The separator sets the target actions apart from the entries the parent menu has already
		// added.
		menu.addSeparator();

		menu.add(new TargetsRescanAction(mTopologyManager));
		menu.add(new TargetsPurgeUnusedAction(mTopologyManager));

		return menu;
	}

	/**
	 * @see TopologyTreeInfoProvider#createRootNode(TopologyManager)
	 */
	protected TopologyRootNode createRootNode(TopologyManager topologyManager) {
		return new TargetsTopologyRootNode(this);
	}
}
