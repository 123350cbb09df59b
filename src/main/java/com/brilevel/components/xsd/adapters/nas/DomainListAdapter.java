/*
 * Adapts an XSDDomainList whose elements are read by DomainAdapter. A null-wrapping static
 * instance is the self creator, and createNewInstance wraps real lists. getChildAdapterSelfCreator
 * tells the caller which adapter to use for each element.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDDomainList;

public class DomainListAdapter extends XSDObjectListAdapter{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DomainListAdapter(null);

    protected DomainListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new DomainListAdapter(pRealObject);
    }

    private XSDDomainList getCastedRealObject() {
        return (XSDDomainList) getRealObject();
    }
    
    /**
     * Returns DomainAdapter's shared static creator rather than a new instance.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
         return DomainAdapter.getXSDObjectAdapterSelfCreator();
    }

}
