/*
 * Adapts an XSDServerIpVifServerList whose elements are read by ServerIpAdapter. It holds a static
 * instance around null as its self creator and builds working adapters through createNewInstance.
 * getChildAdapterSelfCreator supplies the element adapter.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDServerIpVifServerList;

public class ServerIpListAdapter extends XSDObjectListAdapter{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new ServerIpListAdapter(null);

    protected ServerIpListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new ServerIpListAdapter(pRealObject);
    }

    private XSDServerIpVifServerList getCastedRealObject() {
        return (XSDServerIpVifServerList) getRealObject();
    }
    
    /**
     * Returns ServerIpAdapter's shared static creator, so each list element gets that adapter's
     * getters.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
         return ServerIpAdapter.getXSDObjectAdapterSelfCreator();
    }

}
