/*
 * Adapter over a generated collection record that exposes its record id and name and also lets the
 * name be written back. Instances come from the static prototype's createNewInstance, and
 * CollectionListAdapter uses this class for its elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDCollection;

public class CollectionAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new CollectionAdapter(null);

    /**
     * Both strings equal getter names below and must follow any rename.
     */
    public static final String kGetRecordId = "getRecordId";
    public static final String kGetName = "getName";

    protected CollectionAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new CollectionAdapter(inRealObject);
    }

    private XSDCollection getCastedRealObject()
    {
        return (XSDCollection)getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbCollectionRid();
    }

    public String getName()
    {
        return getCastedRealObject().getCdbCollectionName();
    }

    public void setName(String inName)
    {
        // Passes the value, null included, straight to the wrapped object's setter; no checks
        // happen here.
        getCastedRealObject().setCdbCollectionName(inName);
    }

}
