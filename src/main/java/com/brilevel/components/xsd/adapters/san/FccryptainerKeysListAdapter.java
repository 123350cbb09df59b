/*
 * Wraps a generated XSDContainerkeyFcContainerkeyList and pairs it with FccryptainerKeysAdapter
 * for its elements. The static instance around null is never a real wrapper. Callers use it
 * through createNewInstance, and getChildAdapterSelfCreator hands back the element prototype.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcContainerkeyList;

public class FccryptainerKeysListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerKeysListAdapter(null);

    protected FccryptainerKeysListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerKeysListAdapter(anRealObject);
    }

    private XSDContainerkeyFcContainerkeyList getCastedRealObject()
    {
        return (XSDContainerkeyFcContainerkeyList) getRealObject();
    }

    /**
     * Each element of this list is wrapped with the prototype from FccryptainerKeysAdapter.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerKeysAdapter.getXSDObjectAdapterSelfCreator();
    }
}
