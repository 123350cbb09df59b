/*
 * Wraps one XSDContainerContainerPathShareServerContainerPathShareServerIpAcl record but exposes
 * no fields of its own. It supplies the null-wrapping static self creator, createNewInstance to
 * wrap real records, and a private accessor that casts the wrapped object to the record type.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerContainerPathShareServerContainerPathShareServerIpAcl;

public class CryptainerIpAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        CryptainerIpAdapter(null);

    protected CryptainerIpAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerIpAdapter(pRealObject);
    }

    /**
     * Throws ClassCastException if the wrapped object is of another type.
     */
    private XSDContainerContainerPathShareServerContainerPathShareServerIpAcl getCastedRealObject() {
        return (XSDContainerContainerPathShareServerContainerPathShareServerIpAcl) getRealObject();
    }


}
