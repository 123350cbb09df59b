/*
 * Decides which topology trees are shown and which appliance commands are sent with high priority
 * or on demand, based on two flags: whether this is a SAN box, and whether it is a device or a
 * pool configuration. Each command is one static instance shared by every configuration. The
 * static getters read cached responses from the TopologyManager's response provider, keyed by
 * those same instances, so a getter only finds data once its command has been part of one of the
 * lists. The progressive-response list is always empty.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.components.lazytopology.DefaultTopologyConfiguration;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceListCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupListCommand;
import com.brilevel.corex.models.commands.generated.DiskListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerPathCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerPermListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.FcsiteListCommand;
import com.brilevel.corex.models.commands.generated.HostAuthListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupListCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupListCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolListCommand;
import com.brilevel.corex.models.commands.generated.PoolListCommand;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.List;

public class BasicSanTopologyConfiguration extends DefaultTopologyConfiguration {

    /**
     * Created once at class load with a null factory argument and shared by all instances;
     * response lookups in the static getters depend on this single instance.
     */
    public static HostAuthListCommand kHostAuthListCommand = ExecutorUtil.getCommandsFactory(
            null).createHostAuthListCommand();
    public static HostGroupListCommand kHostGroupListCommand = ExecutorUtil.getCommandsFactory(
            null).createHostGroupListCommand();
    public static HostGroupHostListCommand kHostGroupHostListCommand = ExecutorUtil.getCommandsFactory(
            null).createHostGroupHostListCommand();
    public static FccryptainerPathCommand kFccryptainerPathCommand = ExecutorUtil.getCommandsFactory(
            null).createFccryptainerPathCommand();
    public static FccryptainerRekeyListCommand kFccryptainerRekeyListCommand = ExecutorUtil.getCommandsFactory(
            null).createFccryptainerRekeyListCommand();
    public static FccryptainerGroupListCommand kFccryptainerGroupListCommand = ExecutorUtil.getCommandsFactory(
            null).createFccryptainerGroupListCommand();
    public static FccryptainerGroupFccryptainerListCommand kFccryptainerGroupFccryptainerListCommand = ExecutorUtil.getCommandsFactory(
            null).createFccryptainerGroupFccryptainerListCommand();
    public static FccryptainerPermListCommand kFccryptainerPermListCommand = ExecutorUtil.getCommandsFactory(
            null).createFccryptainerPermListCommand();
    public static DeviceGroupListCommand kDeviceGroupListCommand = ExecutorUtil.getCommandsFactory(
            null).createDeviceGroupListCommand();
    public static DeviceGroupDeviceListCommand kDeviceGroupDeviceListCommand = ExecutorUtil.getCommandsFactory(
            null).createDeviceGroupDeviceListCommand();
    public static DiskListCommand kDiskListCommand = ExecutorUtil.getCommandsFactory(
            null).createDiskListCommand();
    public static PoolGroupListCommand kPoolGroupListCommand = ExecutorUtil.getCommandsFactory(
            null).createPoolGroupListCommand();
    public static PoolGroupPoolListCommand kPoolGroupPoolListCommand = ExecutorUtil.getCommandsFactory(
            null).createPoolGroupPoolListCommand();
    public static PoolListCommand kPoolListCommand = ExecutorUtil.getCommandsFactory(
            null).createPoolListCommand();
    public static FcsiteListCommand kFcsiteListCommand = ExecutorUtil.getCommandsFactory(
            null).createFcsiteListCommand();

    /**
     * Fetches the dfc.isp.max_storage_vp system property.
     */
    public static SystemPropertyGetCustomizedCommand kSystemPropertyGetMaxStorageVpCommand = ExecutorUtil.getCommandsFactory(
            null).createSystemPropertyGetCommand();

    /**
     * When true, adds the hosts tree, host authentication and the SAN-only on-demand commands, and
     * enables dynamic cross mapping.
     */
    private boolean mIsSanBox;

    /**
     * When true, selects the devices tree and the device-group commands; when false, the pools
     * tree and the pool commands.
     */
    private boolean mIsDeviceConfiguration;

    static {
        PackageDataFort df = Actions.df;
        PackageSystem system = PackageDataFort.system;
        PackageSystemProperty property = PackageSystem.property;
        // The static initializer runs once before any instance exists, so the shared command
        // already carries its property name when getOnDemandCommands returns it.
        kSystemPropertyGetMaxStorageVpCommand.setNameAgrumentValue("dfc.isp.max_storage_vp");
    }

    /**
     * Default constructor, sets up the configuration.
     * 
     * @param dataFort
     * @param name
     * @param isSanBox
     * @param isDeviceConfiguration
     */
    public BasicSanTopologyConfiguration(DataFort dataFort, String name, boolean isSanBox, boolean isDeviceConfiguration) {
        super(dataFort, name);
        mIsSanBox = isSanBox;
        mIsDeviceConfiguration = isDeviceConfiguration;
    }

    /**
     * Trace: SAN with devices gives hosts, fccryptainers, devices; SAN only gives hosts, pools;
     * devices only gives devices; neither gives pools. Every configuration gets exactly one of the
     * devices or pools trees, always last.
     */
    public List createTopologyTreeInfoProviders(TopologyManager topologyManager) {
        List providers = new ArrayList();
        if (mIsSanBox) {
            providers.add(new HostsTreeInfoProvider(topologyManager));
            if (mIsDeviceConfiguration) {
                providers.add(new FccryptainersTreeInfoProvider(topologyManager));
            }
        }
        if (mIsDeviceConfiguration) {
            providers.add(new DevicesTreeInfoProvider(topologyManager));
        } else {
            providers.add(new PoolsTreeInfoProvider(topologyManager));
        }
        return providers;
    }

    public boolean isDynamicCrossMappingSupported() {
        return mIsSanBox;
    }

    /**
     * Filtering needs both flags true, so only a SAN box with a device configuration supports it.
     */
    public boolean isFilteringSupported() {
        return mIsSanBox & mIsDeviceConfiguration;
    }

    /**
     * Trace: SAN with devices gives host auth, fccryptainer path and rekey list; SAN only gives
     * host auth and the pool list; devices only gives an empty list; neither gives the pool list
     * alone.
     */
    public List<ApplianceCommand> getHighPriorityCommands() {
        List currentCommands = new ArrayList();
        if (mIsSanBox) {
            currentCommands.add(kHostAuthListCommand);
            if (mIsDeviceConfiguration) {
                currentCommands.add(kFccryptainerPathCommand);
                currentCommands.add(kFccryptainerRekeyListCommand);
            }
        }
        if (mIsDeviceConfiguration) {
            if (mIsSanBox) {
            }
        } else {
            currentCommands.add(kPoolListCommand);
            if (mIsSanBox) {
            }
        }
        return currentCommands;
    }

    public List<ApplianceCommand> getProgressiveResponseCommands() {
        return new ArrayList();
    }

    /**
     * The pool group lists are fetched only when this is not a device configuration. The static
     * getters below depend on those responses having been requested.
     */
    public List<ApplianceCommand> getOnDemandCommands() {
        // The two host group lists come first in every case. For example, SAN with devices yields
        // eight commands: both host lists, the max storage property, two fccryptainer group lists,
        // the device group list, the device group device list and the disk list.
        List currentCommands = new ArrayList();
        // The host lists are also read by menus of the other trees (disk edit, pool access) on any
        // box, so every configuration can answer them.
        currentCommands.add(kHostGroupHostListCommand);
        currentCommands.add(kHostGroupListCommand);
        if (mIsSanBox) {
            currentCommands.add(kSystemPropertyGetMaxStorageVpCommand);
            if (mIsDeviceConfiguration) {
                currentCommands.add(kFccryptainerGroupListCommand);
                currentCommands.add(kFccryptainerGroupFccryptainerListCommand);
            }
        }
        // Without a SAN box, a device configuration adds only the device group list, for three
        // commands in all; the disk list is requested only on a SAN box.
        if (mIsDeviceConfiguration) {
            currentCommands.add(kDeviceGroupListCommand);
            if (mIsSanBox) {
                currentCommands.add(kDeviceGroupDeviceListCommand);
                currentCommands.add(kDiskListCommand);
            }
        } else {
            // These pool group responses feed getNonEmptyPoolCollectionNames, which therefore only
            // finds data in non-device configurations.
            currentCommands.add(kPoolGroupListCommand);
            currentCommands.add(kPoolGroupPoolListCommand);
            if (mIsSanBox) {
            }
        }
        return currentCommands;
    }

    /**
     * Casts the cached response object; a response of any other type throws ClassCastException.
     */
    public static HostGroupHostListAdapter getHostGroupHostList(TopologyManager topologyManager) {
        return (HostGroupHostListAdapter) topologyManager.getResponseProvider().getResponse(
                kHostGroupHostListCommand).getObject();
    }

    /**
     * Finds, in the host group list response, the collection whose name equals collectionName by
     * way of SanUtil, and casts the result to CollectionAdapter.
     */
    public static CollectionAdapter getHostCollection(TopologyManager topologyManager, String collectionName) throws ResponseXException {
        CollectionListAdapter adapter = (CollectionListAdapter) topologyManager.getResponseProvider().getResponse(
                kHostGroupListCommand).getObject();
        return (CollectionAdapter) SanUtil.getCollectionAdapterFromName(adapter, collectionName);
    }

    /**
     * Names come from the host-group membership entries rather than from the group list, so a
     * group with no entry in that response is absent from the result.
     */
    public static List getNonEmptyHostCollectionNames(TopologyManager topologyManager) {
        HostGroupHostListAdapter hostGroupHostList = (HostGroupHostListAdapter) topologyManager.getResponseProvider().getResponse(
                kHostGroupHostListCommand).getObject();
        return XSDObjectListAdapterUtil.getValues(hostGroupHostList, "getCollectionName");
    }

    /**
     * Reads the pool-group membership response, which getOnDemandCommands requests only when this
     * is not a device configuration.
     */
    public static List getNonEmptyPoolCollectionNames(TopologyManager topologyManager) {
        PoolGroupPoolListAdapter poolGroupPoolList = (PoolGroupPoolListAdapter) topologyManager.getResponseProvider().getResponse(
                kPoolGroupPoolListCommand).getObject();
        return XSDObjectListAdapterUtil.getValues(poolGroupPoolList, "getCollectionName");
    }
}
