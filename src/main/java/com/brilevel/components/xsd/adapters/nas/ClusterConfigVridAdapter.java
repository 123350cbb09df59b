/*
 * Wraps one XSDVridPriorityDbClusterMember record and exposes three of its short fields: vrid,
 * member id and site id. A static instance built around null is handed out as the self creator,
 * and its createNewInstance builds the adapters that wrap real records. Each getter goes through
 * getCastedRealObject, which casts the wrapped object back to the record type before a field is
 * read.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDVridPriorityDbClusterMember;

public class ClusterConfigVridAdapter extends XSDObjectAdapter {

    private static XSDObjectAdapterSelfCreator kSelfCreator = new ClusterConfigVridAdapter(null);

    /**
     * Equals the name of the getVrid method below, so the two must be renamed together.
     */
    public static final String kGetVrid = "getVrid";

    protected ClusterConfigVridAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new ClusterConfigVridAdapter(pRealObject);
    }

    /**
     * A wrapped object of any other type makes this cast throw ClassCastException.
     */
    private XSDVridPriorityDbClusterMember getCastedRealObject() {
        return (XSDVridPriorityDbClusterMember) getRealObject();
    }

    public short getVrid() {
        return getCastedRealObject().getCdbVridPriorityVrid();
    }

    public short getMemberId() {
        return getCastedRealObject().getCdbVridPriorityMemberId();
    }
    
    public short getSiteId() {
        return getCastedRealObject().getDbClusterMemberSiteId();
    }
}
