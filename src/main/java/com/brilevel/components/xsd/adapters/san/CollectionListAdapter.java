/*
 * List adapter over the generated collection list, whose children are wrapped by CollectionAdapter
 * as returned by getChildAdapterSelfCreator. The static prototype from
 * getXSDObjectAdapterSelfCreator makes real list adapters through createNewInstance.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDCollectionList;

public class CollectionListAdapter extends XSDObjectListAdapter
{
    /**
     * Instantiated once at class load with a null real object; it is the factory, not a wrapper of
     * data.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new CollectionListAdapter(null);

    protected CollectionListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new CollectionListAdapter(inRealObject);
    }

    private XSDCollectionList getCastedRealObject()
    {
        return (XSDCollectionList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return CollectionAdapter.getXSDObjectAdapterSelfCreator();
    }

}
