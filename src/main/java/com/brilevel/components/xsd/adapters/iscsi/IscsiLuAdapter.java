package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiLu;

import java.math.BigInteger;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiLu} object.</p>
 */
public class IscsiLuAdapter
    extends XSDObjectAdapter
{
    /**
     * Shared prototype built with a null real object. It is handed out as the factory for this
     * adapter type; adapters holding real data come from createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiLuAdapter(null);

    /**
     *  The name of the 'getOwnerName()' method.
     */
    public static final String kGetOwnerName = "getOwnerName";

    /**
     *  The name of the 'getTargetName()' method.
     */
    public static final String kGetTargetName = "getTargetName";

    /**
     *  The name of the 'getLun()' method.
     */
    public static final String kGetLun = "getLun";

    /**
     *  Constructor.
     */
	protected IscsiLuAdapter(Object i_Impl)
	{
        // Protected, so code outside this package and its subclasses obtains instances through
        // createNewInstance on the self-creator.
        super(i_Impl);
	}

    /**
     *  Returns the self-creator.
     *
     *  @return  The self-creator for this adapter class.
     */
    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        // Returns the same shared prototype on every call.
        return kSelfCreator;
    }

    /**
     *  Creates and returns a new instance of this adapter, where the
     *  <code>Object</code> parameter is supposed to be a matching generated
     *  <code>XSDObject</code> class, or <code>null</code>.
     *
     *  @see com.brilevel.components.xsd.adapters.XSDObjectAdapter#createNewInstance(Object)
     */
    public XSDObjectAdapter createNewInstance(Object i_Realobj)
    {
        // Every call returns a fresh adapter around the given object. A null argument is accepted
        // here; the failure shows up only when a getter is called.
        return new IscsiLuAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiLu getCastedRealObject()
    {
        // If the real object is of another type, this cast throws ClassCastException. A null
        // passes the cast, and the getter's next call then throws NullPointerException.
        return (XSDIscsiLu)this.getRealObject();
    }

    /**
     *  Returns the LU name.
     *
     *  @return  The LU name.
     */
    public String getName()
    {
        return this.getCastedRealObject().getIscsiLuName();
    }
    
    /**
     * Returns the iSCSI target name.
     * @return The iSCSI target name.
     */
    public String getTargetName() 
    {
        // kGetTargetName holds this method's name. Renaming the method without the constant breaks
        // any lookup by that string, and the same holds for getOwnerName and getLun.
        return this.getCastedRealObject().getIscsiLuTgtName();
    }

    /**
     * Returns the iSCSI LU record id.
     * @return The iSCSI LU record id.
     */
    public String getRecordId() 
    {
        return this.getCastedRealObject().getIscsiLuRid();
    }
    
    /**
     * Returns the lun.
     * @return The lun.
     */
    public int getLun() 
    {
        // The LUN is returned as an int.
        return this.getCastedRealObject().getIscsiLuLun();
    }

    /**
     * Returns the owner name.
     * @return The owner name.
     */
    public String getOwnerName() 
    {
        return this.getCastedRealObject().getIscsiLuOwnerName();
    }
    
    /**
     * Returns the cryptainer record id.
     * @return The cryptainer record id.
     */
    public String getCryptainerRecordId() 
    {
        return this.getCastedRealObject().getIscsiLuCryptainerId();
    }
    
    /**
     * Returns the LU start LBA.
     * @return The LU start LBA.
     */
    public BigInteger getStartLba() 
    {
        // BigInteger keeps large block addresses free of overflow. The start and end values are
        // returned as stored, with no check that start does not exceed end.
        return this.getCastedRealObject().getIscsiLuStartLba();
    }
    
    /**
     * Returns the LU end LBA.
     * @return The LU end LBA.
     */
    public BigInteger getEndLba() 
    {
        return this.getCastedRealObject().getIscsiLuEndLba();
    }
    
    /**
     * Returns the unit serial no.
     * @return The unit serial no.
     */
    public String getUnitSerialNumber() 
    {
        return this.getCastedRealObject().getIscsiLuUnitSerialNum();
    }
    
    /**
     * Returns the vendor ID.
     * @return The vendor ID.
     */
    public String getVendorId() 
    {
        return this.getCastedRealObject().getIscsiLuVendorId();
    }
    
    /**
     * Returns the product ID.
     * @return The product ID.
     */
    public String getProductId() 
    {
        return this.getCastedRealObject().getIscsiLuProductId();
    }
    
    /**
     * Returns the product revision.
     * @return The product revision.
     */
    public String getProductRevision() 
    {
        return this.getCastedRealObject().getIscsiLuProductRev();
    }
    
    /**
     * Returns the LU light LED status.
     * @return The LU light LED status.
     */
    public short getLight() 
    {
        // The light status is returned as a short.
        return this.getCastedRealObject().getIscsiLuLight();
    }

}
