/*
 * Wraps a generated XSDFcContainerContainerkeyFcContainerkeyList and names FccryptainerAdapter as
 * the builder of its elements. The static instance holds null and works only as a factory.
 * createNewInstance wraps a real list, and getChildAdapterSelfCreator passes on the element
 * prototype.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcContainerContainerkeyFcContainerkeyList;

public class FccryptainerListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerListAdapter(null);

    protected FccryptainerListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerListAdapter(anRealObject);
    }

    /**
     * A list object of another type throws ClassCastException here.
     */
    private XSDFcContainerContainerkeyFcContainerkeyList getCastedRealObject()
    {
        return (XSDFcContainerContainerkeyFcContainerkeyList) getRealObject();
    }

    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerAdapter.getXSDObjectAdapterSelfCreator();
    }
}
