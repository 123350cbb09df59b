/*
 * Wraps one XSDServerIpVifServer record, which combines fields from a server, one of its IP
 * entries and a VIF. The getters return server name, IP entry name, both record ids, the IP
 * address, server type, CIFS and NFS domain record ids, and the VIF name. Each getter casts the
 * wrapped object to the record type and returns one field. A null-wrapping static instance is the
 * self creator used to build real adapters.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDServerIpVifServer;

public class ServerIpAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        ServerIpAdapter(null);

    /**
     * Six strings equal the names of getters below. getServerRecordId, getIp and getVifName have
     * no matching constant.
     */
    public static final String kGetRecordId = "getRecordId";
    public static final String kGetServerType = "getServerType";
    public static final String kGetCifsDomainRecordId = "getCifsDomainRecordId";
    public static final String kGetNfsDomainRecordId = "getNfsDomainRecordId";
    public static final String kGetName = "getName";
    public static final String kGetServerName = "getServerName";
    
    protected ServerIpAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new ServerIpAdapter(pRealObject);
    }

    private XSDServerIpVifServer getCastedRealObject() {
        return (XSDServerIpVifServer) getRealObject();
    }

    /**
     * Returns the server's name, while getName returns the IP entry's own name. The two are
     * different fields of the record.
     */
    public String getServerName() {
        return getCastedRealObject().getCdbServerName();
    }

    public String getName() {
        return getCastedRealObject().getCdbServerIpName();
    }

    /**
     * Returns the server's record id, whereas getRecordId returns the IP entry's record id;
     * kGetRecordId names the latter.
     */
    public String getServerRecordId() {
        return getCastedRealObject().getCdbServerRid();
    }

    public String getRecordId() {
        return getCastedRealObject().getCdbServerIpRid();
    }

    
    public String getIp() {
        return getCastedRealObject().getCdbServerIpIp();
    }
    
    /**
     * return the server type
     */
    public long getServerType() {
        return getCastedRealObject().getCdbServerType();
    }
    
    /**
     * Both domain getters return record ids, not names; a caller can match them against
     * DomainAdapter.getRecordId.
     */
    public String getCifsDomainRecordId() {
        return getCastedRealObject().getCdbServerCifsDomainRid();
    }

    public String getNfsDomainRecordId() {
        return getCastedRealObject().getCdbServerNfsDomainRid();
    }
    
    public String getVifName() {
        return getCastedRealObject().getCdbVifName();
    }
    
}
