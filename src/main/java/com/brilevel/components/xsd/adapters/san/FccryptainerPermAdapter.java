/*
 * Wraps one generated XSD object as an adapter without getters of its own. The static prototype
 * around null acts as the factory that FccryptainerPermListAdapter uses for its elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey;

public class FccryptainerPermAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerPermAdapter(null);

    protected FccryptainerPermAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerPermAdapter(anRealObject);
    }

    /**
     * A wrapped object of another type throws ClassCastException here.
     */
    private XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey getCastedRealObject()
    {
        return (XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey) getRealObject();
    }
}
