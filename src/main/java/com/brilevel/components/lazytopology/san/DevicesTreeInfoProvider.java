/*
 * Supplies the storage tree: its root is a DevicesTopologyRootNode, and its context menu offers
 * adding a collection, a rescan and purging unused devices. On SAN boxes the menu also shows the
 * cryptainer keys table and a second rescan built with true instead of false.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyRootNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.san.actions.DevicesPurgeUnusedAction;
import com.brilevel.components.lazytopology.san.actions.DevicesRescanAction;
import com.brilevel.components.lazytopology.san.actions.panels.AddDeviceCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.FccryptainerKeysTablePanel;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.SanUtil;

import javax.swing.JMenu;

public class DevicesTreeInfoProvider extends TopologyTreeInfoProvider 
{
	public DevicesTreeInfoProvider(TopologyManager topologyManager) {
		super(topologyManager);
	}
	
	@Override
	public JMenu createMenu() {
		JMenu menu = super.createMenu();
		menu.addSeparator();
		// Collection creation is offered on every box type; only the keys table and the second
		// rescan depend on isSanBox, which is computed once and reused for both checks.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new AddDeviceCollectionPanel(this.mTopologyManager)));
		
		boolean isSanBox = SanUtil.isSanBox(this.getTopologyManager().getDataFort());
		if (isSanBox) {
			menu.addSeparator();
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new FccryptainerKeysTablePanel(this.mTopologyManager.getExecutor())));
		}

		menu.addSeparator();
		
		menu.add(new DevicesRescanAction(this.mTopologyManager, false));
		if (isSanBox) {
			menu.add(new DevicesRescanAction(this.mTopologyManager, true));
		}
		menu.addSeparator();
		menu.add(new DevicesPurgeUnusedAction(this.mTopologyManager));

		return menu;
	}

	@Override
	protected TopologyRootNode createRootNode(TopologyManager topologyManager) {
		return new DevicesTopologyRootNode(this);
	}

}
