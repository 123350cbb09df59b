/*
 * Topology configuration for the servers-and-portals view: it builds the real and virtual tree
 * providers and declares which appliance commands are fetched, and when. The commands are shared
 * static instances. Each getter asks the topology manager's response provider for the response to
 * the same instance that a command list hands out, then casts the response object to the expected
 * type. Three list commands are high priority, none are progressive, and six are fetched on
 * demand, including two system-property reads for the client and server network interfaces.
 * Cross-mapping and filtering are switched off.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.lazytopology.DefaultTopologyConfiguration;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ClusterConfigVridListAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpListAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualListAdapter;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.ClusterConfigMemberListCommand;
import com.brilevel.corex.models.commands.generated.ClusterConfigVridListCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.DomainListCommand;
import com.brilevel.corex.models.commands.generated.ServerIpListCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualListCommand;
import com.brilevel.corex.models.commands.generated.VipListCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServersAndPortalsTopologyConfiguration extends DefaultTopologyConfiguration {

    /**
     * Each command comes from a factory obtained with a null executor, and the same instances are
     * passed to getResponse by the static getters, so every configuration shares them.
     */
    public static DomainListCommand kDomainListCommand = ExecutorUtil.getCommandsFactory(null)
        .createDomainListCommand();
    public static ServerIpListCommand kServerIpListCommand = ExecutorUtil.getCommandsFactory(null)
        .createServerIpListCommand();
    public static ShareVirtualListCommand kShareVirtualListCommand = ExecutorUtil.getCommandsFactory(null)
        .createShareVirtualListCommand();
    public static CryptainerRekeyListCommand kCryptainerRekeyListCommand = ExecutorUtil.getCommandsFactory(null)
        .createCryptainerRekeyListCommand();
    public static ClusterConfigVridListCommand kClusterConfigVridListCommand = ExecutorUtil.getCommandsFactory(null)
        .createClusterConfigVridListCommand();
    public static VipListCommand kVipListCommand = ExecutorUtil.getCommandsFactory(null).createVipListCommand();
    public static ClusterConfigMemberListCommand kClusterConfigMemberListCommand = ExecutorUtil.getCommandsFactory(
        null).createClusterConfigMemberListCommand();
    /**
     * Both system-property commands come from the same factory call, so only the name argument set
     * in the static block tells them apart.
     */
    public static SystemPropertyGetCustomizedCommand kSystemPropertyGetNetClientInterfaceCommand = ExecutorUtil
        .getCommandsFactory(null).createSystemPropertyGetCommand();
    public static SystemPropertyGetCustomizedCommand kSystemPropertyGetNetServerInterfaceCommand = ExecutorUtil
        .getCommandsFactory(null).createSystemPropertyGetCommand();
    static {
        // Runs once when the class loads, right after the fields are built, so every later use
        // sees the property names already set.
        kSystemPropertyGetNetClientInterfaceCommand.setNameAgrumentValue("net.client.interface");
        kSystemPropertyGetNetServerInterfaceCommand.setNameAgrumentValue("net.server.interface");
    }

    public ServersAndPortalsTopologyConfiguration(final DataFort pDataFort, final String pTitle) {
        super(pDataFort, pTitle);
    }

    /**
     * The real tree provider is listed before the virtual one.
     */
    public List createTopologyTreeInfoProviders(final TopologyManager pTopologyManager) {
        final List aList = new ArrayList();
        aList.add(new RealTreeInfoProvider(pTopologyManager));
        aList.add(new VirtualTreeInfoProvider(pTopologyManager));
        return aList;
    }

    /**
     * Only the share, rekey and VRID lists are high priority; the other commands wait for
     * on-demand fetching.
     */
    public List<ApplianceCommand> getHighPriorityCommands() {
        final List<ApplianceCommand> aList = new ArrayList<ApplianceCommand>();
        aList.add(kShareVirtualListCommand);
        aList.add(kCryptainerRekeyListCommand);
        aList.add(kClusterConfigVridListCommand);
        return aList;
    }

    /**
     * Returns a fresh empty list on each call, because no command is delivered progressively.
     */
    public List<ApplianceCommand> getProgressiveResponseCommands() {
        return new ArrayList<ApplianceCommand>();
    }

    /**
     * Domains, server IPs, VIPs, cluster members and both interface properties are fetched only
     * when asked for, and the getters below read these responses.
     */
    public List<ApplianceCommand> getOnDemandCommands() {
        final List<ApplianceCommand> aList = new ArrayList<ApplianceCommand>();
        aList.add(kDomainListCommand);
        aList.add(kServerIpListCommand);
        aList.add(kVipListCommand);
        aList.add(kClusterConfigMemberListCommand);
        aList.add(kSystemPropertyGetNetClientInterfaceCommand);
        aList.add(kSystemPropertyGetNetServerInterfaceCommand);
        return aList;
    }

    /**
     * Returns whether dynamic cross-mapping is supported.
     */
    public boolean isDynamicCrossMappingSupported() {
        return false;
    }

    public boolean isFilteringSupported() {
        return false;
    }

    /**
     * Keeps domains of type 1 or 2, the types NasTopologyUtil uses for CIFS and NFS, leaving out
     * type 3; the values are boxed as Short so they compare with the results of getType.
     */
    public static List<XSDObjectAdapter> getWindowsAndUnixDomainList(final TopologyManager pTopologyManager) {
        final DomainListAdapter aAll = getDomainList(pTopologyManager);
        final List aTypes = new ArrayList();
        aTypes.add(new Short((short) 1));
        aTypes.add(new Short((short) 2));
        return XSDObjectListAdapterUtil.getSubset(aAll, "getType", aTypes);
    }

    /**
     * The cast assumes the domain-list response holds a DomainListAdapter; getServerDomainNames
     * treats a null result as having no domains.
     */
    public static DomainListAdapter getDomainList(final TopologyManager pTopologyManager) {
        return (DomainListAdapter)pTopologyManager.getResponseProvider().getResponse(kDomainListCommand).getObject();
    }

    public static ServerIpListAdapter getServerIpList(final TopologyManager pTopologyManager) {
        return (ServerIpListAdapter)pTopologyManager.getResponseProvider().getResponse(kServerIpListCommand)
            .getObject();
    }

    /**
     * Takes the iSCSI subset from the same cached server IP list.
     */
    public static List<XSDObjectAdapter> getIscsiServerIpList(final TopologyManager pTopologyManager) {
        return NasUtil.getIscsiServerIpAdapters(getServerIpList(pTopologyManager));
    }

    public static ShareVirtualListAdapter getShareVirtualList(final TopologyManager pTopologyManager) {
        return (ShareVirtualListAdapter)pTopologyManager.getResponseProvider().getResponse(kShareVirtualListCommand)
            .getObject();
    }

    public static CryptainerRekeyListAdapter getCryptainerRekeyList(final TopologyManager pTopologyManager) {
        return (CryptainerRekeyListAdapter)pTopologyManager.getResponseProvider().getResponse(
            kCryptainerRekeyListCommand).getObject();
    }

    public static ClusterConfigVridListAdapter getClusterConfigVridList(final TopologyManager pTopologyManager) {
        return (ClusterConfigVridListAdapter)pTopologyManager.getResponseProvider().getResponse(
            kClusterConfigVridListCommand).getObject();
    }

    /**
     * Unchecked cast, because the member-list response object is a list of string maps rather than
     * an adapter.
     */
    public static List<HashMap<String, String>> getClusterConfigMemberList(final TopologyManager pTopologyManager) {
        return (List<HashMap<String, String>>)pTopologyManager.getResponseProvider().getResponse(
            kClusterConfigMemberListCommand).getObject();
    }

    public static VipListAdapter getVipList(final TopologyManager pTopologyManager) {
        return (VipListAdapter)pTopologyManager.getResponseProvider().getResponse(kVipListCommand).getObject();
    }

    /**
     * Returns the property value read by the server-interface command, which getServerDetails uses
     * for its "On Interface" row.
     */
    public static String getNetServerInterface(final TopologyManager pTopologyManager) {
        return (String)pTopologyManager.getResponseProvider().getResponse(kSystemPropertyGetNetServerInterfaceCommand)
            .getObject();
    }

    public static String getNetClientInterface(final TopologyManager pTopologyManager) {
        return (String)pTopologyManager.getResponseProvider().getResponse(kSystemPropertyGetNetClientInterfaceCommand)
            .getObject();
    }
}
