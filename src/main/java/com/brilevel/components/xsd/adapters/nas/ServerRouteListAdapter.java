/*
 * Wraps a generated server-route list object as a list adapter whose elements are wrapped by
 * ServerRouteAdapter. A static prototype built with a null real object is handed out by
 * getXSDObjectAdapterSelfCreator, and createNewInstance on it makes a fresh adapter for a given
 * object. getChildAdapterSelfCreator ties the list to the element adapter's prototype.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDServerRouteVipVipVifVifDomainDomainServerIpServerList;

public class ServerRouteListAdapter extends XSDObjectListAdapter
{
    /**
     * Created once when the class loads around null, so real adapters come from its
     * createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ServerRouteListAdapter(null);

    protected ServerRouteListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new ServerRouteListAdapter(inRealObject);
    }

    private XSDServerRouteVipVipVifVifDomainDomainServerIpServerList getCastedRealObject()
    {
        return (XSDServerRouteVipVipVifVifDomainDomainServerIpServerList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return ServerRouteAdapter.getXSDObjectAdapterSelfCreator();
    }

}
