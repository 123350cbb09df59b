/*
 * Represents one storage device collection as a tree node whose children are the devices in it.
 * Children are fetched by sending a device-group device listing for the collection's name and
 * wrapping each returned device as a DeviceNode. The node's own model is picked out of the
 * device-group list cached by the response provider. The context menu adds cryptainer creation on
 * SAN boxes only, then edit and delete entries.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.actions.DeviceCollectionDeleteAction;
import com.brilevel.components.lazytopology.san.actions.panels.CreateCryptainersForDeviceCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.DeviceCollectionEditPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceListCommand;

import java.util.List;

import javax.swing.JMenu;

public class DeviceCollectionNode extends CollectionNode {
	
	
	public DeviceCollectionNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter) {
		super(treeInfoProvider, adapter, "device-collection", "device collection");
	}
	
	
	@Override
	protected String evaluateIconPath() {
		return "san/group_storage";
	}
	
	@Override
	protected List askChildren() throws Exception
	{
		DeviceGroupDeviceListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createDeviceGroupDeviceListCommand();
		
		// The collection name is the only filter, so the response holds every device in this
		// collection, and each becomes one DeviceNode child.
		command.setNameOptionValue(getAdapter().getName());
		
		DeviceGroupDeviceListAdapter deviceList = (DeviceGroupDeviceListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		
		return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(DeviceNode.class, deviceList, getTreeInfoProvider());
	}
	
	
	@Override
	public Object askSelfNodeModel() throws Exception {
		// No command is sent here: the collection list already cached under the device-group list
		// command is reused, and this collection's entry is taken from it.
		return getSelfCollectionAdapter((CollectionListAdapter) getTopologyManager().getResponseProvider().getResponse(BasicSanTopologyConfiguration.kDeviceGroupListCommand).getObject());
	}

	@Override
	public JMenu createMenu() {
		final List selectedNodes = getMenuCreationSelectedNodes();
		final boolean isSingleSelected = (selectedNodes.size() == 1);
		final boolean isSanBox = SanUtil.isSanBox(this.getTopologyManager().getDataFort());
		
		JMenu menu = super.createMenu();
		menu.addSeparator();

		if (isSanBox) {
			// Cryptainer creation appears only on SAN boxes and receives the whole selection
			// rather than this node alone.
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new CreateCryptainersForDeviceCollectionPanel(this.getTopologyManager(),  selectedNodes)));
			menu.addSeparator();
		}
		
		// Only the edit entry gets isSingleSelected, and its panel is handed this node alone; the
		// delete action below takes every selected node.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new DeviceCollectionEditPanel(this.getTopologyManager(), this), isSingleSelected));
		menu.addSeparator();
		menu.add(new DeviceCollectionDeleteAction(this.getTopologyManager(), selectedNodes, true));
		
		return menu;
	}

}
