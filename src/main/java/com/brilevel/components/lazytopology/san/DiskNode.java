/*
 * Represents one disk listed under a DeviceNode as a leaf of the storage tree, backed by a
 * DiskAdapter. Its icon combines the SCSI device type, a health state from the status code and
 * whether a valid cryptainer record is attached. A refresh lists the disks again, filtered by LUN
 * plus discovering and port identifiers, which are WWNs on SAN boxes and SCSI IDs otherwise. The
 * menu offers cryptainer creation, mapping and unmapping, LED control, replacement, editing and
 * deletion.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.DiskDeleteAction;
import com.brilevel.components.lazytopology.san.actions.DiskLedOnOffAction;
import com.brilevel.components.lazytopology.san.actions.DiskMapUnmapSelectionAction;
import com.brilevel.components.lazytopology.san.actions.panels.CreateCryptainersForDiskPanel;
import com.brilevel.components.lazytopology.san.actions.panels.DiskEditPanel;
import com.brilevel.components.lazytopology.san.actions.panels.MapDiskPanel;
import com.brilevel.components.lazytopology.san.actions.panels.ReplaceDiskPanel;
import com.brilevel.components.lazytopology.san.actions.panels.UnmapDiskPanel;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
import com.brilevel.components.xsd.adapters.san.DiskListAdapter;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.actions.GenericAbstractActionObjectWrapper;
import com.brilevel.corex.models.commands.generated.DiskListCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class DiskNode extends TopologyDescendantTreeNode {
	

	public DiskNode(TopologyTreeInfoProvider treeInfoProvider, XSDObjectAdapter adapter) {
		super(treeInfoProvider, adapter, "disk", "disk", false);
	}
	
	public DiskAdapter getAdapter() {
		return (DiskAdapter) this.getNodeModel();
	}

	@Override
	protected String getDisplay() {
		return getAdapter().getName();
	}
	
	@Override
	protected String evaluateIconPath() {
		String key = "";
		
		// The key is built from three parts in order: device type name, then dead, alert or
		// healthy, then crypt or nocrypt. Status 10 with a valid cryptainer record ID ends in
		// "alertcrypt", and a status of 0 or 7 falls through to "healthy".
		key += TopologyIcons.getScsiDeviceTypeName(getAdapter().getScsiDeviceType());
		
		// status codes 1..6 mean the disk is dead, 10 means it needs attention
		if (getAdapter().getStatus() >= 1 && getAdapter().getStatus() <= 6) {
			key += "dead";
		}
		else if (getAdapter().getStatus() == 10) {
			key += "alert";
		}
		else {
			key += "healthy";
		}
		
		// The crypt suffix depends only on ApplianceUtil accepting the cryptainer record ID,
		// independent of the status.
		if (ApplianceUtil.isValidCryptainerRecordId(getAdapter().getCryptainerRecordId())) {
			key += "crypt";
		}
		else{
			key += "nocrypt";
		}
		
		return TopologyIcons.kDiskTypeToIconFile.get(key);
	}

	@Override
	public String getID() {
		// Built the same way as DeviceNode.getID: node type and record ID joined by a colon.
		return getType() + ":" + getAdapter().getRecordId();
	}
		
	@Override
	protected List askChildren() throws Exception {
		// Disks are leaves here, so no child list is produced.
		return null;
	}
	
	
	@Override
	public Object askSelfNodeModel() throws Exception {
		// The disk is found again by discovering WWN, LUN and port WWN (SCSI IDs on a SCSI box, as
		// in DeviceNode.askChildren), and the first match becomes the model.
		DiskListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createDiskListCommand();
		
		// The LUN is sent as its decimal string, for example LUN 3 as "3".
		command.setLunOptionValue(String.valueOf(this.getAdapter().getLun()));
		if (SanUtil.isSanBox(getTopologyManager().getDataFort())) {
			command.setDiscoveringWwnOptionValue(this.getAdapter().getDiscoveringWwn());
			command.setPortWwnOptionValue(this.getAdapter().getPortWwn());
		}
		else {
			command.setDiscoveringIdOptionValue(this.getAdapter().getDiscoveringWwn());
			command.setScsiIdOptionValue(this.getAdapter().getPortWwn());
		}
		
		DiskListAdapter disks = (DiskListAdapter) ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();
		
		// Only the first match is used, so if the filters match several disks the rest are
		// ignored.
		return XSDObjectListAdapterUtil.getFirstAdapter(disks);
	}

	
	@Override
	public Map<String, String> getDetails() {
		DiskAdapter disk = getAdapter();
		// LinkedHashMap keeps the details in the order they are put here.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		
		map.put("Record ID"			, disk.getRecordId());
		map.put("Name"				, disk.getName());
		map.put("LUN"				, String.valueOf(disk.getLun()));
		map.put("Node WWN"			, disk.getNodeWwn());
		map.put("Host Port WWN"		, disk.getHostPortWwn());
		map.put("Port WWN"			, disk.getPortWwn());
		map.put("Discovering WWN"	, disk.getDiscoveringWwn());
		map.put("Description"		, disk.getDescription());
		map.put("Unit Serial Number", disk.getUnitSerialNumber());
		map.put("Vendor"				, disk.getVendorId());
		map.put("Product"			, disk.getProductId());
		map.put("Version"			, disk.getProductRevision());
		map.put("Information"		, disk.getInfo());
		// The LBA bounds are shown in base 16 with no prefix, for example 4096 as "1000"; a null
		// bound throws NullPointerException here.
		map.put("Start LBA"			, disk.getStartLba().toString(16));
		map.put("End LBA"			, disk.getEndLba().toString(16));
		map.put("Cryptainer Record ID" , disk.getCryptainerRecordId());
		map.put("Led"				, TopologyDetailsPanel.getOnOffString(disk.getLight()));
		
		return map;
	}
	
	
	@Override
	public JMenu createMenu() {
		final List selectedNodes = getMenuCreationSelectedNodes();
		// Nodes selected in the cryptainers tree are collected separately and passed, together
		// with the selected disks, to the two selection actions.
		final List cryptainerNodes = getMenuCreationSelectedNodes(FccryptainersTreeInfoProvider.class);
		
		final boolean isSingleSelected = (selectedNodes.size() == 1);
		
		JMenu menu = super.createMenu();
		menu.addSeparator();

		// Unlike the device menu, these entries do not depend on the box type, and none of the
		// create, map or unmap panels receives isSingleSelected.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new CreateCryptainersForDiskPanel(this.getTopologyManager(),  selectedNodes)));
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new MapDiskPanel(this.getTopologyManager(), selectedNodes)));
		menu.add(new DiskMapUnmapSelectionAction(this.getTopologyManager(), selectedNodes, cryptainerNodes, true, true));
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new UnmapDiskPanel(this.getTopologyManager(), selectedNodes)));
		menu.add(new DiskMapUnmapSelectionAction(this.getTopologyManager(), selectedNodes, cryptainerNodes, false, true));
		
		menu.addSeparator();
		
		// led menu
		DiskLedOnOffAction ledOnOffAction = new DiskLedOnOffAction(this.getTopologyManager(), selectedNodes);
		JMenu ledMenu = new JMenu(ledOnOffAction);
		ledMenu.add(new GenericAbstractActionObjectWrapper(ledOnOffAction, ActionMenuUtil.kOnAction, true));
		ledMenu.add(new GenericAbstractActionObjectWrapper(ledOnOffAction, ActionMenuUtil.kOffAction, true));
		menu.add(ledMenu);
		
		menu.addSeparator();
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new ReplaceDiskPanel(this.getTopologyManager(), selectedNodes)));

		
		menu.addSeparator();
		
		// Only the edit entry gets isSingleSelected and this node alone; the delete action below
		// takes the whole selection.
		menu.add(ActionMenuUtil.getSingleDivisionPanelAction(new DiskEditPanel(this.getTopologyManager(), this), isSingleSelected));
		
		menu.addSeparator();
		
		menu.add(new DiskDeleteAction(this.getTopologyManager(), selectedNodes, true));
		
		
		return menu;
	}

}
