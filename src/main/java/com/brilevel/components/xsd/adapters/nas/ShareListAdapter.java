/*
 * List adapter for a generated share list. It pairs the list with ShareAdapter by returning that
 * class's prototype from getChildAdapterSelfCreator, and new list adapters are made by calling
 * createNewInstance on the prototype from getXSDObjectAdapterSelfCreator.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDShareServerList;

public class ShareListAdapter extends XSDObjectListAdapter
{
    /**
     * Built once at class load around a null object; it acts as the factory rather than as a data
     * wrapper.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ShareListAdapter(null);

    protected ShareListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new ShareListAdapter(inRealObject);
    }

    private XSDShareServerList getCastedRealObject()
    {
        return (XSDShareServerList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return ShareAdapter.getXSDObjectAdapterSelfCreator();
    }

}
