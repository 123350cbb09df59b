/*
 * Wraps the generated list whose elements FccryptainerPermAdapter wraps. The static instance
 * around null is only a factory. createNewInstance builds the real wrapper, and
 * getChildAdapterSelfCreator passes on the element prototype used to create one adapter per
 * element.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList;

public class FccryptainerPermListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerPermListAdapter(null);

    protected FccryptainerPermListAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerPermListAdapter(anRealObject);
    }

    private XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList getCastedRealObject()
    {
        return (XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList) getRealObject();
    }

    /**
     * The pairing with FccryptainerPermAdapter must stay in step with the generated list's element
     * type.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return FccryptainerPermAdapter.getXSDObjectAdapterSelfCreator();
    }
}
