/*
 * Wraps one XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer
 * record and reads two fields from it: the container record id and the container action state. A
 * static instance built around null serves as the self creator, and createNewInstance wraps real
 * records. Both getters cast the wrapped object to the record type first.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer;

public class CryptainerRekeyAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        CryptainerRekeyAdapter(null);
    
    /**
     * Holds the exact name of the getCryptainerRecordId getter, so it must follow any rename of
     * that method.
     */
    public static String kGetCryptainerRecordId = "getCryptainerRecordId";

    protected CryptainerRekeyAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerRekeyAdapter(pRealObject);
    }

    private XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer getCastedRealObject() {
        return (XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer) getRealObject();
    }
    
    /**
     * Reads the same getCdbContainerRid field that CryptainerAdapter.getRecordId reads, under a
     * different method name.
     */
    public String getCryptainerRecordId() {
        return getCastedRealObject().getCdbContainerRid();
    }
    
    public long getState() {
        return getCastedRealObject().getCdbContainerActionState();
    }
}
