/*
 * Wraps one generated XSDContainerkeyFcContainerkey object and exposes no getters. A static
 * null-backed prototype serves as the factory that FccryptainerKeysListAdapter uses for its
 * elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerkeyFcContainerkey;

public class FccryptainerKeysAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerKeysAdapter(null);

    protected FccryptainerKeysAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerKeysAdapter(anRealObject);
    }

    /**
     * Throws ClassCastException when the wrapped object is of another type.
     */
    private XSDContainerkeyFcContainerkey getCastedRealObject()
    {
        return (XSDContainerkeyFcContainerkey) getRealObject();
    }
}
