/*
 * Tree entry labelled "Hosts" whose list command is the SAN host list. It builds the host context
 * menu and turns the enabled tree filters of the topology configuration into node visibility
 * determiners. refreshFilterCache empties the inherited determiner list, then adds determiners
 * keyed to "fc host" or "fc host collection" nodes. Device, disk and device group filters all go
 * through the storage helper, which reaches hosts through the FC sites that link them to that
 * storage.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.dfpackages.PackageSanHost;
import com.brilevel.components.datafort.panels.DataFortFilterPackage;
import com.brilevel.components.datafort.panels.san.HostAddPackage;
import com.brilevel.components.datafort.panels.san.HostGroupAddPackage;
import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.generic.DefaultNodeVisibilityDeterminer;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class SanClientElist extends FilterSupportingTopologyTreeInfo
{
	public SanClientElist()
	{
		super();
		mDescription = "Hosts";
	}

	public JMenu createMenu(ActionListener listener)
	{
		// box type 4 is a cluster
		boolean isCluster = ( DataFortManager.getInstance().getDataFort(getExecutor()).getBoxType() == DataFortFactory.kBoxTypeSan );
	
		JMenu menu = super.createMenu(listener);
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(HostGroupAddPackage.kIdentifier, listener));
		menu.add(ActionMenu.createMenuItem(HostAddPackage.kIdentifier, listener));
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(PackageSanHost.kRescan, listener));
		if (isCluster)
			menu.add(ActionMenu.createMenuItem(PackageSanHost.kRescanCluster, listener));
		menu.addSeparator();
		menu.add(ActionMenu.createMenuItem(PackageSanHost.kPurge, listener));

		//
		// Create the menu items for the topology view. We need these only
		// for the san page.
		//
		TopologyConfiguration configuration = getTopologyMethod().getTopologyContent().getTopologyConfiguration();
		String type = configuration.getType();

		if( type.equals(PackageDataFort.san.kTopoViewSanPage) ) 
		{
			menu.addSeparator();
        	menu.add(ActionMenu.createMenuItem(DataFortFilterPackage.kIdentifier, listener));
		}

		return menu;
	}

	public void initializeCommandMethod()
	{
		mCommandMethod = new GenericMethod(PackageDataFort.san.kHostElist);
	}

	public void refreshFilterCache()
	{
        // Clearing first means each refresh rebuilds the determiners from the current filters.
        // Repeated calls do not stack duplicates, and filters that were disabled drop out.
        getNodeVisibilityDeterminers().clear();
        TopologyConfiguration topoConfig = getTopologyMethod().getTopologyContent().getTopologyConfiguration();
        List<TopologyConfiguration.TreeFilterInfo> treeFilterInfoList = topoConfig.getTreeFilterInfoList();
		for(TopologyConfiguration.TreeFilterInfo treeFilterInfo : treeFilterInfoList)
		{
			// Disabled filters are skipped, and filter types not matched below add nothing.
			if(treeFilterInfo.isEnabled())
			{
				if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.HOST_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(object);
					// For example, a selected host with record ID 12 yields a determiner built
					// from the key "Host Record ID", the value 12 and the node type "fc host".
					String hostRecordId = nodeProxy.getValue("Host Record ID");
					DefaultNodeVisibilityDeterminer nodeVisibilityDeterminer = new DefaultNodeVisibilityDeterminer(
						"Host Record ID", hostRecordId, "fc host");
                    getNodeVisibilityDeterminers().add(nodeVisibilityDeterminer);
				}
				else if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.HOST_GROUP_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(object);
					// Host group filters follow the same pattern, using "Collection Record ID" and
					// fc host collection nodes.
					String hostGroupRecordId = nodeProxy.getValue("Collection Record ID");
					DefaultNodeVisibilityDeterminer nodeVisibilityDeterminer = new DefaultNodeVisibilityDeterminer(
						"Collection Record ID", hostGroupRecordId, "fc host collection");
	                getNodeVisibilityDeterminers().add(nodeVisibilityDeterminer);
				}
				else if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.DATAFORT_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					// This filter carries the site name itself rather than a node. The name is
					// cast and passed on, and the helper collects each matching site's "Host Port
					// WWN".
					String dataFortName = (String) object;
					addDataFortFilteredNodeVisibilityDeterminer(dataFortName, "fc host", "Host Port WWN");
				}
				else if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.DEVICE_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(object);
					// The WWN of a single device goes through the string overload, which wraps it
					// in a one-element list.
					String storageDeviceName = nodeProxy.getValue("Discovering WWN");
					addStorageFilteredNodeVisibilityDeterminer(storageDeviceName);
				}
				else if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.DISK_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(object);
					// Disk filters read the same "Discovering WWN" property and take the same path
					// as device filters.
					String storageDeviceName = nodeProxy.getValue("Discovering WWN");
					addStorageFilteredNodeVisibilityDeterminer(storageDeviceName);
				}
				else if(treeFilterInfo.getType() == TopologyConfiguration.TreeFilterType.DEVICE_GROUP_FILTER)
				{
					Object object = treeFilterInfo.getObject();
					NodeProxy nodeProxy = NodeProxyUtil.getNodeProxy(object);
					String deviceGroupRecordId = nodeProxy.getValue("Collection Record ID");
					// A device group is expanded to its members. Rows with this collection ID are
					// kept and their WWNs gathered, so a group of three devices passes a list of
					// three WWNs.
					List deviceGroupDevList =
						getResponseProvider().getResponseList(PackageSAN.storage.kDeviceGroupDeviceList);
					List filteredList = NodesList.getSubset(deviceGroupDevList, "Collection Record ID", deviceGroupRecordId);
					List deviceRecordList = NodesList.nodesToValues(filteredList, "Discovering WWN");
					addStorageFilteredNodeVisibilityDeterminer(deviceRecordList);
				}
			}
		}
	}

	private void addStorageFilteredNodeVisibilityDeterminer(String deviceRecordId)
	{
		// Wrapping the single WWN lets single-device and group filters share the list-based
		// lookup.
		List deviceRecordList = DArray.getSingleObjectList(deviceRecordId);
		addStorageFilteredNodeVisibilityDeterminer(deviceRecordList);
	}

	private void addStorageFilteredNodeVisibilityDeterminer(List deviceRecordList)
	{
        List dataFortList = getResponseProvider().getResponseList(PackageDataFort.san.kFcsiteList);
        // Keeps the FC sites whose storage port WWN is in the given list, then gathers their host
        // port WWNs. The determiner matches these against "Discovering WWN" on fc host nodes.
        List filteredList = NodesList.getSubset(dataFortList, "Storage Port WWN", deviceRecordList);
        List dataFortNameList = NodesList.nodesToValues(filteredList, "Host Port WWN");
        DefaultNodeVisibilityDeterminer deter = new DefaultNodeVisibilityDeterminer("Discovering WWN", dataFortNameList, "fc host");
        getNodeVisibilityDeterminers().add(deter);
	}
}
