/*
 * Read-only view of a generated share record. Each getter forwards straight to one field of the
 * wrapped XSDShareServer, covering the share's record id, type and CIFS/NFS names, and its
 * server's record id, name and domain record ids. New adapters come from the static prototype's
 * createNewInstance, and ShareListAdapter names this class as its element adapter.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDShareServer;

public class ShareAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ShareAdapter(null);

    protected ShareAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new ShareAdapter(inRealObject);
    }

    private XSDShareServer getCastedRealObject()
    {
        // The cast throws ClassCastException if the wrapped object is any other type, so every
        // getter below fails the same way on a mismatched object.
        return (XSDShareServer)getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbShareRid();
    }

    public String getServerRecordId()
    {
        return getCastedRealObject().getCdbServerRid();
    }

    public long getType()
    {
        return getCastedRealObject().getCdbShareType();
    }

    public String getCifsName()
    {
        return getCastedRealObject().getCdbShareCifsName();
    }

    public String getNfsName()
    {
        return getCastedRealObject().getCdbShareNfsName();
    }

    public String getServerName()
    {
        return getCastedRealObject().getCdbServerName();
    }

    public String getCifsDomainRecordId()
    {
        return getCastedRealObject().getCdbServerCifsDomainRid();
    }

    public String getNfsDomainRecordId()
    {
        return getCastedRealObject().getCdbServerNfsDomainRid();
    }

}
