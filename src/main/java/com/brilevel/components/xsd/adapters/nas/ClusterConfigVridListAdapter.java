/*
 * Adapts an XSDVridPriorityDbClusterMemberList, the list form of the records read by
 * ClusterConfigVridAdapter. It keeps a null-wrapping static instance as its self creator and
 * builds working instances through createNewInstance. getChildAdapterSelfCreator links this list
 * type to the adapter used for each of its elements.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDVridPriorityDbClusterMemberList;

public class ClusterConfigVridListAdapter extends XSDObjectListAdapter {

    private static XSDObjectAdapterSelfCreator kSelfCreator = new ClusterConfigVridListAdapter(null);

    protected ClusterConfigVridListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new ClusterConfigVridListAdapter(pRealObject);
    }

    private XSDVridPriorityDbClusterMemberList getCastedRealObject() {
        return (XSDVridPriorityDbClusterMemberList) getRealObject();
    }

    /**
     * Hands out ClusterConfigVridAdapter's shared static creator rather than building a new one,
     * so element adapters come from that class's createNewInstance.
     */
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
        return ClusterConfigVridAdapter.getXSDObjectAdapterSelfCreator();
    }
    
    
}
