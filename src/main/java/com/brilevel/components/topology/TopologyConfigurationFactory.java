/*
 * Builds the TopologyConfiguration for a topology view page key. Each recognized key fills a fresh
 * list of tree-info objects in display order and a list of supportive command keys, constructs the
 * configuration with or without dynamic cross-mapping, and attaches an icon legend panel that has
 * already been initialized. Only one branch turns on the filtering flag, and only one branch reads
 * the DataFort, to decide whether to add one more command. A key that matches none of the six
 * known page keys yields null.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.objects.topology.IscsiCryptainerElist;
import com.brilevel.components.datafort.objects.topology.IscsiInitiatorElist;
import com.brilevel.components.datafort.objects.topology.IscsiTargetElist;
import com.brilevel.components.datafort.objects.topology.NasReal;
import com.brilevel.components.datafort.objects.topology.NasVirtual;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.objects.topology.SanCryptainerElist;
import com.brilevel.components.datafort.objects.topology.SanPoolElist;
import com.brilevel.components.datafort.objects.topology.SanStorageElist;
import com.brilevel.components.datafort.panels.nas.InitiatorsAndTargetsIconLegendPanel;
import com.brilevel.components.datafort.panels.nas.ServersAndPortalsIconLegendPanel;
import com.brilevel.components.datafort.panels.san.FilerListPackage;
import com.brilevel.components.datafort.panels.san.HostsAndBackupPoolsIconLegendPanel;
import com.brilevel.components.datafort.panels.san.HostsAndDevicesIconLegendPanel;
import com.brilevel.core.SimpleAttribute;

import java.util.ArrayList;
import java.util.List;

public class TopologyConfigurationFactory {

    public static TopologyConfiguration getConfiguration(String topologyViewPageKey,
                                                         DataFort dataFort) {

        // New lists are built on each call, so no two configurations share their tree-info or
        // command lists.
        List topologyTreeInfoList = new ArrayList();
        List supportiveCommands = new ArrayList();
		// The branches are tested in order by equals on the key itself, so a null key throws
		// NullPointerException rather than returning null.
		if (topologyViewPageKey.equals(Actions.df.nas.kTopoViewPage)) {
			topologyTreeInfoList.add(new NasReal());
			topologyTreeInfoList.add(new NasVirtual());

            supportiveCommands.add(Actions.df.nas.vip.kList);
            supportiveCommands.add(SimpleAttribute.getKey(Actions.df.cluster.kConfigMemberList));
        	// The three-argument constructor leaves dynamic cross-mapping false, and filtering
        	// also stays off for this page.
        	TopologyConfiguration config = 
                new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands);
            
            ServersAndPortalsIconLegendPanel panel = new
            ServersAndPortalsIconLegendPanel();
            // Each panel is initialized before it is attached, so callers receive a configuration
            // whose legend panel is ready to show.
            panel.initializePanel();
            config.setIconLegendPanel(panel);
            return config;
            
		} else if (topologyViewPageKey.equals(Actions.df.iscsi.kTopoViewPage)) {
			topologyTreeInfoList.add(new IscsiInitiatorElist());
			topologyTreeInfoList.add(new IscsiCryptainerElist());
			topologyTreeInfoList.add(new IscsiTargetElist());

            supportiveCommands.add(Actions.df.iscsi.kCryptainerPermList);
            supportiveCommands.add(Actions.df.iscsi.kInitiatorList);
            supportiveCommands.add(Actions.df.iscsi.kCryptainerList);
            supportiveCommands.add(Actions.df.iscsi.kLuList);
            
			// Passing true enables dynamic cross-mapping for this page; filtering stays off.
			TopologyConfiguration config = 
				new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands, true);
            InitiatorsAndTargetsIconLegendPanel iscsiIconLegendPanel = 
                new InitiatorsAndTargetsIconLegendPanel();
            iscsiIconLegendPanel.initializePanel();
            config.setIconLegendPanel(iscsiIconLegendPanel);
            return config;
		} else if (topologyViewPageKey.equals(Actions.df.san.kTopoViewSanPage)) {
			topologyTreeInfoList.add(new SanClientElist());
			topologyTreeInfoList.add(new SanCryptainerElist());
			topologyTreeInfoList.add(new SanStorageElist());

            supportiveCommands.add(Actions.df.san.host.kGroupList);
            supportiveCommands.add(Actions.df.san.host.kGroupHostList);
            supportiveCommands.add(Actions.df.san.cryptainer.kGroupList);
            supportiveCommands.add(Actions.df.san.cryptainer.kGroupCryptainerList);
            supportiveCommands.add(Actions.df.san.cryptainer.kPermList);

            supportiveCommands.add(Actions.df.san.cryptainer.kPath);
            supportiveCommands.add(Actions.df.san.kFcsiteList);
            supportiveCommands.add(Actions.df.san.storage.kDeviceGroupList);
            supportiveCommands.add(Actions.df.san.storage.kDeviceGroupDeviceList);
            supportiveCommands.add(Actions.df.san.cryptainer.kRekeyList);
            supportiveCommands.add(SimpleAttribute.getKey(Actions.df.san.host.kAuthList));
            // The only place dataFort is read; a null dataFort just leaves out the filer list
            // command, and the other branches never touch it.
            if(dataFort!=null && dataFort.isSnapDriveSupportCapable()){
            	supportiveCommands.add(SimpleAttribute.getKey(FilerListPackage.kIdentifier));
            }
            
			TopologyConfiguration config = 
				new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands, true);
            
            // Only this branch turns on the filtering flag, so isFilteringSupported is true only
            // for this page's configuration.
            config.setFilteringSupported(true);
            // Same legend panel class as the SCSI page, but built with true where that branch
            // passes false.
            HostsAndDevicesIconLegendPanel panel = 
                new HostsAndDevicesIconLegendPanel(true);
            panel.initializePanel();
            config.setIconLegendPanel(panel);
            return config;
		} else if (topologyViewPageKey.equals(Actions.df.san.kTopoViewTapePage)) {
            
			// The first tree-info type matches the SAN page's, but it is followed by a pool list
			// in place of the cryptainer and storage lists; each call still creates new instances.
			topologyTreeInfoList.add(new SanClientElist());
            topologyTreeInfoList.add(new SanPoolElist());

            supportiveCommands.add(Actions.df.san.host.kGroupList);
            supportiveCommands.add(Actions.df.san.host.kGroupHostList);

            supportiveCommands.add(Actions.df.san.storage.kPoolPermList);
            supportiveCommands.add(Actions.df.san.storage.kPoolGroupList);
            supportiveCommands.add(Actions.df.san.storage.kPoolGroupPoolList);
                    
			// The four-argument constructor with true turns on dynamic cross-mapping, as on the
			// SAN and iSCSI pages.
			TopologyConfiguration config = 
				new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands, true);            
            HostsAndBackupPoolsIconLegendPanel tapePanel = 
                new HostsAndBackupPoolsIconLegendPanel(true);
            tapePanel.initializePanel();
            config.setIconLegendPanel(tapePanel);
            return config;
		} else if (topologyViewPageKey.equals(Actions.df.san.kTopoViewScsiPage)) {
            
			// A single storage tree with two commands; the three-argument constructor leaves
			// cross-mapping false.
			topologyTreeInfoList.add(new SanStorageElist());
            supportiveCommands.add(Actions.df.san.kFcsiteList);
            supportiveCommands.add(Actions.df.san.storage.kDeviceGroupList);

			TopologyConfiguration config = 
				new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands);
            HostsAndDevicesIconLegendPanel scsiTreeIconLegendPanel = 
                new HostsAndDevicesIconLegendPanel(false);
            scsiTreeIconLegendPanel.initializePanel();
            config.setIconLegendPanel(scsiTreeIconLegendPanel);
            return config;
		} else if (topologyViewPageKey.equals(Actions.df.san.kTopoViewScsiTapePage)) {
            
			// A single pool tree with one command, also without cross-mapping or filtering.
			topologyTreeInfoList.add(new SanPoolElist());
            supportiveCommands.add(Actions.df.san.storage.kPoolGroupList);

			TopologyConfiguration config = 
				new TopologyConfiguration(topologyViewPageKey, topologyTreeInfoList, supportiveCommands);
            HostsAndBackupPoolsIconLegendPanel panel = new
            HostsAndBackupPoolsIconLegendPanel(false);
            panel.initializePanel();
            config.setIconLegendPanel(panel);
            return config;
		}
		// An unrecognized key reaches here, and callers receive null instead of a configuration.
		return null;
	}
}
