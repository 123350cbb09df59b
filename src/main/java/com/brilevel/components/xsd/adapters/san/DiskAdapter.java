/*
 * Read-only view of a generated FC disk record. Each getter forwards to one field of the wrapped
 * XSDFcDisk, covering the record id, name, port, node and host-port WWNs, discovering WWN, LUN,
 * vendor, product and revision strings, status and light values, and the start and end LBAs. No
 * value is converted or checked on the way out.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcDisk;

import java.math.BigInteger;

public class DiskAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new DiskAdapter(null);

    /**
     * The values equal the names of getHostPortWwn, getPortWwn and getLun; keep them in step if
     * those getters are renamed.
     */
    public static final String kGetHostPortWwn = "getHostPortWwn";
    public static final String kGetPortWwn = "getPortWwn";
    public static final String kGetLun = "getLun";

    protected DiskAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new DiskAdapter(inRealObject);
    }

    private XSDFcDisk getCastedRealObject()
    {
        return (XSDFcDisk)getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbFcDiskRid();
    }

    public String getName()
    {
        return getCastedRealObject().getCdbFcDiskName();
    }

    public String getPortWwn()
    {
        return getCastedRealObject().getCdbFcDiskPortWwn();
    }

    public String getNodeWwn()
    {
        return getCastedRealObject().getCdbFcDiskNodeWwn();
    }

    public String getHostPortWwn()
    {
        return getCastedRealObject().getCdbFcDiskHostPortWwn();
    }

    public String getDiscoveringWwn()
    {
        // Reads the DfStorageHba field under the name getDiscoveringWwn, the same naming
        // DeviceGroupDeviceAdapter uses for its own getter.
        return getCastedRealObject().getCdbFcDiskDfStorageHba();
    }

    public String getDescription()
    {
        return getCastedRealObject().getCdbFcDiskDescription();
    }

    public int getLun()
    {
        return getCastedRealObject().getCdbFcDiskLun();
    }

    public short getScsiDeviceType()
    {
        return getCastedRealObject().getCdbFcDiskScsiDevType();
    }

    public short getStatus()
    {
        return getCastedRealObject().getCdbFcDiskStatus();
    }

    public String getCryptainerRecordId()
    {
        // Returns the disk's container id field under the name getCryptainerRecordId.
        return getCastedRealObject().getCdbFcDiskContainerId();
    }

    public BigInteger getStartLba()
    {
        // Start and end LBAs come back as BigInteger, so compare them with compareTo or equals
        // rather than ==.
        return getCastedRealObject().getCdbFcDiskStartLba();
    }

    public BigInteger getEndLba()
    {
        return getCastedRealObject().getCdbFcDiskEndLba();
    }

    public String getUnitSerialNumber()
    {
        return getCastedRealObject().getCdbFcDiskUnitSerialNum();
    }

    public String getVendorId()
    {
        return getCastedRealObject().getCdbFcDiskVendorId();
    }

    public String getProductId()
    {
        return getCastedRealObject().getCdbFcDiskProductId();
    }

    public String getProductRevision()
    {
        return getCastedRealObject().getCdbFcDiskProductRev();
    }

    public String getInfo()
    {
        return getCastedRealObject().getCdbFcDiskInfo();
    }

    public short getLight()
    {
        // Returns the raw short from the record, with no mapping to named states.
        return getCastedRealObject().getCdbFcDiskLight();
    }
}
