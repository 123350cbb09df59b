/*
 * Adapts an XSDIpsecRuleVipList whose elements are wrapped by IPSecAdapter. It keeps a static
 * instance around null as its self creator and creates working instances through
 * createNewInstance. getChildAdapterSelfCreator links the list to its element adapter.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIpsecRuleVipList;

public class IPSecListAdapter extends XSDObjectListAdapter{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new IPSecListAdapter(null);

    protected IPSecListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new IPSecListAdapter(pRealObject);
    }

    private XSDIpsecRuleVipList getCastedRealObject() {
        return (XSDIpsecRuleVipList) getRealObject();
    }

    /**
     * Returns IPSecAdapter's shared creator, so each element is built by that class's
     * createNewInstance.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
         return IPSecAdapter.getXSDObjectAdapterSelfCreator();
    }
}
