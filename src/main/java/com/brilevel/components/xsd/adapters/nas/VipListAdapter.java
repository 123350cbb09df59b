package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDVipVifVifDomainDomainList;

/**
 * List adapter whose elements are each wrapped as a VipAdapter.
 */
public class VipListAdapter extends XSDObjectListAdapter
{
    /**
     * Prototype holding no real object; it serves only as the factory for new list instances.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new VipListAdapter(null);

    protected VipListAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new VipListAdapter(inRealObject);
    }

    private XSDVipVifVifDomainDomainList getCastedRealObject()
    {
        return (XSDVipVifVifDomainDomainList)getRealObject();
    }

    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        return VipAdapter.getXSDObjectAdapterSelfCreator();
    }

}
