/*
 * Wraps the generated list of records that FccryptainerPathAdapter presents. The null-backed
 * static instance serves only as a factory. createNewInstance builds the real list wrapper, and
 * getChildAdapterSelfCreator supplies the element prototype that creates one adapter per element.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList;

public class FccryptainerPathListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerPathListAdapter(null);

    protected FccryptainerPathListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerPathListAdapter(anRealObject);
    }

    private XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList getCastedRealObject()
    {
        return (XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList) getRealObject();
    }

    /**
     * Changing the element type of this list means changing this return to match.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerPathAdapter.getXSDObjectAdapterSelfCreator();
    }
}
