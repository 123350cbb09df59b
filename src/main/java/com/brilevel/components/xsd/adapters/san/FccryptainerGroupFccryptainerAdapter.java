/*
 * Presents one generated XSD record through read-only getters. Each getter casts the wrapped
 * object and forwards to a single generated field getter, so the adapter keeps no state beyond
 * that object. The static prototype, built around null, only serves as a factory:
 * FccryptainerGroupFccryptainerListAdapter returns it as the child creator, and createNewInstance
 * wraps each element. Six string constants spell the names of six getters.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection;
import com.brilevel.core.ByteArrays;

import java.math.BigInteger;

public class FccryptainerGroupFccryptainerAdapter extends XSDObjectAdapter
{
    /**
     * Calling any data getter on this prototype throws NullPointerException, because its wrapped
     * object is null.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerGroupFccryptainerAdapter(null);
    /**
     * Each constant's text equals the name of a getter below, so renaming one of those getters
     * means changing its constant as well.
     */
    public static final String kGetRecordId            = "getRecordId";
    public static final String kGetName                = "getName";
    public static final String kGetCollectionName      = "getCollectionName";
    public static final String kGetMetadataState       = "getMetadataState";
    public static final String kGetMetadataError       = "getMetadataError";
    public static final String kGetContainerKey        = "getContainerKey";

    protected FccryptainerGroupFccryptainerAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerGroupFccryptainerAdapter(anRealObject);
    }

    /**
     * Every getter goes through this cast. A wrapped object of another type throws
     * ClassCastException here rather than at construction.
     */
    private XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection getCastedRealObject()
    {
        return (XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection) getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbFcContainerRid();
    }

    public String getName()
    {
        // Reads the same description field as getDescription, so the two always return the same
        // value.
        return getCastedRealObject().getCdbFcContainerDescription();
    }

    public String getCollectionName()
    {
        return getCastedRealObject().getCdbCollectionName();
    }

    public short getMetadataState()
    {
        return getCastedRealObject().getCdbFcContainerMetadataState();
    }

    public short getMetadataError()
    {
        return getCastedRealObject().getCdbFcContainerMetadataError();
    }

    public String getContainerKey()
    {
        // The generated key value goes through ByteArrays.toHexString, so callers receive a hex
        // string rather than the generated object's own form.
        return ByteArrays.toHexString(getCastedRealObject().getCdbContainerkeyKey());
    }
    public String getDevicePortWwn()
    {
        return getCastedRealObject().getCdbFcContainerPortWwn();
    }
    public String getHostPortWwn()
    {
        return getCastedRealObject().getCdbFcContainerHostPortWwn();
    }
    public String getDescription()
    {
        return getCastedRealObject().getCdbFcContainerDescription();
    }
    public int getLun()
    {
        return getCastedRealObject().getCdbFcContainerLun();
    }
    public int getVirtualLun()
    {
        return getCastedRealObject().getCdbFcContainerVlun();
    }
    public short getDha()
    {
        return getCastedRealObject().getCdbFcContainerDha();
    }
    /**
     * The four block-address getters return BigInteger values straight from the generated object,
     * with no narrowing to long.
     */
    public BigInteger getStartLba()
    {
        return getCastedRealObject().getCdbFcContainerStartLba();
    }
    public BigInteger getEndLba()
    {
        return getCastedRealObject().getCdbFcContainerEndLba();
    }
    public BigInteger getClrtxtStartLba()
    {
        return getCastedRealObject().getCdbFcContainerClrtxtStartLba();
    }
    public BigInteger getClrtxtEndtLba()
    {
        return getCastedRealObject().getCdbFcContainerClrtxtEndLba();
    }
}
