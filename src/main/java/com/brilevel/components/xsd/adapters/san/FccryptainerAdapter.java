/*
 * Wraps one generated XSD object as an XSDObjectAdapter and has no getters of its own yet. A
 * static null-backed prototype is the factory, and createNewInstance builds the actual wrapper.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcContainerContainerkeyFcContainerkey;

public class FccryptainerAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerAdapter(null);

    protected FccryptainerAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerAdapter(anRealObject);
    }

    /**
     * Casting a wrapped object of any other type throws ClassCastException; the prototype yields
     * null here.
     */
    private XSDFcContainerContainerkeyFcContainerkey getCastedRealObject()
    {
        return (XSDFcContainerContainerkeyFcContainerkey) getRealObject();
    }
}
