/*
 * List adapter over the generated virtual-share list, whose children are wrapped by
 * ShareVirtualAdapter as declared in getChildAdapterSelfCreator. The static prototype, built
 * around null at class load, is returned by getXSDObjectAdapterSelfCreator, and its
 * createNewInstance makes adapters for real list objects.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDVirtualShareShareServerRouteServerIpServerVipVipList;

public class ShareVirtualListAdapter extends XSDObjectListAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ShareVirtualListAdapter(null);

    protected ShareVirtualListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new ShareVirtualListAdapter(inRealObject);
    }

    /**
     * Throws ClassCastException if the wrapped object is not this generated list type.
     */
    private XSDVirtualShareShareServerRouteServerIpServerVipVipList getCastedRealObject()
    {
        return (XSDVirtualShareShareServerRouteServerIpServerVipVipList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return ShareVirtualAdapter.getXSDObjectAdapterSelfCreator();
    }

}
