/*
 * Wraps one XSDMachine record and exposes its host name and domain. A static instance built around
 * null is the self creator, and createNewInstance wraps real records. Each getter casts the
 * wrapped object to XSDMachine first.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDMachine;

public class MachineAdapter extends XSDObjectAdapter {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        MachineAdapter(null);

    /**
     * Both strings equal the names of the two getters below.
     */
    public static final String kGetHostName = "getHostName";
    public static final String kGetDomain = "getDomain";

    protected MachineAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new MachineAdapter(pRealObject);
    }

    private XSDMachine getCastedRealObject() {
        return (XSDMachine) getRealObject();
    }

    public String getHostName() {
        return getCastedRealObject().getCdbMachineHostName();
    }

    /**
     * Reads getCdbMachineValidDomain, the same field MachineListAdapter writes into its Domain
     * column.
     */
    public String getDomain() {
        return getCastedRealObject().getCdbMachineValidDomain();
    }


}
