package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiLuIscsiLuInstanceIscsiInitGroup;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiLuIscsiLuInstanceIscsiInitGroup} 
 * object.</p>
 */
public class IscsiLuPathAdapter
    extends XSDObjectAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory through
     * createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiLuPathAdapter(null);

    /**
     *  The name of the 'getTargetName()' method.
     */
    public static final String kGetTargetName = "getTargetName";

    /**
     *  The name of the 'getStatus()' method.
     */
    public static final String kGetStatus = "getStatus";

    /**
     *  The name of the 'getLun()' method.
     */
    public static final String kGetLun = "getLun";

    /**
     * Name of the getRecordID method of Iscsi Lu.
     */
    public static final String kGetRecordId = "getRecordId";
    
    /**
     * Name of the getLuRecordID method of Iscsi Lu.
     */
    public static final String kGetLuRecordId = "getLuRecordId";
    
    /**
     *  Constructor.
     */
	protected IscsiLuPathAdapter(Object i_Impl)
	{
        // Protected, so code outside this package and its subclasses obtains instances through
        // createNewInstance.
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
        return new IscsiLuPathAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiLuIscsiLuInstanceIscsiInitGroup getCastedRealObject()
    {
        // Throws ClassCastException if the real object is not the LU instance type this adapter
        // wraps.
        return (XSDIscsiLuIscsiLuInstanceIscsiInitGroup)this.getRealObject();
    }

    /**
     *  Returns the target name.
     *
     *  @return  The target name.
     */
    public String getTargetName()
    {
        // The five name constants above must each stay equal to a getter name in this class.
        // Renaming a getter without its constant breaks any lookup by that string.
        return this.getCastedRealObject().getIscsiLuInstanceTgtName();
    }

    /**
     * Returns the status.
     *  
     * @return The status.
     */
    public short getStatus() 
    {
        return this.getCastedRealObject().getIscsiLuInstanceStatus();
    }

    /**
     * Returns the logical unit number.
     * @return logical unit number.
     */
    public int getLun() 
    {
        // Reads the instance's own LUN field, not the LU's.
        return this.getCastedRealObject().getIscsiLuInstanceLun();
    }

    /**
     * Returns the site ID.
     * @return site ID.
     */
    public short getSiteId() 
    {
        return this.getCastedRealObject().getIscsiLuInstanceSiteId();
    }

    /**
     * Returns record ID.
     * @return record ID.
     */
    public String getRecordId() 
    {
        // Record ID of this instance. getLuRecordId reads the record ID of the LU instead, which
        // is a different field.
        return this.getCastedRealObject().getIscsiLuInstanceRid();
    }
    
    /**
     * Returns LU record id.
     * @return LU record id.
     */
    public String getLuRecordId() 
    {
        // Reads the LU's record ID rather than the instance's, which relates a path back to its
        // LU.
        return this.getCastedRealObject().getIscsiLuRid();
    }
    
    /**
     * Returns owner name.
     * @return owner name.
     */
    public String getOwnerName() 
    {
        return this.getCastedRealObject().getIscsiLuInstanceOwnerName();
    }
}
