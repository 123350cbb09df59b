/*
 * Represents one storage device inside a collection, backed by a DeviceGroupDeviceAdapter model.
 * Its children are the disks seen through the device, listed by the device's discovering and port
 * identifiers, and its model is refreshed by listing the devices of its own collection again.
 * SanUtil.isSanBox decides which command options carry those identifiers, which detail labels are
 * shown and which menu entries appear. On SCSI boxes the adapter's WWN fields hold the discovering
 * ID and SCSI ID instead.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.DeviceMapUnmapSelectionAction;
import com.brilevel.components.lazytopology.san.actions.DeviceMoveAction;
import com.brilevel.components.lazytopology.san.actions.panels.CreateCryptainersForDevicePanel;
import com.brilevel.components.lazytopology.san.actions.panels.MapDevicePanel;
import com.brilevel.components.lazytopology.san.actions.panels.MoveDeviceToNewCollectionPanel;
import com.brilevel.components.lazytopology.san.actions.panels.SanDeviceEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.ScsiDeviceEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.UnmapDevicePanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceListAdapter;
import com.brilevel.components.xsd.adapters.san.DiskListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceListCommand;
import com.brilevel.corex.models.commands.generated.DiskListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class DeviceNode extends TopologyDescendantTreeNode {


	public DeviceNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter) {
		
		super(treeInfoProvider, adapter, "device", "device");
	}
	
	public DeviceGroupDeviceAdapter getAdapter() {
		// The cast assumes the node model is a DeviceGroupDeviceAdapter; any other model type
		// throws ClassCastException here and in every method that calls getAdapter.
		return (DeviceGroupDeviceAdapter) this.getNodeModel();
	}
	
	@Override
	protected String getDisplay() {
		return getAdapter().getName();
	}
	
	@Override
	protected String evaluateIconPath() {
		// The key is "hiddenstorage" for a hidden device and "storage" otherwise, and it is looked
		// up in the device icon table.
		String key = "";
		
		if (getAdapter().isHidden())
			key += "hidden";
		
		key += "storage";
		
		return TopologyIcons.kDeviceTypeToIconFile.get(key);
	}
	
	
	@Override
	protected List askChildren() throws Exception 
	{
		final boolean isSanBox = SanUtil.isSanBox(getTopologyManager().getDataFort());
		
		DiskListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createDiskListCommand();
		
		// The same two adapter fields feed both branches: on a SAN box they are sent as
		// discovering and port WWN, on a SCSI box as discovering ID and SCSI ID, matching how
		// getDetails labels them.
		if (isSanBox) {
			command.setDiscoveringWwnOptionValue(getAdapter().getDiscoveringWwn());
			command.setPortWwnOptionValue(getAdapter().getPortWwn());
		}
		else {
			command.setDiscoveringIdOptionValue(getAdapter().getDiscoveringWwn());
			command.setScsiIdOptionValue(getAdapter().getPortWwn());
		}
		
		DiskListAdapter diskList = (DiskListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		
		// Each disk in the response is wrapped as a DiskNode that shares this tree's info
		// provider.
		List diskNodes = TopologyTreeNodeUtil.objectAdaptersToTreeNodes(
				DiskNode.class, diskList, getTreeInfoProvider());
		
		return diskNodes;
	}
	
	
	@Override
	public Object askSelfNodeModel() throws Exception
	{
		DeviceGroupDeviceListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createDeviceGroupDeviceListCommand();
		
		// Collection name plus port WWN narrow the listing to this device. The first entry of the
		// result becomes this node's model. On a SCSI box the port is a SCSI ID, no WWN, so the
		// device is picked from its collection by it.
		final boolean isSanBox = SanUtil.isSanBox(getTopologyManager().getDataFort());
		// The collection name comes from the current model, so a refresh only works once the node
		// already has a model.
		command.setNameOptionValue(getAdapter().getCollectionName());
		if (isSanBox)
			command.setPortWwnOptionValue(this.getAdapter().getPortWwn());
		
		DeviceGroupDeviceListAdapter devices = (DeviceGroupDeviceListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		
		if (!isSanBox)
			return XSDObjectListAdapterUtil.find(devices, DeviceGroupDeviceAdapter.kGetPortWwn, getAdapter().getPortWwn());
		return XSDObjectListAdapterUtil.getFirstAdapter(devices);
	}
	
	
	@Override
	public Map<String, String> getDetails() {
		DeviceGroupDeviceAdapter device = getAdapter();
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		
		// LinkedHashMap keeps insertion order, so the details appear in the order they are put
		// here.
		map.put("Record ID"			, device.getRecordId());
		map.put("Name"				, device.getName());
		
		if (SanUtil.isSanBox(getTopologyManager().getDataFort())) {
			map.put("Device Port WWN"	, device.getPortWwn());
			map.put("Node WWN"			, device.getNodeWwn());
			map.put("Discovering WWN"	, device.getDiscoveringWwn());
			map.put("Virtual Node WWN"	, device.getVirtualNodeWwn());
			map.put("Virtual Port WWN"	, device.getVirtualPortWwn());
			map.put("Virtual Port Index"	, String.valueOf(device.getVirtualPortIndex()));
		}
		else {
			// On a SCSI box the port WWN field is shown as the SCSI ID and the discovering WWN
			// field as the HBA, the same reuse as in askChildren.
			map.put("SCSI ID"		, device.getPortWwn());
			map.put("DataFort HBA"	, device.getDiscoveringWwn());	
		}
		
		return map;
	}

	@Override
	public String getID() {
		// The ID joins the node type and the record ID with a colon, so two devices with the same
		// name stay distinct as long as their record IDs differ.
		return getType() + ":" + getAdapter().getRecordId();
	}

	
	@Override
	public JMenu createMenu() {
		final List selectedNodes = getMenuCreationSelectedNodes();
		// Nodes selected in the hosts tree are collected separately and passed, together with the
		// selected devices, to the two selection actions below.
		final List hostNodes = getMenuCreationSelectedNodes(HostsTreeInfoProvider.class);
		
		final boolean isSingleSelected = (selectedNodes.size() == 1);
		final boolean isSanBox = SanUtil.isSanBox(this.getTopologyManager().getDataFort());
		
		JMenu menu = super.createMenu();
		
		menu.addSeparator();
		
		if (isSanBox) { 
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new CreateCryptainersForDevicePanel(this.getTopologyManager(),  selectedNodes)));
			// The map and unmap panels get isSingleSelected, while each selection action differs
			// from its partner only in the fourth argument: true after the map panel, false after
			// the unmap panel.
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new MapDevicePanel(this.getTopologyManager(), selectedNodes), isSingleSelected));
			menu.add(new DeviceMapUnmapSelectionAction(this.getTopologyManager(), selectedNodes, hostNodes, true, true));
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new UnmapDevicePanel(this.getTopologyManager(), selectedNodes), isSingleSelected));
			menu.add(new DeviceMapUnmapSelectionAction(this.getTopologyManager(), selectedNodes, hostNodes, false, true));
			
			menu.addSeparator();
		}
		
		
		// move menu
		DeviceMoveAction moveAction = new DeviceMoveAction(this.getTopologyManager(), selectedNodes);
		// One DeviceMoveAction backs both the submenu title and every collection entry wrapped
		// around it, so each entry runs that action on the whole selection.
		JMenu moveMenu = new JMenu(moveAction);
		{
			moveMenu.add(ActionMenuUtil.getSingleDivisionPanelAction(
					new MoveDeviceToNewCollectionPanel(this.getTopologyManager(), selectedNodes), "New Collection...")
			);
			moveMenu.addSeparator();
			
			// Move targets come from the cached device-group list rather than a new request, one
			// entry per collection labelled by its getName value, with no collection filtered out.
			Object colListAdapter = this.getTopologyManager().getResponseProvider().getResponse(
					BasicSanTopologyConfiguration.kDeviceGroupListCommand).getObject();
			
			ActionMenuUtil.addAdapterWrappedAction(moveMenu, moveAction, 
					((CollectionListAdapter)colListAdapter).getList(), "getName");
		}
		menu.add(moveMenu);

		menu.addSeparator();

		if (isSanBox) { 
			// The edit panel matches the box type and is handed this node only.
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new SanDeviceEditPanel(this.getTopologyManager(), this), isSingleSelected));
		}
		else {
			menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new ScsiDeviceEditPanel(this.getTopologyManager(), this), isSingleSelected));
		}
		
		
		return menu;
	}
}
