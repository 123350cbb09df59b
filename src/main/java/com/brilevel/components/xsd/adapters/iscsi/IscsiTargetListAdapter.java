package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDIscsiTargetList;

/**
 * <p>The adapter wrapper for an {@link com.brilevel.components.xsd.generated.XSDIscsiTargetList} object.</p>
 */
public class IscsiTargetListAdapter
    extends XSDObjectListAdapter
{
    /**
     * Shared prototype built with a null real object, used only as the factory for target list
     * adapters.
     */
    private static XSDObjectAdapterSelfCreator kSelfCreator =
        new IscsiTargetListAdapter(null);

    /**
     *  Constructor.
     */
	protected IscsiTargetListAdapter(Object i_Impl)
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
        return new IscsiTargetListAdapter( i_Realobj );
    }

    /**
     *  Returns the casted real object.
     */
    private XSDIscsiTargetList getCastedRealObject()
    {
        return (XSDIscsiTargetList)this.getRealObject();
    }

    /**
     *  Returns the XSDObjectAdapterSelfCreator for child adapters.
     *
     *  @see com.brilevel.components.xsd.adapters.XSDObjectListAdapter#getChildAdapterSelfCreator()
     */
    @Override
    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator()
    {
        // List elements are wrapped as IscsiTargetAdapter. This pairing must match the element
        // type of the generated list, or the child cast fails when a getter runs.
        return IscsiTargetAdapter.getXSDObjectAdapterSelfCreator();
    }
}
