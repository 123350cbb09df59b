package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetAddress;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetAddress} object.</p>
 */
public class IscsiTargetAddressAdapter
    extends XSDObjectAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory through
     * createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiTargetAddressAdapter(null);

    /**
     *  Constructor.
     */
	protected IscsiTargetAddressAdapter(Object i_Impl)
	{
        super(i_Impl);
	}

    /**
     *  Returns the self-creator.
     *
     *  @return  The self-creator for this adapter class.
     */
    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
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
        // Returns a fresh adapter for each call. Null is accepted, and a getter then throws
        // NullPointerException.
        return new IscsiTargetAddressAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiTargetIscsiTargetAddress getCastedRealObject()
    {
        // Throws ClassCastException if the real object is not the target address type.
        return (XSDIscsiTargetIscsiTargetAddress)this.getRealObject();
    }
    
    /**
     * Returns the iSCSI target IP.
     * @return The iSCSI target IP.
     */
    public String getIp() 
    {
        // The IP is returned as the stored string, without parsing or validation.
        return this.getCastedRealObject().getIscsiTargetAddressTgtIp();
    }
    
    /**
     * Returns the iSCSI target address record ID.
     * @return The iSCSI target address record ID.
     */
    public String getRecordId() 
    {
        return this.getCastedRealObject().getIscsiTargetAddressRid();
    }
    
    /**
     * Returns the iSCSI target address name.
     * @return The iSCSI target address name.
     */
    public String getName() 
    {
        return this.getCastedRealObject().getIscsiTargetAddressTgtName();
    }
    
    /**
     * Returns the iSCSI target address port.
     * @return The iSCSI target address port.
     */
    public int getPort() 
    {
        // The port is returned as an int with no range check here, so a value outside the TCP port
        // range passes through unchanged.
        return this.getCastedRealObject().getIscsiTargetAddressTgtPort();
    }
    
    /**
     * Returns the iSCSI target address portal group.
     * @return The iSCSI target address portal group.
     */
    public int getPortalGroup() 
    {
        // The portal group is returned as a plain int, unchecked.
        return this.getCastedRealObject().getIscsiTargetAddressTgtPortalGroup();
    }
    
  
}
