/*
 * Read-only view of a generated virtual-share record that joins share, server route, server IP,
 * server and VIP data. Most getters forward to one field of the wrapped object, while
 * getVipRecordId takes the first entry of the object's VIP group. Instances come from the static
 * prototype's createNewInstance, and ShareVirtualListAdapter uses this class for its elements.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDVirtualShareShareServerRouteServerIpServerVipVip;

import javax.xml.bind.JAXBElement;

public class ShareVirtualAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ShareVirtualAdapter(null);

    /**
     * Each value equals the name of a getter below, so renaming one of those getters means
     * changing the matching string too.
     */
    public static String kGetRecordId = "getRecordId";
    public static String kGetVipRecordId = "getVipRecordId";
    public static String kGetShareRecordId = "getShareRecordId";
    public static String kGetClientAccessVipRecordId = "getClientAccessVipRecordId";

    protected ShareVirtualAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new ShareVirtualAdapter(inRealObject);
    }

    private XSDVirtualShareShareServerRouteServerIpServerVipVip getCastedRealObject()
    {
        return (XSDVirtualShareShareServerRouteServerIpServerVipVip)getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbVirtualShareRid();
    }

    public String getShareRecordId()
    {
        return getCastedRealObject().getCdbShareRid();
    }

    public long getType()
    {
        return getCastedRealObject().getCdbVirtualShareType();
    }

    public String getVirtualCifsName()
    {
        return getCastedRealObject().getCdbVirtualShareVirtualCifsName();
    }

    public String getVirtualNfsName()
    {
        return getCastedRealObject().getCdbVirtualShareVirtualNfsName();
    }

    public String getClientAccessVipRecordId()
    {
        return getCastedRealObject().getCdbServerRouteClientAccessVipRid();
    }

    // the vip record id is the first element of the vip group
    public String getVipRecordId()
    {
        // The cast is unchecked. An empty group throws IndexOutOfBoundsException, an entry that is
        // not a JAXBElement throws ClassCastException here, and a value that is not a String fails
        // with ClassCastException on the return line.
        JAXBElement<String> vipRid = (JAXBElement<String>)getCastedRealObject().getVipGroup().get(0);

        return vipRid.getValue();
    }

    /**
     * Reads the same field as getVirtualCifsName, so the two always return the same value;
     * likewise getNfsName and getVirtualNfsName share one field.
     */
    public String getCifsName()
    {
        return getCastedRealObject().getCdbVirtualShareVirtualCifsName();
    }

    public String getNfsName()
    {
        return getCastedRealObject().getCdbVirtualShareVirtualNfsName();
    }

    public String getServerIpName()
    {
        return getCastedRealObject().getCdbServerIpName();
    }

    public String getServerName()
    {
        return getCastedRealObject().getCdbServerName();
    }

}
