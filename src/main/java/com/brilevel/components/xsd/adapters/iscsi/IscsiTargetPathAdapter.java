package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetInstance;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetInstance} object.</p>
 */
public class IscsiTargetPathAdapter
    extends XSDObjectAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory through
     * createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiTargetPathAdapter(null);

    /**
     *  Constructor.
     */
	protected IscsiTargetPathAdapter(Object i_Impl)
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
        return new IscsiTargetPathAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiTargetIscsiTargetInstance getCastedRealObject()
    {
        // Throws ClassCastException if the real object is not the target instance type.
        return (XSDIscsiTargetIscsiTargetInstance)this.getRealObject();
    }

    /**
     * Returns site ID.
     * @return site ID.
     */
    public short getSiteId() 
    {
        // The site ID is returned as a short.
        return this.getCastedRealObject().getIscsiTargetInstanceSiteId();
    }

    /**
     * Returns iSCSI target instance record ID.
     * @return iSCSI target instance record ID.
     */
    public String getRecordId() 
    {
        // Record ID of this target instance, read from the instance's own field.
        return this.getCastedRealObject().getIscsiTargetInstanceRid();
    }
    
    /**
     * Returns the iSCSI target instance name.
     * @return iSCSI target instance name.
     */
    public String getName() 
    {
        return this.getCastedRealObject().getIscsiTargetInstanceTgtName();
    }
}
