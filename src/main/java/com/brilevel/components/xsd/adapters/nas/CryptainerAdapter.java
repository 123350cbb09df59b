/*
 * Reads fields of one XSDContainerContainerPathShareServerContainerPathShareServer record for the
 * adapter framework. The record id and flags come straight from the record. The path, share names
 * and server name are taken by fixed position from the record's grouped lists, cast to
 * JAXBElement<String> and unwrapped with getValue. A null-wrapping static instance serves as the
 * self creator for building real adapters.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDContainerContainerPathShareServerContainerPathShareServer;

import javax.xml.bind.JAXBElement;

public class CryptainerAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        CryptainerAdapter(null);

    protected CryptainerAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new CryptainerAdapter(pRealObject);
    }

    private XSDContainerContainerPathShareServerContainerPathShareServer getCastedRealObject() {
        return (XSDContainerContainerPathShareServerContainerPathShareServer) getRealObject();
    }

    public String getRecordId() {
        return getCastedRealObject().getCdbContainerRid();
    }

    @SuppressWarnings("unchecked")
    public String getPath() {
        // Position 9 of the container path group is read as the path. Only the JAXBElement part of
        // the cast is checked here, because generics are erased. A value that is not a String
        // therefore fails with ClassCastException when getValue's result is returned.
        JAXBElement<String> path = (JAXBElement<String>) getCastedRealObject().getContainerPathGroup().get(9);
        return path.getValue();
    }

    public long getFlags() {
        return getCastedRealObject().getCdbContainerFlags();
    }

    @SuppressWarnings("unchecked")
    public String getShareCifsName() {
        // The share group holds the CIFS share name at position 4 and the NFS share name at
        // position 5, read by the next method. Both depend on that order.
        JAXBElement<String> shareName = (JAXBElement<String>) getCastedRealObject().getShareGroup().get(4);
        return shareName.getValue();
    }

    @SuppressWarnings("unchecked")
    public String getShareNfsName() {
        JAXBElement<String> shareNetName = (JAXBElement<String>) getCastedRealObject().getShareGroup().get(5);
        return shareNetName.getValue();
    }

    @SuppressWarnings("unchecked")
    public String getServerName() {
        // Position 2 of the server group is read as the server name. If that group's order
        // changes, this returns a different element without any error.
        JAXBElement<String> serverName = (JAXBElement<String>) getCastedRealObject().getServerGroup().get(2);
        return serverName.getValue();
    }

}
