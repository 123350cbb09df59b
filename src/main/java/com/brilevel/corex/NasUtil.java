/*
 * Static helpers for NAS work. They map domain type codes to protocol names and keep only the
 * server IP entries whose type flags mark iSCSI. They build CIFS paths as \\server\share and NFS
 * paths as server:export, with an optional trailing subpath or wildcard. They also map interface
 * names to fixed labels, check domains by record id, and run a share discovery command through an
 * executor. Errors in reflection or discovery are printed, not thrown, so callers get a shorter
 * list or null instead.
 */
package com.brilevel.corex;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.DomainAdapter;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpListAdapter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.models.commands.generated.ShareDiscoverCommand;

import java.util.ArrayList;
import java.util.List;

public class NasUtil {

    /**
     * Code 1 gives "cifs", 2 gives "nfs", and any other code gives null.
     */
    public static String getDomainTypeString(short type) {
        switch(type) {
            case 1:
                return "cifs";
            case 2:
                return "nfs";
            default:
                return null;
        }
    }

    public static List<XSDObjectAdapter> getIscsiServerIpAdapters(ServerIpListAdapter adapter) {
        List list = adapter.getList();
        List<XSDObjectAdapter> result = new ArrayList<XSDObjectAdapter>();

        for (XSDObjectAdapter serverIpAdapter : (List<XSDObjectAdapter>)list) {
            try {
                // The reflected getServerType result must be a Long; any exception there is
                // printed and that entry is skipped while the loop goes on.
                long serverType = ((Long) ClassUtil.invokeMethod(serverIpAdapter, "getServerType")).longValue();
                // bit 4 marks an iSCSI server address
                if (ApplianceUtil.areBitsOn(serverType, 4)) {
                    result.add(serverIpAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * With no subpath the wildcard stands in for the share, e.g. "srv" gives \\srv\*.
     */
    public static String getWildCifsPath(String server) {
        return getCifsPath(server, "*");
    }

    public static String getWildNfsPath(String server) {
        return getNfsPath(server, "*");
    }

    public static String getWildCifsPath(String server, String share) {
        return getCifsPath(server, share, "/*");
    }

    public static String getWildNfsPath(String server, String export) {
        return getNfsPath(server, export, "/*");
    }

    public static String getCifsPath(String server, String share) {
        return getCifsPath(server, share, null);
    }

    public static String getNfsPath(String server, String export) {
        return getNfsPath(server, export, null);
    }

    /**
     * A non-null path must be non-empty, since only its first character is removed before a
     * backslash is added; the remaining characters are kept as given.
     */
    public static String getCifsPath(String server, String share, String path) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\\\\").append(server).append("\\").append(share);
        if (path != null) {
            buffer.append("\\").append(path.substring(1));
        }
        return buffer.toString();
    }

    /**
     * Same rule as the CIFS form: "srv", "/exp", "/a" gives srv:/exp/a.
     */
    public static String getNfsPath(String server, String export, String path) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(server).append(":").append(export);
        if (path != null) {
            buffer.append("/").append(path.substring(1));
        }
        return buffer.toString();
    }

    /**
     * Clients is checked first, so if both names match the result is "clients"; clients and
     * fileServers must be non-null.
     */
    public static String getInterfaceName(String interfaceName, String clients, String fileServers) {
        if (clients.equals(interfaceName)) {
            return "clients";
        } else if (fileServers.equals(interfaceName)) {
            return "file-servers";
        }
        return null;
    }

    public static boolean isValidUserDomain(DomainAdapter domain) {
        // A type of 0 counts as invalid; every other value counts as valid.
        return (domain.getType() != 0);
    }

    public static boolean isValidUserDomain(String id, DomainListAdapter domains) {
        DomainAdapter domain =
            (DomainAdapter) XSDObjectListAdapterUtil.find(domains, "getRecordId", id);
        if (domain != null) {
	        return isValidUserDomain(domain);
        }
        return false;
    }

    public static List discoverShares(GenericExecutor exec, String address,
                                      boolean cifs, boolean unused, boolean unknown) {
        ShareDiscoverCommand command = ExecutorUtil.getCommandsFactory(exec).createShareDiscoverCommand();
        command.setUnknownOptionEnabled(unknown);
        command.setUnusedOptionEnabled(unused);
        command.setRealNameArgumentValue(address);
        // The cifs flag picks the protocol string; false means NFS.
        command.setTypeArgumentValue(cifs ? "cifs" : "nfs");
        List response = null;
        try {
            // Any failure, including a payload that is not a List, leaves the result null.
            response = (List)ExecutorUtil.getResponse(exec, command).getObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
