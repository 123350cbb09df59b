/*
 * Read-only view of a generated FC device record joined with its collection. Each getter forwards
 * to one field of the wrapped object, covering the device's record id, name, port and node WWNs,
 * virtual port data, discovering WWN, collection name and hidden flag.
 * DeviceGroupDeviceListAdapter uses this class for its elements.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcDeviceCollectionItemCollection;

public class DeviceGroupDeviceAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DeviceGroupDeviceAdapter(null);

    /**
     * Each constant equals a getter name below; renaming a getter means updating its constant.
     */
    public static final String kGetRecordId = "getRecordId";
    public static final String kGetName = "getName";
    public static final String kGetDiscoveringWwn = "getDiscoveringWwn";
    public static final String kGetPortWwn = "getPortWwn";
    public static final String kGetCollectionName = "getCollectionName";

    protected DeviceGroupDeviceAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DeviceGroupDeviceAdapter(inRealObject);
    }

    private XSDFcDeviceCollectionItemCollection getCastedRealObject()
    {
        return (XSDFcDeviceCollectionItemCollection)getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbFcDeviceRid();
    }

    public String getName()
    {
        return getCastedRealObject().getCdbFcDeviceName();
    }

    public String getPortWwn()
    {
        return getCastedRealObject().getCdbFcDevicePortWwn();
    }

    public String getNodeWwn()
    {
        return getCastedRealObject().getCdbFcDeviceNodeWwn();
    }

    public String getVirtualPortWwn()
    {
        return getCastedRealObject().getCdbFcDeviceVportWwn();
    }

    public String getVirtualNodeWwn()
    {
        return getCastedRealObject().getCdbFcDeviceVnodeWwn();
    }

    public short getVirtualPortIndex()
    {
        return getCastedRealObject().getCdbFcDeviceVpindex();
    }

    public String getDiscoveringWwn()
    {
        // Reads the device's DfStorageHba field; the getter name differs from the field name, so
        // trace it by the field when following the data.
        return getCastedRealObject().getCdbFcDeviceDfStorageHba();
    }

    public String getCollectionName()
    {
        return getCastedRealObject().getCdbCollectionName();
    }

    public boolean isHidden()
    {
        // Only the exact value 1 counts as hidden; 0, 2 or any other value returns false.
        return getCastedRealObject().getCdbFcDeviceHidden() == 1;
    }
}
