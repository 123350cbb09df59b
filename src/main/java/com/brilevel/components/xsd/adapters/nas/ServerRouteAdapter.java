/*
 * Wraps one XSDServerRouteVipVipVifVifDomainDomainServerIpServer record and reads two fields from
 * it: the server name and the route's record id. A static instance built around null serves as the
 * self creator, and createNewInstance wraps real records.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDServerRouteVipVipVifVifDomainDomainServerIpServer;

public class ServerRouteAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        ServerRouteAdapter(null);

    protected ServerRouteAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new ServerRouteAdapter(pRealObject);
    }

    private XSDServerRouteVipVipVifVifDomainDomainServerIpServer getCastedRealObject() {
        return (XSDServerRouteVipVipVifVifDomainDomainServerIpServer) getRealObject();
    }

    public String getServerName() {
        return getCastedRealObject().getCdbServerName();
    }

    /**
     * The id read here is the route's record id, not the server's, even though getServerName reads
     * the server's name.
     */
    public String getRecordId() {
        return getCastedRealObject().getCdbServerRouteRid();
    }
}
