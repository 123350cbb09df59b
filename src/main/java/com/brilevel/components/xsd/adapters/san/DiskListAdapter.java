/*
 * Wraps a generated XSDFcDiskList in a list adapter and hands out DiskAdapter's factory for its
 * elements. The static instance holds no real object and is only used to create wrappers through
 * createNewInstance. Each call to createNewInstance builds a fresh adapter around the object it is
 * given.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcDiskList;

public class DiskListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DiskListAdapter(null);

    protected DiskListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new DiskListAdapter(anRealObject);
    }

    private XSDFcDiskList getCastedRealObject()
    {
        return (XSDFcDiskList) getRealObject();
    }

    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return DiskAdapter.getXSDObjectAdapterSelfCreator();
    }
}
