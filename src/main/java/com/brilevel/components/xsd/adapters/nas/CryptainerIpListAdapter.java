/*
 * Adapts an XSDContainerContainerPathShareServerContainerPathShareServerIpAclList, the list form
 * of the records wrapped by CryptainerIpAdapter. Like its element adapter, it holds a static
 * instance around null as its self creator and builds working instances through createNewInstance.
 * getChildAdapterSelfCreator supplies the creator for each element.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDContainerContainerPathShareServerContainerPathShareServerIpAclList;

public class CryptainerIpListAdapter extends XSDObjectListAdapter{

    private static XSDObjectAdapterSelfCreator kSelfCreator = new CryptainerIpListAdapter(null);

    protected CryptainerIpListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerIpListAdapter(pRealObject);
    }

    private XSDContainerContainerPathShareServerContainerPathShareServerIpAclList getCastedRealObject() {
        return (XSDContainerContainerPathShareServerContainerPathShareServerIpAclList) getRealObject();
    }


    /**
     * Returns CryptainerIpAdapter's shared static creator, so each list element is wrapped by that
     * class's createNewInstance.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
        return CryptainerIpAdapter.getXSDObjectAdapterSelfCreator();
    }
}
