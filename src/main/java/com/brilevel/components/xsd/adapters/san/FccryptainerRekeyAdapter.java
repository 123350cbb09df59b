/*
 * Presents one generated XSD record through getters. Each getter casts the wrapped object and
 * forwards to a single generated field getter, and the key is turned into hex text. A static
 * null-backed prototype is the factory that FccryptainerRekeyListAdapter passes on.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey;
import com.brilevel.core.ByteArrays;

public class FccryptainerRekeyAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerRekeyAdapter(null);
    /**
     * Its text equals the name of the getter getFcCntnrKeyChangeContainerId below.
     */
    public static final String kGetFcCntrKeyChangeContainerId = "getFcCntnrKeyChangeContainerId";

    protected FccryptainerRekeyAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerRekeyAdapter(anRealObject);
    }

    /**
     * A wrapped object of another type throws ClassCastException here, and the prototype yields
     * null.
     */
    private XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey getCastedRealObject()
    {
        return (XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey) getRealObject();
    }

    public String getFcCntnrKeyChangeContainerId() {
        return getCastedRealObject().getCdbFcCntnrKeyChangeContainerId();
    }

    /**
     * Error, progress and status are returned as boxed Short, so callers that unbox them depend on
     * the generated getter supplying a value.
     */
    public Short getFcCntnrKeyChangeError() {
        return getCastedRealObject().getCdbFcCntnrKeyChangeError();
    }

    public Short getFcCntnrKeyChangeProgress() {
        return getCastedRealObject().getCdbFcCntnrKeyChangeProgress();
    }

    /**
     * The key goes through ByteArrays.toHexString, so callers receive hex text.
     */
    public String getContainerkeyKey() {
        return ByteArrays.toHexString(getCastedRealObject().getCdbContainerkeyKey());
    }

    public Short getFcCntnrKeyChangeStatus() {
        return getCastedRealObject().getCdbFcCntnrKeyChangeStatus();
    }
}
