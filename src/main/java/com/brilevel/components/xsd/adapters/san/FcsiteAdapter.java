/*
 * Presents one generated XSDFcSiteInfo record through four read-only getters, each of which casts
 * the wrapped object and forwards to one field getter. No state is kept beyond that object. The
 * static prototype built with null serves only as a factory, and createNewInstance builds the real
 * wrapper.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcSiteInfo;

public class FcsiteAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FcsiteAdapter(null);
    public static final String kGetName           = "getName";
    /**
     * Each constant's text equals the name of a getter here, so a getter rename must be matched in
     * its constant.
     */
    public static final String kGetRecordId       = "getRecordId";
    public static final String kGetHostPortWwn    = "getHostPortWwn";
    public static final String kGetStoragePortWwn = "getStoragePortWwn";

    protected FcsiteAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FcsiteAdapter(anRealObject);
    }

    /**
     * A wrapped object of another type throws ClassCastException here.
     */
    private XSDFcSiteInfo getCastedRealObject()
    {
        return (XSDFcSiteInfo) getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbFcSiteInfoRid();
    }

    /**
     * The name is read from the site-name field, not from the rid field used by getRecordId.
     */
    public String getName()
    {

        return getCastedRealObject().getCdbFcSiteInfoFcSiteName();
    }

    public String getHostPortWwn()
    {
        // The host port WWN is read from the client port field of the site record.
        return getCastedRealObject().getCdbFcSiteInfoClientPortWwn();
    }

    public String getStoragePortWwn()
    {
        return getCastedRealObject().getCdbFcSiteInfoStoragePortWwn();
    }
}
