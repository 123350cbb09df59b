package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiTarget;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiTarget} object.</p>
 */
public class IscsiTargetAdapter
    extends XSDObjectAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory through
     * createNewInstance.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiTargetAdapter(null);

    /**
     * The name of the 'getRecordId()' method.
     */
    public static final String kGetRecordId = "getRecordId";

    /**
     * The name of the 'getName()' method.
     */
    public static final String kGetName = "getName";

    /**
     *  Constructor.
     */
	protected IscsiTargetAdapter(Object i_Impl)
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
        // Returns a fresh adapter for each call. Null is accepted; the failure comes only when a
        // getter is called.
        return new IscsiTargetAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiTarget getCastedRealObject()
    {
        // Throws ClassCastException if the real object is of another type.
        return (XSDIscsiTarget)this.getRealObject();
    }

    /**
     * Returns target name.
     * @return target name.
     */
    public String getName() 
    {
        // kGetName holds this method's name, and kGetRecordId holds getRecordId's. Renaming either
        // method without its constant breaks lookups by those strings.
        return this.getCastedRealObject().getIscsiTargetTgtName();
    }
    
    /**
     * Returns target alias.
     * @return target alias.
     */
    public String getAlias() 
    {
        return this.getCastedRealObject().getIscsiTargetTgtAlias();
    }
    
    /**
     * Returns target record id.
     * @return target record id.
     */
    public String getRecordId() 
    {
        return this.getCastedRealObject().getIscsiTargetRid();
    }
}
