/*
 * Wraps the generated list type whose elements FccryptainerGroupFccryptainerAdapter presents. The
 * null-backed static instance acts only as a factory: createNewInstance wraps a real list, and
 * getChildAdapterSelfCreator supplies the element adapter's prototype, which is then used to
 * create one adapter per element.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList;

public class FccryptainerGroupFccryptainerListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerGroupFccryptainerListAdapter(null);

    protected FccryptainerGroupFccryptainerListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerGroupFccryptainerListAdapter(anRealObject);
    }

    private XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList getCastedRealObject()
    {
        return (XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList) getRealObject();
    }

    /**
     * Ties this list to FccryptainerGroupFccryptainerAdapter; changing the element type means
     * changing this return too.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerGroupFccryptainerAdapter.getXSDObjectAdapterSelfCreator();
    }
}
