/*
 * Static helpers that turn server IP and domain records into what the NAS topology tree shows:
 * display strings, an icon path, detail rows, protocol labels and domain-name choices. A server IP
 * entry counts as the server itself when its name equals its server name. ServerNode uses that
 * test for its type text and its menu, and getServerDetails uses it to choose which rows to show.
 * Domain and interface lookups read the cached responses that
 * ServersAndPortalsTopologyConfiguration exposes, so the detail helpers only find data once those
 * commands have been answered.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyDetailsPanel;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.DomainAdapter;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputRadioButtons;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.CommandOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NasTopologyUtil {

    /**
     * True when the entry's own name equals its server name, which marks the server's primary
     * record rather than an extra IP; getServerName must not be null because equals is called on
     * it.
     */
    public static boolean isServer(final ServerIpAdapter pIpAdapter) {
        final String aNameSuffix = pIpAdapter.getServerName();
        final String aName = pIpAdapter.getName();

        return aNameSuffix.equals(aName);
    }

    /**
     * Every server node gets the icon mapped to the "healthyserver" key, whatever the server's
     * state.
     */
    public static String getServerIconFile() {
        return TopologyIcons.kServerTypeToIconFile.get("healthyserver");
    }

    /**
     * A primary record shows only the server name, while an extra IP named "ip2" on server "fs1"
     * shows as "fs1 via ip2".
     */
    public static String getServerDisplay(final ServerIpAdapter pIpAdapter) {
        final String aNameSuffix = pIpAdapter.getServerName();
        final String aName = pIpAdapter.getName();

        return aNameSuffix.equals(aName) ? aNameSuffix : aNameSuffix + " via " + aName;
    }

    /**
     * Offers two radio choices whose value and label are the same string, wrapped with the command
     * option so that the selected choice feeds that option.
     */
    public static InputComponent createInterfaceInputComponent(final CommandOption pOption,
        final InputListener pInputListener) {
        final List aInterfaceList = new ArrayList();
        aInterfaceList.add(new Pair("clients", "clients"));
        aInterfaceList.add(new Pair("file-servers", "file-servers"));
        final InputRadioButtons aRadioButtons = new InputRadioButtons(aInterfaceList, 1, pInputListener);
        return new CommandInputComponent(pOption, aRadioButtons);
    }

    /**
     * Keeps the domains whose getType is 1, found by method name and therefore compared against a
     * boxed Short, takes their names and puts a fixed literal entry first; the list returned by
     * getValues must accept add.
     */
    public static List getAvailableCifsDomains(final DomainListAdapter pDomains) {
        final List aDomains = XSDObjectListAdapterUtil.getSubset(pDomains, "getType",
            Short.valueOf((short) 1));
        final List aReturnList = XSDObjectListAdapterUtil.getValues(aDomains, "getName");
        aReturnList.add(0, "DATAFORT_ADMIN");

        return aReturnList;
    }

    /**
     * Same steps as the CIFS variant, for domain type 2.
     */
    public static List getAvailableNfsDomains(final DomainListAdapter pDomains) {
        final List aDomains = XSDObjectListAdapterUtil.getSubset(pDomains, "getType",
            Short.valueOf((short) 2));
        final List aReturnList = XSDObjectListAdapterUtil.getValues(aDomains, "getName");
        aReturnList.add(0, "DATAFORT_ADMIN");

        return aReturnList;
    }

    /**
     * Same steps again, for domain type 3.
     */
    public static List getAvailableRadiusDomains(final DomainListAdapter pDomains) {
        final List aDomains = XSDObjectListAdapterUtil.getSubset(pDomains, "getType",
            Short.valueOf((short) 3));
        final List aReturnList = XSDObjectListAdapterUtil.getValues(aDomains, "getName");
        aReturnList.add(0, "DATAFORT_ADMIN");

        return aReturnList;
    }

    /**
     * @return a pair containing cifs domain name, then the nfs domain name.
     */
    public static Pair<String, String> getServerDomainNames(final ServerIpAdapter pServerIp,
        final TopologyManager pTopologyManager) {
        // A name stays null when the domain list has no response yet or when a record id matches
        // no domain, so callers must accept null entries.
        String aCifsName = null;
        String aNfsName = null;
        final DomainListAdapter aDomainList = ServersAndPortalsTopologyConfiguration.getDomainList(pTopologyManager);
        if (null != aDomainList) {
            final DomainAdapter aCifsDomain = (DomainAdapter)XSDObjectListAdapterUtil.find(aDomainList, "getRecordId",
                pServerIp.getCifsDomainRecordId());

            if (null != aCifsDomain) {
                aCifsName = aCifsDomain.getName();
            }

            final DomainAdapter aNfsDomain = (DomainAdapter)XSDObjectListAdapterUtil.find(aDomainList, "getRecordId",
                pServerIp.getNfsDomainRecordId());

            if (null != aNfsDomain) {
                aNfsName = aNfsDomain.getName();
            }
        }

        return new Pair(aCifsName, aNfsName);
    }

    public static Map<String, String> getServerDetails(final ServerIpAdapter pAdapter,
        final TopologyManager pTopologyManager) {
        // LinkedHashMap keeps insertion order, so the detail rows appear in the order they are put
        // here.
        final LinkedHashMap aMap = new LinkedHashMap();
        final boolean aIsServer = isServer(pAdapter);
        // A primary record is shown with its server's record id and hostname, and an extra IP with
        // its own record id and IP hostname.
        if (aIsServer) {
            aMap.put("Record ID", pAdapter.getServerRecordId());
            aMap.put("Hostname", pAdapter.getServerName());
        }
        else {
            aMap.put("Record ID", pAdapter.getRecordId());
            aMap.put("IP Hostname", pAdapter.getName());
        }

        aMap.put("IP Address", pAdapter.getIp());
        final long aTypes = pAdapter.getServerType();
        // The Type row lists every matching protocol label, including iSCSI, joined by comma and
        // space.
        final List aTypeStringList = getCifsNfsIscsiLableTypes(aTypes, true);
        final String aTypeString = DArray.getString(aTypeStringList, ", ");
        aMap.put("Type", aTypeString);
        // Domain and iSCSI-access rows are added only for the server itself, so extra IP entries
        // leave them out.
        if (aIsServer) {
            final Pair aDomains = getServerDomainNames(pAdapter, pTopologyManager);
            aMap.put("CIFS Domain", aDomains.getFirst());
            aMap.put("NFS Domain", aDomains.getSecond());
            final boolean aIscsi = ApplianceUtil.areBitsOn(pAdapter.getServerType(), 4);
            aMap.put("iSCSI Access", TopologyDetailsPanel.getOnOffString(aIscsi));
        }

        final String aClientInterface = ServersAndPortalsTopologyConfiguration.getNetClientInterface(pTopologyManager);
        final String aServerInterface = ServersAndPortalsTopologyConfiguration.getNetServerInterface(pTopologyManager);
        aMap.put("On Interface",
            NasUtil.getInterfaceName(pAdapter.getVifName(), aClientInterface, aServerInterface));
        return aMap;
    }

    /**
     * Tests each bit in the fixed order CIFS, NFS, iSCSI; a type with bits 1 and 4 set gives
     * [CIFS, iSCSI], or only [CIFS] when pIncludeIscsi is false, and a type with none of these
     * bits gives an empty list.
     */
    public static List<String> getCifsNfsIscsiLableTypes(final long pTypes, final boolean pIncludeIscsi) {
        final List<String> aList = new ArrayList<String>();
        if (ApplianceUtil.areBitsOn(pTypes, 1)) {
            aList.add("CIFS");
        }
        if (ApplianceUtil.areBitsOn(pTypes, 2)) {
            aList.add("NFS");
        }
        if (pIncludeIscsi && ApplianceUtil.areBitsOn(pTypes, 4)) {
            aList.add("iSCSI");
        }
        return aList;
    }
}
