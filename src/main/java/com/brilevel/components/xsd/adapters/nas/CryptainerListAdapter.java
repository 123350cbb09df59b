/*
 * Adapts an XSDContainerContainerPathShareServerContainerPathShareServerList, whose elements are
 * wrapped by CryptainerAdapter. A null-wrapping static instance is the self creator, and
 * createNewInstance builds the adapters around real lists. getChildAdapterSelfCreator ties this
 * list to the element adapter.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerContainerPathShareServerContainerPathShareServerList;

public class CryptainerListAdapter extends XSDObjectListAdapter{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new CryptainerListAdapter(null);

    protected CryptainerListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerListAdapter(pRealObject);
    }

    private XSDContainerContainerPathShareServerContainerPathShareServerList getCastedRealObject() {
        return (XSDContainerContainerPathShareServerContainerPathShareServerList) getRealObject();
    }


    /**
     * Returns CryptainerAdapter's static creator, so the path, share and server getters of that
     * class apply to each element.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
         return CryptainerAdapter.getXSDObjectAdapterSelfCreator();
    }

}
