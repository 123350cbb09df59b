/*
 * Wraps one XSDDomain record and reads its name, record id, type, DC type, server name, NetBIOS
 * name, access user name and KDC name. Each getter casts the wrapped object to XSDDomain and
 * returns one field unchanged. A static instance built around null is the self creator;
 * createNewInstance builds adapters for real records.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDDomain;

public class DomainAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        DomainAdapter(null);

    /**
     * These four strings equal the names of getType, getName, getServerName and getRecordId. The
     * other four getters have no matching constant, so each string must track its method's name.
     */
    public static final String kGetType = "getType";
    public static final String kGetName = "getName";
    public static final String kGetServerName = "getServerName";
    public static final String kGetRecordId = "getRecordId";
    
    protected DomainAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new DomainAdapter(pRealObject);
    }

    private XSDDomain getCastedRealObject() {
        return (XSDDomain) getRealObject();
    }

    public String getName() {
        return getCastedRealObject().getCdbDomainName();
    }

    public String getRecordId() {
        return getCastedRealObject().getCdbDomainRid();
    }
    
    /**
     * Both type getters pass the record's short codes through as they are; no mapping of their
     * values is done here.
     */
    public short getType() {
        return getCastedRealObject().getCdbDomainType();    
    }
    
    public short getDcType() {
        return getCastedRealObject().getCdbDomainDcType();    
    }
    
    public String getServerName() {
        return getCastedRealObject().getCdbDomainServerName();  
    }

    public String getNetbiosName() {
        return getCastedRealObject().getCdbDomainNetbiosName();  
    }

    public String getAccessUserName() {
        return getCastedRealObject().getCdbDomainAccessUserName();  
    }

    public String getKdcName() {
        return getCastedRealObject().getCdbDomainKdcName();  
    }
}
