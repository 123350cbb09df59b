/*
 * Wraps one XSDIpsecRuleVip record, offering only the null-wrapping static self creator,
 * createNewInstance for real records, and a private accessor that casts the wrapped object to that
 * type.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIpsecRuleVip;

public class IPSecAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        IPSecAdapter(null);

    protected IPSecAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new IPSecAdapter(pRealObject);
    }

    private XSDIpsecRuleVip getCastedRealObject() {
        return (XSDIpsecRuleVip) getRealObject();
    }

}
