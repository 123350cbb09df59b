package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetInstanceList;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiTargetIscsiTargetInstanceList} object.</p>
 */
public class IscsiTargetPathListAdapter
    extends XSDObjectListAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory for target path
     * list adapters.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiTargetPathListAdapter(null);

    /**
     *  Constructor.
     */
	protected IscsiTargetPathListAdapter(Object i_Impl)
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
        // Returns a fresh list adapter for each call. Null is accepted.
        return new IscsiTargetPathListAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiTargetIscsiTargetInstanceList getCastedRealObject()
    {
        return (XSDIscsiTargetIscsiTargetInstanceList)this.getRealObject();
    }

    /**
     *  Returns the XSDObjectAdapterSelfCreator for child adapters.
     *
     *  @see com.brilevel.components.xsd.adapters.XSDObjectListAdapter#getChildAdapterSelfCreator()
     */
    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        // List elements are wrapped as IscsiTargetPathAdapter. This pairing must match the element
        // type of the generated list, or the child adapter's cast throws ClassCastException when a
        // getter runs.
        return IscsiTargetPathAdapter.getXSDObjectAdapterSelfCreator();
    }
}
