/*
 * Presents one generated XSD record through read-only getters. Each getter casts the wrapped
 * object and forwards to one generated field getter, drawing on container fields, disk fields and
 * a device port field. The adapter keeps no state of its own. A static null-backed prototype is
 * the factory that FccryptainerPathListAdapter passes on, and createNewInstance wraps each
 * element.
 */
package com.brilevel.components.xsd.adapters.san;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice;

public class FccryptainerPathAdapter extends XSDObjectAdapter
{
    /**
     * Calling any data getter on this prototype throws NullPointerException, because its wrapped
     * object is null.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator = new FccryptainerPathAdapter(null);
    /**
     * Each constant's text equals the name of a getter in this class, so constants and getters
     * must be renamed together.
     */
    public static final String kGetRecordId           = "getRecordId";
    public static final String kGetName               = "getName";
    public static final String kGetCryptainerRecordId = "getCryptainerRecordId";
    public static final String kGetScsiDeviceType     = "getScsiDeviceType";
    public static final String kGetDiskStatus         = "getDiskStatus";
    public static final String kGetDiskPortWwn        = "getDiskPortWwn";
    public static final String kGetDevicePortWwn      = "getDevicePortWwn";
    public static final String kGetDiskLun            = "getDiskLun";
    

    protected FccryptainerPathAdapter(Object anRealObject)
    {
        super(anRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
         return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object anRealObject)
    {
        return new FccryptainerPathAdapter(anRealObject);
    }

    /**
     * Every getter casts through here, so a wrapped object of another type fails with
     * ClassCastException on the first getter call.
     */
    private XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice getCastedRealObject()
    {
        return (XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice) getRealObject();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbFcContainerRid();
    }

    /**
     * The name is taken from the container's description field, not from a separate name field.
     */
    public String getName()
    {
        return getCastedRealObject().getCdbFcContainerDescription();
    }

    /**
     * Returns the container id held in the disk fields, while getRecordId reads the container's
     * own rid field.
     */
    public String getCryptainerRecordId()
    {
        return getCastedRealObject().getCdbFcDiskContainerId();
    }

    public short getScsiDeviceType()
    {
        return getCastedRealObject().getCdbFcDiskScsiDevType();
    }
    public short getDiskStatus()
    {
        return getCastedRealObject().getCdbFcDiskStatus();
    }
    public String getDiskPortWwn()
    {
        return getCastedRealObject().getCdbFcDiskPortWwn();
    }
    public int getDiskLun()
    {
        return getCastedRealObject().getCdbFcDiskLun();
    }
    public String getDevicePortWwn()
    {
        return getCastedRealObject().getCdbFcDevicePortWwn();
    }
}
